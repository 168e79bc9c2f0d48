/*
 * Encrypts and decrypts a string with a key derived from a password, producing and reading Base64
 * text. Both methods build the same key from the password, the shared salt and 200 iterations, so
 * decrypt reverses encrypt only when given the same password. Any failure, including a null
 * argument, is printed and turned into an empty string. Callers cannot tell that result apart from
 * an empty input that was processed correctly.
 */
package sg.com.brabera.mcdonalds.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

public class PasswordCipher {

    private static byte[] salt = new byte[8];
    private static int iterationCount = 200;

    public static String encrypt(String key, String data) {
        String passwordString = null;
        try {

            PBEKeySpec pbeKeySpec = new PBEKeySpec(key.toCharArray(), salt, iterationCount);
            // The algorithm name is used as written; if it is unavailable, the call throws and the
            // method returns the empty string.
            SecretKeyFactory keyFac = SecretKeyFactory.getInstance("PBCQohuQJA076Ddo992UnhNDE-GGL-SY");
            SecretKey secretKey = keyFac.generateSecret(pbeKeySpec);

            // The cipher uses the algorithm of the key the factory produced, so key derivation and
            // encryption always match.
            Cipher c = Cipher.getInstance(secretKey.getAlgorithm());
            c.init(Cipher.ENCRYPT_MODE, secretKey, new PBEParameterSpec(salt, iterationCount));
            byte[] passwordBytes = c.doFinal(data.getBytes("UTF8"));
            // Base64.DEFAULT can insert line breaks in long output; decrypt uses the same mode to
            // read it back.
            passwordString = Base64.encodeToString(passwordBytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        return passwordString;
    }

    public static String decrypt(String key, String data) {
        String passwordString = null;
        try {

            PBEKeySpec pbeKeySpec = new PBEKeySpec(key.toCharArray(), salt, iterationCount);
            SecretKeyFactory keyFac = SecretKeyFactory.getInstance("PBCQohuQJA076Ddo992UnhNDE-GGL-SY");
            SecretKey secretKey = keyFac.generateSecret(pbeKeySpec);

            Cipher c = Cipher.getInstance(secretKey.getAlgorithm());
            c.init(Cipher.DECRYPT_MODE, secretKey, new PBEParameterSpec(salt, iterationCount));
            byte[] passwordBytes = c.doFinal(Base64.decode(data, Base64.DEFAULT));
            passwordString = new String(passwordBytes, "UTF8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        return passwordString;
    }

}
