/*
 * Converts between byte arrays and standard Base64 text using the A–Z, a–z, 0–9, '+', '/' alphabet
 * with '=' padding. A static initializer fills two lookup tables once: one maps each 6-bit value
 * to its character, the other maps ASCII codes back to 6-bit values. encode packs every 3 bytes
 * into 4 characters and pads a 1- or 2-byte tail. decode first compacts whitespace out of a copy
 * of the input, then reverses the packing, returning null on a null argument, a length not
 * divisible by 4, an invalid character or nonzero leftover bits before padding.
 */
package sg.com.brabera.mcdonalds.util;

/**
 * Base64 decoding and encoding functionality.
 */
public final class Base64Codec {
    private static char PAD = '=';
    /**
     * Indexed by character code below 128; -1 marks a character outside the alphabet, including
     * '=' itself.
     */
    private static byte[] DECODE_TABLE = new byte[128];
    private static char[] ENCODE_TABLE = new char[64];

    static {
        // Mark every character as invalid by default
        for (int i = 0; i < 128; i++) {
            DECODE_TABLE[i] = -1;
        }

        // Populate decode table
        for (int i = (int) 'Z'; i >= (int) 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - (int) 'A');
        }
        for (int i = (int) 'z'; i >= (int) 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - (int) 'a' + 26);
        }
        for (int i = (int) '9'; i >= (int) '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - (int) '0' + 52);
        }
        DECODE_TABLE[(int) '+'] = 62;
        DECODE_TABLE[(int) '/'] = 63;

        // Populate encode table
        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) ('A' + i);
        }
        for (int i = 26, j = 0; i <= 51; i++, j++) {
            ENCODE_TABLE[i] = (char) ('a' + j);
        }
        for (int i = 52, j = 0; i <= 61; i++, j++) {
            ENCODE_TABLE[i] = (char) ('0' + j);
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    // Whitespace includes: space, tab, linefeed, and carriage return
    private static boolean isWhitespace(char octect) {
        // Only these four characters are skipped; any other whitespace makes decode return null.
        return (octect == 0x20 ||
                octect == 0xd ||
                octect == 0xa ||
                octect == 0x9);
    }

    private static boolean isPadding(char octect) {
        return (octect == PAD);
    }

    private static boolean isValidBase64Char(char octect) {
        // The range check comes first so that characters at or above 128 never index past the
        // 128-entry table.
        return (octect < 128 && DECODE_TABLE[octect] != -1);
    }

    /**
     * Encode an array of bytes to a string of Base64 values.
     */
    public static String encode(byte[] bytes) {
        if (bytes == null) {
            return null;
        }

        int i = 0;
        int bitLength = bytes.length * 8;

        if (bitLength == 0) {
            return "";
        }

        // Each 24 bits becomes four characters; a remainder of 8 or 16 bits adds one padded group,
        // so 4 bytes give 2 groups, 8 characters.
        int remainingBits = bitLength % 24;
        int numberTriplets = bitLength / 24;
        int base64Length = numberTriplets;
        if (remainingBits != 0) {
            base64Length++;
        }

        char[] encodedValues = new char[base64Length * 4];

        // Encode full 3 byte groups
        for (int j = 0; j < numberTriplets; j++) {
            // After these three increments i is a multiple of 3, so i / 3 * 4 - 4 is this group's
            // first output slot: the first group (i = 3) fills slots 0 to 3.
            byte b0 = bytes[i++];
            byte b1 = bytes[i++];
            byte b2 = bytes[i++];

            // Mask off bytes that are split up then shifted to provide the base 64 encoding
            // masks: 0x3 = 11 (binary 11)
            //        0xf = 1111

            byte left1 = (byte) (b1 & 0xf);
            byte right = (byte) (b0 & 0x3);
            // clear the bits brought in by sign extension of negative bytes
            byte part1 = ((b0 & ~0x7f) == 0) ? ((byte) (b0 >> 2)) : ((byte) ((b0 >> 2) ^ 0xc0));
            byte part2 = ((b1 & ~0x7f) == 0) ? ((byte) (b1 >> 4)) : ((byte) ((b1 >> 4) ^ 0xf0));
            byte part3 = ((b2 & ~0x7f) == 0) ? ((byte) (b2 >> 6)) : ((byte) ((b2 >> 6) ^ 0xfc));
            encodedValues[i / 3 * 4 - 4] = ENCODE_TABLE[part1 & 0x3f];
            encodedValues[i / 3 * 4 - 3] = ENCODE_TABLE[part2 | (right << 4)];
            encodedValues[i / 3 * 4 - 2] = ENCODE_TABLE[part3 | (left1 << 2)];
            encodedValues[i / 3 * 4 - 1] = ENCODE_TABLE[b2 & 0x3f];

        }

        // Encode the remaining one or two bytes
        if (remainingBits == 8) {
            byte b0 = bytes[i];
            byte b2 = (byte) (b0 & 0x3);
            byte b1 = ((b0 & ~0x7f) == 0) ? ((byte) (b0 >> 2)) : ((byte) ((b0 >> 2) ^ 0xc0));

            // Here i is already a multiple of 3, so i / 3 * 4 is the first slot of the padded
            // group.
            encodedValues[i / 3 * 4] = ENCODE_TABLE[b1];
            // The byte's low two bits become the top of the second 6-bit value and its lower four
            // bits stay zero, so 0x4D encodes as "TQ==".
            encodedValues[i / 3 * 4 + 1] = ENCODE_TABLE[b2 << 4];
            encodedValues[i / 3 * 4 + 2] = PAD;
            encodedValues[i / 3 * 4 + 3] = PAD;
        } else if (remainingBits == 16) {
            byte b1 = bytes[i];
            byte b2 = bytes[i + 1];
            byte left = (byte) (b2 & 0xf);
            byte right = (byte) (b1 & 0x3);
            byte part1 = ((b1 & ~0x7f) == 0) ? ((byte) (b1 >> 2)) : ((byte) ((b1 >> 2) ^ 0xc0));
            byte part2 = ((b2 & ~0x7f) == 0) ? ((byte) (b2 >> 4)) : ((byte) ((b2 >> 4) ^ 0xf0));
            encodedValues[i / 3 * 4] = ENCODE_TABLE[part1];
            // The first byte's low 2 bits and the second byte's high 4 bits form the second
            // character; the second byte's low 4 bits, shifted left 2, form the third.
            encodedValues[i / 3 * 4 + 1] = ENCODE_TABLE[right << 4 | part2];
            encodedValues[i / 3 * 4 + 2] = ENCODE_TABLE[left << 2];
            encodedValues[i / 3 * 4 + 3] = PAD;
        }

        return new String(encodedValues);
    }

    /**
     * Decode a string of Base64 values to a byte array.
     */
    public static byte[] decode(String base64) {
        if (base64 == null) {
            return null;
        } else {
            char[] base64Chars = base64.toCharArray();
            // Decoding works on the compacted copy; characters past effectiveLength are stale
            // leftovers and are never read.
            int effectiveLength = removeWhitespace(base64Chars);
            if (effectiveLength % 4 != 0) {
                return null;
            }

            int len = effectiveLength / 4;

            if (len == 0) {
                return new byte[0];
            }

            // Sized for a full final group; the padded branches copy into a shorter array.
            byte[] decoded = new byte[len * 3];

            int i = 0;
            int j = 0;
            char x1, x2;

            // All groups but the last are decoded here because only the last may carry padding.
            for (int quad = 0; quad < len - 1; quad++) {
                char c0 = base64Chars[j++];
                char c1 = base64Chars[j++];
                char c2 = base64Chars[j++];
                char c3 = base64Chars[j++];

                if (!isValidBase64Char(c0) || !isValidBase64Char(c1)
                        || !isValidBase64Char(c2) || !isValidBase64Char(c3)) {
                    return null;
                }

                byte b0 = DECODE_TABLE[c0];
                byte b1 = DECODE_TABLE[c1];
                byte b2 = DECODE_TABLE[c2];
                byte b3 = DECODE_TABLE[c3];

                x1 = (char) ((b0 << 2) | (b1 >> 4)); // 6 bits of b0 followed by the upper 2 bits of b1
                decoded[i++] = (byte) x1;
                // Takes b1's low 4 bits and b2's high 4 bits; the byte casts in this loop drop
                // bits shifted above position 7.
                x2 = (char) (((b1 & 0xf) << 4) | (((b2 >> 2) & 0xf)));
                decoded[i++] = (byte) x2;
                decoded[i++] = (byte) ((b2 << 6) | b3);
            }

            char c0 = base64Chars[j++];
            char c1 = base64Chars[j++];

            if (!isValidBase64Char(c0) || !isValidBase64Char(c1)) {
                return null;
            }

            byte b0 = DECODE_TABLE[c0];
            byte b1 = DECODE_TABLE[c1];

            char c2 = base64Chars[j++];
            char c3 = base64Chars[j++];

            // With no padding the final group yields three more bytes and the full array is
            // returned.
            if (isValidBase64Char(c2) && isValidBase64Char(c3)) {
                byte b2 = DECODE_TABLE[c2];
                byte b3 = DECODE_TABLE[c3];
                x1 = (char) ((b0 << 2) | (b1 >> 4)); // 6 bits of b0 followed by the upper 2 bits of b1
                decoded[i++] = (byte) x1;
                x2 = (char) (((b1 & 0xf) << 4) | (((b2 >> 2) & 0xf)));
                decoded[i++] = (byte) x2;
                decoded[i++] = (byte) ((b2 << 6) | b3);
                return decoded;
            } else if (isPadding(c2) && isPadding(c3)) {
                // With "==" only one byte remains, and b1's low 4 bits would be lost, so they must
                // be zero; "TQ==" passes, "TR==" returns null.
                if ((b1 & 0xf) != 0) { // last 4 bits should be 0 else it was not encoded with this implementation
                    return null;
                }
                byte trimmedDecoded[] = new byte[i + 1];
                System.arraycopy(decoded, 0, trimmedDecoded, 0, i);
                x1 = (char) ((b0 << 2) | (b1 >> 4));
                trimmedDecoded[i++] = (byte) x1;
                return trimmedDecoded;
            } else if (!isPadding(c2) && isPadding(c3)) {
                // A single padding character: two bytes remain
                byte b2 = DECODE_TABLE[c2];
                // With one '=' two bytes remain and b2's low 2 bits would be lost, so they must be
                // zero.
                if ((b2 & 3) != 0) {
                    return null;
                }
                byte trimmedDecoded[] = new byte[i + 2];
                System.arraycopy(decoded, 0, trimmedDecoded, 0, i);
                x1 = (char) ((b0 << 2) | (b1 >> 4));
                trimmedDecoded[i++] = (byte) x1;
                x2 = (char) (((b1 & 0xf) << 4) | (((b2 >> 2) & 0xf)));
                trimmedDecoded[i++] = (byte) x2;
                return trimmedDecoded;
            } else {
                // Invalid characters or padding in the final group
                return null;
            }
        }
    }

    /**
     * Strips out whitespace from chars array by shifting the values down
     *
     * @return the number of characters left once whitespace has been removed
     */
    private static int removeWhitespace(char[] chars) {
        if (chars == null) {
            return 0;
        } else {
            int whitespace = 0;
            int effectiveLength = chars.length;
            for (int i = 0, end = chars.length; i < end; i++) {
                if (isWhitespace(chars[i])) {
                    whitespace++;
                } else {
                    // Shifts each kept character left by the count of whitespace seen so far,
                    // compacting the array in place without allocating.
                    chars[i - whitespace] = chars[i];
                }
            }
            effectiveLength -= whitespace;
            return effectiveLength;
        }
    }
}
