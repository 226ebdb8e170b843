/*
 * Wraps one SharedPreferences file per subclass, encrypting every non-empty value on write and
 * decrypting it on read. The constructor opens the file named by keyName and keeps a single
 * Editor; update, updateWithReturn and clearData all commit through it synchronously. Empty values
 * skip encryption and are stored as "", which get returns unchanged. That "" is the empty marker
 * the subclasses test for.
 */
package com.seltarel.urumqimetro.utils.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.seltarel.urumchimetrocloudserver.security.AESHelper;
import com.seltarel.urumchimetrocloudserver.security.ASEHelperNew;
import com.seltarel.urumchimetrocloudserver.utils.AppUtil;

public class BaseStorage {
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    /**
     * Captured per instance; encrypt and decrypt branch on it, using AESHelper below API 28 and
     * ASEHelperNew from 28 up.
     */
    private int SDK = Build.VERSION.SDK_INT;


    public BaseStorage(Context context, String keyName) {
        if (sp == null) {
            sp = context.getSharedPreferences(keyName, Context.MODE_PRIVATE);
            editor = sp.edit();
        }
    }

    /**
     * 更新指定key的value值
     *
     * @param key
     * @param value
     */
    public void update(String key, String value) {
        // A null or empty key ends the call with a NullPointerException, since throw null raises
        // one.
        if (TextUtils.isEmpty(key))
            throw null;
        // If encryption throws, encrypt returns "", so the key ends up stored as empty rather than
        // keeping its old value.
        if (TextUtils.isEmpty(value))
            editor.putString(key, "");
        else
            editor.putString(key, encrypt(value));
        editor.commit();
    }
    /**
     * 清除所有的数据
     *
     */
    public void clearData() {
        // Removes every key in the preference file this instance opened; other storage classes use
        // other file names and are untouched.
        editor.clear();
        editor.commit();
    }
    /**
     * 更新指定key的value值
     *
     * @param key
     * @param value
     * @return 更新失败返回false, 成功返回true, 异常则抛出NULL
     */
    public boolean updateWithReturn(String key, String value) {
        if (TextUtils.isEmpty(key))
            throw null;
        if (TextUtils.isEmpty(value))
            editor.putString(key, "");
        else
            editor.putString(key, encrypt(value));
        // Performs the same write as update but hands back commit's result, true when the write
        // was saved.
        return editor.commit();

    }

    /**
     * 返回指定key的value值
     *
     * @param key
     * @param defaultValue
     * @return
     */
    public String get(String key, String defaultValue) {
        if (TextUtils.isEmpty(key))
            throw null;
        String str = sp.getString(key, defaultValue);
        // An empty or missing value comes back as is. Anything else is decrypted, and a decryption
        // failure yields "".
        if (TextUtils.isEmpty(str))
            return str;
        else
            return decrypt(str);
    }

    /**
     * 对data加密,向后兼容
     */
    private String encrypt(String data) {
        try {
            if (data == null || data.length() < 1)
                return "";
            if (SDK < 28) {
                return AESHelper.encrypt("YOUR_AES_KEY", data);
            } else {
                // The IV and key are fetched from ASEHelperNew on every call, the same way decrypt
                // fetches them, so stored values decode only while both stay the same.
                byte[] iv = ASEHelperNew.retrieveIv();
                byte[] raw = ASEHelperNew.deriveKeySecurely("YOUR_KEY_PASSWORD", 32);
                // The plaintext is encoded as UTF-8. ISO8859-1 maps each byte 0–255 to exactly one
                // char, so the encrypted bytes survive the String round trip. For example, byte
                // 0xE9 becomes char U+00E9.
                byte[] encryptedData = ASEHelperNew.encryptData(data.getBytes("UTF-8"), iv, raw);
                return new String(encryptedData, "ISO8859-1");
            }

        } catch (Exception e){
            AppUtil.printException(e);
        }
        return "";
    }

    /**
     * 对data解密,向后兼容
     */
    private String decrypt(String data) {
        try {
            if (data == null || data.length() < 1)
                return "";
            if (SDK < 28) {
                return AESHelper.decrypt("YOUR_AES_KEY", data);
            } else {
                byte[] iv = ASEHelperNew.retrieveIv();
                byte[] raw = ASEHelperNew.deriveKeySecurely("YOUR_KEY_PASSWORD", 32);
                // Uses the same charsets as encrypt, so the string maps back to the original bytes.
                byte[] decryptedData = ASEHelperNew.decryptData(data.getBytes("ISO8859-1"), iv, raw);
                return new String(decryptedData, "UTF-8");
            }

        } catch (Exception e){
            AppUtil.printException(e);
        }
        return "";
    }
}
