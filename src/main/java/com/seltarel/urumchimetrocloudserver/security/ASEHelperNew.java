package com.seltarel.urumchimetrocloudserver.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding for the local storage (API 28 and up). The key comes from PBKDF2 of a
 * password; encryptData returns the IV followed by the cipher text, Base64-encoded (ASCII bytes),
 * so the caller can keep it as text in SharedPreferences, and decryptData takes that form back.
 */
public class ASEHelperNew {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final byte[] SALT = "urumchimetrocloudserver.storage".getBytes(StandardCharsets.UTF_8);
    private static final int ITERATIONS = 1000;
    private static final int IV_LENGTH = 16;

    private static final Map<String, byte[]> KEY_CACHE = new HashMap<>();

    /**
     * A new random IV for each value; encryptData keeps it in front of the cipher text, where
     * decryptData reads it.
     */
    public static byte[] retrieveIv() throws GeneralSecurityException {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        return iv;
    }

    /**
     * PBKDF2WithHmacSHA1 key of keySizeInBytes bytes; the result is cached per password and size.
     */
    public static synchronized byte[] deriveKeySecurely(String password, int keySizeInBytes)
            throws GeneralSecurityException {
        String cacheKey = keySizeInBytes + ":" + password;
        byte[] cached = KEY_CACHE.get(cacheKey);
        if (cached == null) {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), SALT, ITERATIONS, keySizeInBytes * 8);
            cached = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
            KEY_CACHE.put(cacheKey, cached);
        }
        return cached.clone();
    }

    public static byte[] encryptData(byte[] data, byte[] iv, byte[] key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(data);
        byte[] stored = Arrays.copyOf(iv, iv.length + encrypted.length);
        System.arraycopy(encrypted, 0, stored, iv.length, encrypted.length);
        return Base64.encode(stored, Base64.NO_WRAP);
    }

    /**
     * The IV is the one stored in front of the cipher text; the iv argument is not needed here.
     */
    public static byte[] decryptData(byte[] data, byte[] iv, byte[] key) throws GeneralSecurityException {
        byte[] stored;
        try {
            stored = Base64.decode(data, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("stored value is not Base64", e);
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(stored, 0, IV_LENGTH));
        return cipher.doFinal(stored, IV_LENGTH, stored.length - IV_LENGTH);
    }
}
