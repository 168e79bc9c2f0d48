/*
 * Produces a base64 SHA1withRSA signature over the UTF-8 bytes of a text, using a base64 PKCS#8
 * private key.
 */
package sg.com.brabera.mcdonalds.util;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * Provides static utility methods for supporting RSA signing.
 */
public class RsaSigner {

    /**
     * Performs an RSA signing of a cleartext.
     *
     * @param cleartext the cleartext to sign.
     * @param privateKey base64-encoded private key from which the signature is created.
     * @return the signature; <code>null</code> if signing failed.
     */
    public static String signRsa(final String cleartext, final String privateKey) {
        try {
            // Any failure, from base64 decoding through key parsing to signing, is caught; its
            // stack trace is printed and null is returned.
            final PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64Codec.decode(privateKey));
            final PrivateKey finalKey = KeyFactory.getInstance("RSA").generatePrivate(keySpec);

            // Sign
            final Signature signature = Signature.getInstance("SHA1WithRSA");
            signature.initSign(finalKey);
            // Encoding explicitly as UTF-8 makes the signed bytes the same on every device,
            // whatever the default charset.
            signature.update(cleartext.getBytes("UTF-8"));
            final byte[] signBytes = signature.sign();

            return Base64Codec.encode(signBytes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
