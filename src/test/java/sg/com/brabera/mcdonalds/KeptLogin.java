package sg.com.brabera.mcdonalds;

import java.security.Key;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.KeySpec;
import java.util.Arrays;

import javax.crypto.CipherSpi;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactorySpi;
import javax.crypto.spec.SecretKeySpec;

import sg.com.brabera.mcdonalds.util.PrefsStore;
import sg.com.brabera.mcdonalds.util.PrefsStore.PrefKey;

/**
 * A login the app kept from an earlier run: the credentials in PrefsStore, where LoginActivity
 * stores them and the start's LoginTask reads them. The phone's crypto provider for the name that
 * util.PasswordCipher uses (as written there, not decoded) is missing on this host, so the test
 * registers one that keeps the text as it is.
 */
public final class KeptLogin {

    private static final String CIPHER = "PBFKoilATO013Tpv556WtsMPH-OSC-IC";

    private KeptLogin() {
    }

    /** Keeps the customer's login, as after a login on an earlier run; call before the start. */
    public static void keep(String username, String password) {
        if (Security.getProvider("KeptLogin") == null) {
            Provider provider = new Provider("KeptLogin", "1", "plain text for PasswordCipher") { };
            provider.put("SecretKeyFactory." + CIPHER, Keys.class.getName());
            provider.put("Cipher." + CIPHER, Plain.class.getName());
            Security.addProvider(provider);
        }
        PrefsStore.setEncryptedPref(PrefKey.username, username);
        PrefsStore.setEncryptedPref(PrefKey.password, password);
    }

    public static final class Keys extends SecretKeyFactorySpi {
        @Override
        protected SecretKey engineGenerateSecret(KeySpec spec) {
            return new SecretKeySpec(new byte[1], CIPHER);
        }

        @Override
        protected KeySpec engineGetKeySpec(SecretKey key, Class<?> spec) {
            throw new UnsupportedOperationException();
        }

        @Override
        protected SecretKey engineTranslateKey(SecretKey key) {
            return key;
        }
    }

    public static final class Plain extends CipherSpi {
        @Override protected void engineSetMode(String mode) { }
        @Override protected void engineSetPadding(String padding) { }
        @Override protected int engineGetBlockSize() { return 0; }
        @Override protected int engineGetOutputSize(int length) { return length; }
        @Override protected byte[] engineGetIV() { return null; }
        @Override protected java.security.AlgorithmParameters engineGetParameters() { return null; }
        @Override protected void engineInit(int mode, Key key, SecureRandom random) { }
        @Override protected void engineInit(int mode, Key key, AlgorithmParameterSpec spec, SecureRandom random) { }
        @Override protected void engineInit(int mode, Key key, java.security.AlgorithmParameters p, SecureRandom r) { }
        @Override protected byte[] engineUpdate(byte[] in, int offset, int length) { return Arrays.copyOfRange(in, offset, offset + length); }
        @Override protected int engineUpdate(byte[] in, int offset, int length, byte[] out, int outOffset) {
            System.arraycopy(in, offset, out, outOffset, length);
            return length;
        }
        @Override protected byte[] engineDoFinal(byte[] in, int offset, int length) { return engineUpdate(in, offset, length); }
        @Override protected int engineDoFinal(byte[] in, int offset, int length, byte[] out, int outOffset) {
            return engineUpdate(in, offset, length, out, outOffset);
        }
    }
}
