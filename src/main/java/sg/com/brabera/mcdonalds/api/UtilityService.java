package sg.com.brabera.mcdonalds.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import sg.com.brabera.mcdonalds.util.Base64Codec;
import sg.com.brabera.wos.rests.v2.data.request.utility.SendUserFeedbackRequest;
import sg.com.brabera.wos.rests.v2.data.response.GenericResponse;

/**
 * Utility service of the WOS server: captcha challenges and customer feedback.
 */
public class UtilityService {

    private static final String SERVICE = "/utility/";

    private UtilityService() {
    }

    /**
     * POST /utility/getCaptcha {} -> result: {digest, image}: a new challenge, image a base64 PNG
     * of the code to type, digest the hash that identifies it (sent back as captchaHash with the
     * typed code as captchaCode; a wrong code answers -10000).
     */
    public static Captcha getCaptcha() throws ServiceException {
        CaptchaData data = RestClient.post(SERVICE + "getCaptcha", null, CaptchaData.class);
        if (data == null || data.image == null) {
            throw new ServiceException(-1, "No captcha in the answer");
        }
        byte[] png = Base64Codec.decode(data.image);
        Bitmap image = png != null ? BitmapFactory.decodeByteArray(png, 0, png.length) : null;
        if (image == null) {
            throw new ServiceException(-1, "Captcha image not readable");
        }
        Captcha captcha = new Captcha();
        captcha.setDigest(data.digest);
        captcha.setImage(image);
        return captcha;
    }

    /**
     * POST /utility/sendUserFeedback SendUserFeedbackRequest {senderName, senderEmail,
     * senderPostalAddress, senderPhoneNumber, emailSubject, feedbackType, emailMessage,
     * captchaCode, captchaHash} -> GenericResponse; the feedback is stored by the server.
     */
    public static GenericResponse sendUserFeedback(SendUserFeedbackRequest request) throws ServiceException {
        return RestClient.post(SERVICE + "sendUserFeedback", request, GenericResponse.class);
    }

    /**
     * A captcha challenge: the image shown to the user and the digest identifying it.
     */
    public static class Captcha {

        private String digest;

        private Bitmap image;

        public String getDigest() {
            return digest;
        }

        public void setDigest(String digest) {
            this.digest = digest;
        }

        public Bitmap getImage() {
            return image;
        }

        public void setImage(Bitmap image) {
            this.image = image;
        }
    }

    /**
     * The captcha as the server sends it.
     */
    private static class CaptchaData {

        private String digest;

        private String image;
    }
}
