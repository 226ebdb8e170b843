/*
 * Loads the app's PKCS12 key store from its assets once and then serves the signing private key
 * and certificates from that cached copy. Each public method first loads the store through a
 * single synchronized loader, so callers may use them in any order.
 */
package com.seltarel.urumchimetrocloudserver.security;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

/**
 * Request-signing key pair of the app: the PKCS12 key store asset seltarel.p12 holds the RSA
 * private key and its certificate under the alias "seltarel".
 */
public class SecurityUtils {

    /**
     * The password constant below unlocks both the store and the private key entry.
     */
    private static final String KEY_STORE_FILE = "seltarel.p12";
    private static final String KEY_ALIAS = "seltarel";
    private static final String KEY_STORE_PASSWORD = "seltarel";

    /**
     * Shared by all callers after the first successful load; the Context argument is only used on
     * that first load.
     */
    private static KeyStore keyStore;

    /**
     * Synchronized, so concurrent first calls load the asset only once.
     */
    private static synchronized KeyStore loadKeyStore(Context context)
            throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        if (keyStore == null) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            InputStream in = context.getAssets().open(KEY_STORE_FILE);
            try {
                store.load(in, KEY_STORE_PASSWORD.toCharArray());
            } finally {
                // The asset stream is closed even when loading fails.
                in.close();
            }
            // Assigned only after a successful load, so a failed load is tried again on the next
            // call.
            keyStore = store;
        }
        return keyStore;
    }

    /**
     * The private key used for SHA256withRSA request signatures.
     */
    public static PrivateKey getPrivateKey(Context context)
            throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        Key key;
        try {
            key = loadKeyStore(context).getKey(KEY_ALIAS, KEY_STORE_PASSWORD.toCharArray());
        } catch (UnrecoverableKeyException e) {
            // Wrapped so callers only handle the exceptions this method declares.
            throw new KeyStoreException(e);
        }
        // Also rejects null, which covers a missing alias or an entry that holds only a
        // certificate.
        if (!(key instanceof PrivateKey)) {
            throw new KeyStoreException("no private key under alias " + KEY_ALIAS);
        }
        return (PrivateKey) key;
    }

    /**
     * The X.509 certificate stored under alias, or null when there is none.
     */
    public static X509Certificate getCertificate(String alias, Context context)
            throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        // Unlike getPrivateKey, this accepts any alias, and a missing one gives null rather than
        // an exception.
        Certificate certificate = loadKeyStore(context).getCertificate(alias);
        return certificate instanceof X509Certificate ? (X509Certificate) certificate : null;
    }
}
