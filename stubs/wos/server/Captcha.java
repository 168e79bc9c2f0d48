// Part of the stand-in of the WOS REST v2 server for running the app on this machine (see WosServer):
// captcha challenges. Each is a code of digits drawn into a PNG (with a small built-in font, so no
// system fonts are needed) and a digest that identifies it; a typed code is checked once against the
// code of its digest. Also writes the plain placeholder pictures the server serves as images.
package wos.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

final class Captcha {

    private static final int LENGTH = 5;
    private static final int SCALE = 4;

    /** 5x7 glyphs of the digits 0-9, one string of five pixels a row. */
    private static final String[][] DIGITS = {
            {"01110", "10001", "10011", "10101", "11001", "10001", "01110"},
            {"00100", "01100", "00100", "00100", "00100", "00100", "01110"},
            {"01110", "10001", "00001", "00010", "00100", "01000", "11111"},
            {"11110", "00001", "00001", "01110", "00001", "00001", "11110"},
            {"00010", "00110", "01010", "10010", "11111", "00010", "00010"},
            {"11111", "10000", "11110", "00001", "00001", "10001", "01110"},
            {"00110", "01000", "10000", "11110", "10001", "10001", "01110"},
            {"11111", "00001", "00010", "00100", "01000", "01000", "01000"},
            {"01110", "10001", "10001", "01110", "10001", "10001", "01110"},
            {"01110", "10001", "10001", "01111", "00001", "00010", "01100"}};

    private final SecureRandom random = new SecureRandom();
    /** Digest to code of the challenges not yet answered. */
    private final Map<String, String> open = new HashMap<>();
    private String lastCode;

    /** A new challenge: {"digest": ..., "image": base64 PNG}. */
    Map<String, String> issue() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            code.append(random.nextInt(10));
        }
        String digest = sha256(code + ":" + random.nextLong());
        open.put(digest, code.toString());
        lastCode = code.toString();
        Map<String, String> captcha = new LinkedHashMap<>();
        captcha.put("digest", digest);
        captcha.put("image", Base64.getEncoder().encodeToString(png(code.toString())));
        return captcha;
    }

    /** Checks a typed code against the challenge of the digest; the challenge is used up either way. */
    void check(String code, String digest) {
        String expected = digest != null ? open.remove(digest) : null;
        if (expected == null || code == null || !expected.equals(code.trim())) {
            throw new WosError(WosError.CAPTCHA_VERIFICATION_FAILED, "The captcha code is wrong");
        }
    }

    /** The code of the last challenge issued. */
    String lastCode() {
        return lastCode;
    }

    private byte[] png(String code) {
        int width = (code.length() * 6 + 1) * SCALE;
        int height = 9 * SCALE;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, random.nextInt(12) == 0 ? 0xB0B0B0 : 0xFFFFFF);
            }
        }
        for (int i = 0; i < code.length(); i++) {
            String[] glyph = DIGITS[code.charAt(i) - '0'];
            for (int row = 0; row < glyph.length; row++) {
                for (int col = 0; col < 5; col++) {
                    if (glyph[row].charAt(col) == '1') {
                        fill(image, (1 + i * 6 + col) * SCALE, (1 + row) * SCALE, SCALE, 0x202020);
                    }
                }
            }
        }
        return toPng(image);
    }

    /** A plain square picture in a colour taken from the name, for {base}/images/NAME.png. */
    static byte[] placeholder(String name) {
        int size = 96;
        int colour = (name.hashCode() & 0x7F7F7F) | 0x404040;
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        fill(image, 0, 0, size, 0xFFFFFF);
        fill(image, 4, 4, size - 8, colour);
        return toPng(image);
    }

    private static void fill(BufferedImage image, int x0, int y0, int size, int rgb) {
        for (int x = x0; x < x0 + size; x++) {
            for (int y = y0; y < y0 + size; y++) {
                image.setRGB(x, y, rgb);
            }
        }
    }

    private static byte[] toPng(BufferedImage image) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
