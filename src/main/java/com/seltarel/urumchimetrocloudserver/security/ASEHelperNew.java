package com.seltarel.urumchimetrocloudserver.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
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
 * password; encryptData returns the cipher text Base64-encoded (ASCII bytes), so the caller can
 * keep it as text in SharedPreferences, and decryptData takes that form back.
 */
public class ASEHelperNew {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final byte[] SALT = "urumchimetrocloudserver.storage".getBytes(StandardCharsets.UTF_8);
    private static final int ITERATIONS = 1000;

    private static final Map<String, byte[]> KEY_CACHE = new HashMap<>();

    /**
     * The storage IV: the same 16 bytes on every call (nothing else keeps it between the
     * encrypt and decrypt calls).
     */
    public static byte[] retrieveIv() throws GeneralSecurityException {
        byte[] hash = MessageDigest.getInstance("SHA-256")
                .digest("urumchimetrocloudserver.storage.iv".getBytes(StandardCharsets.UTF_8));
        return Arrays.copyOf(hash, 16);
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
        return Base64.encode(cipher.doFinal(data), Base64.NO_WRAP);
    }

    public static byte[] decryptData(byte[] data, byte[] iv, byte[] key) throws GeneralSecurityException {
        byte[] encrypted;
        try {
            encrypted = Base64.decode(data, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("stored value is not Base64", e);
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(encrypted);
    }
}
