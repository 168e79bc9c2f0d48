/*
 * Encrypts text with an RSA public key given as base64 X.509 data and returns the ciphertext
 * base64-encoded. It returns an empty string when the key is empty or any step fails.
 */
package sg.com.brabera.mcdonalds.util;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaEncryptor {


    public static String encryptRsa(String text, String publicKeyString) {
        String encryptedText = "";

        // isEmpty runs outside the try, so a null key throws instead of returning.
        if(!publicKeyString.isEmpty()) {
            try {
                // Decode the base64-encoded public key.
                byte[] publicKeyBytes = Base64Codec.decode(publicKeyString);
                X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);
                PublicKey mPubKey = KeyFactory.getInstance("RSA").generatePublic(keySpec);

                // Encrypt with the RSA public key
                Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
                cipher.init(Cipher.ENCRYPT_MODE, mPubKey);
                // PKCS#1 v1.5 padding limits the plaintext to the key size in bytes minus 11, so a
                // 2048-bit key allows 256 - 11 = 245 bytes. getBytes uses the platform's default
                // charset.
                byte[] tmpEncryptedText = cipher.doFinal(text.getBytes());

                encryptedText = new String(Base64Codec.encode(tmpEncryptedText));

            } catch (Exception e) {
                DebugLog.logDebug(RsaEncryptor.class,e.getMessage());
            }
        }

        return encryptedText;
    }
}
