// Stand-in for the CCB eSafe crypto library (not served): only the members this project calls.
// The native engine is not present; this one works from the licence/key string it is opened
// with: it verifies when the string is not empty, encrypts and decrypts (empty text when it fails) with AES-128-CBC under
// the first 16 bytes of the string's SHA-256 (Base64 of IV || cipher text), and makes HMACs and
// signatures with HMAC-SHA256 under the same key (hex). The face servers of the backend
// replacement hold the same key.
package com.symetor.crypto.tp.tool;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class eSafeLib {

    private final Context context;
    private final String licence;

    public eSafeLib(Context context, String licence) {
        this.context = context == null ? null : context.getApplicationContext();
        this.licence = licence;
    }

    public boolean verify() {
        return licence != null && !licence.isEmpty();
    }

    public String getSYS_CODE() {
        return "SYY";
    }

    public String getAPP_NAME() {
        return context == null ? "" : context.getPackageName();
    }

    /** The key's id: the first 8 bytes of its SHA-256, hex. */
    public String getMP_CODE() {
        StringBuilder out = new StringBuilder();
        for (byte b : Arrays.copyOf(digest(), 8)) out.append(String.format("%02x", b));
        return out.toString();
    }

    public String getVersion() {
        return "1.0";
    }

    /** Null when it cannot encrypt. */
    public String syyEncrypt(String plain) {
        try {
            return encrypt(plain);
        } catch (Exception e) {
            return null;
        }
    }

    /** Empty when the text does not decrypt under this key. */
    public String syyDecrypt(String encrypted) {
        try {
            return decrypt(encrypted);
        } catch (Exception e) {
            return "";
        }
    }

    private String encrypt(String plain) throws Exception {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
        byte[] body = aes.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[16 + body.length];
        System.arraycopy(iv, 0, out, 0, 16);
        System.arraycopy(body, 0, out, 16, body.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    private String decrypt(String encrypted) throws Exception {
        byte[] in = Base64.decode(encrypted, Base64.NO_WRAP);
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(in, 0, 16));
        return new String(aes.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
    }

    public String syyHMAC(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key().getEncoded(), "HmacSHA256"));
            StringBuilder out = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) out.append(String.format("%02x", b));
            return out.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public String sm2SignData(String text) {
        return syyHMAC(text);
    }

    private SecretKeySpec key() {
        return new SecretKeySpec(Arrays.copyOf(digest(), 16), "AES");
    }

    private byte[] digest() {
        try {
            return MessageDigest.getInstance("SHA-256").digest(String.valueOf(licence).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
