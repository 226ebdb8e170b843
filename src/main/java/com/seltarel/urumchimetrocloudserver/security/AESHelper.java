/*
 * Encrypts and decrypts text with a key derived from a seed string. encrypt prepends a fresh IV to
 * the cipher text and writes the result as hex; decrypt parses the hex, splits off the IV and
 * decrypts the rest. The same seed must be used for both.
 */
package com.seltarel.urumchimetrocloudserver.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES text encryption keyed by a seed (used by the storage below API 28). The output is hex of
 * a random 16-byte IV followed by the AES/CBC/PKCS5Padding cipher text.
 */
public class AESHelper {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    public static String encrypt(String seed, String cleartext) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        // A new random IV on each call, so the same text encrypted twice gives different outputs.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, keyOf(seed), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(cleartext.getBytes(StandardCharsets.UTF_8));
        // Layout is IV then cipher text, e.g. a 5-byte text pads to one 16-byte block, giving 32
        // bytes or 64 hex digits.
        byte[] out = new byte[IV_LENGTH + encrypted.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
        return HexStr.bufferToHex(out);
    }

    public static String decrypt(String seed, String encrypted) throws Exception {
        byte[] data = hexToBytes(encrypted);
        // Valid input holds the IV plus at least one cipher block, so 16 bytes or fewer cannot be
        // decrypted.
        if (data.length <= IV_LENGTH) {
            throw new IllegalArgumentException("encrypted text too short");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, keyOf(seed),
                new IvParameterSpec(Arrays.copyOfRange(data, 0, IV_LENGTH)));
        // Decrypts only the bytes after the IV; a wrong seed usually fails here with a padding
        // error.
        byte[] plain = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
        return new String(plain, StandardCharsets.UTF_8);
    }

    /**
     * AES-128 key: the first 16 bytes of the seed's SHA-256.
     */
    private static SecretKeySpec keyOf(String seed) throws Exception {
        // SHA-256 gives 32 bytes; only the first 16 are kept, so the key is AES-128.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
    }

    /**
     * The inverse of HexStr.bufferToHex, e.g. "0fa0" gives {0x0f, (byte) 0xa0}; a non-hex pair
     * throws NumberFormatException.
     */
    private static byte[] hexToBytes(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length");
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            // parseInt returns 0 to 255, and the cast wraps values above 127, e.g. "a0" (160)
            // becomes -96.
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
