/*
 * Builds the TLS setup for an HTTP client. getTrustManager starts from the platform's default
 * trust manager. If the "root.cer" asset opens, it also builds a second trust manager from a key
 * store holding only that certificate, and combines the two. getSSLSocketFactory puts a trust
 * manager from getTrustManager into a fresh TLS context. Each call reads the asset again and
 * builds new objects.
 */
package com.seltarel.urumqimetro.rx;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS settings for the Retrofit client: the system CAs, plus the server root certificate from
 * the asset "root.cer" when the app ships one (the same asset the Gateway trusts).
 */
public class SSLSocketClient {
    private static final String ROOT_CERT_ASSET = "root.cer";

    public static SSLSocketFactory getSSLSocketFactory(Context context) throws GeneralSecurityException, IOException {
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // Null key managers means no client certificate is offered. The trust manager is built
        // anew here, so a caller that also needs a trust manager must get it separately from
        // getTrustManager.
        sslContext.init(null, new TrustManager[]{getTrustManager(context)}, new SecureRandom());
        return sslContext.getSocketFactory();
    }

    public static X509TrustManager getTrustManager(Context context) throws GeneralSecurityException, IOException {
        // A null KeyStore makes TrustManagerFactory.init load the platform's default CA store.
        X509TrustManager system = trustManagerFor(null);
        KeyStore rootStore = loadRootCert(context);
        // Null when the context is null or the asset cannot be opened; the system trust manager is
        // then returned unwrapped.
        if (rootStore == null) {
            return system;
        }
        return new CombinedTrustManager(system, trustManagerFor(rootStore));
    }

    /**
     * Returns the first X509TrustManager the factory offers and throws GeneralSecurityException
     * when it offers none.
     */
    private static X509TrustManager trustManagerFor(KeyStore keyStore) throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new GeneralSecurityException("no X509TrustManager");
    }

    private static KeyStore loadRootCert(Context context) throws GeneralSecurityException, IOException {
        if (context == null) {
            return null;
        }
        // Only a failure to open the asset falls back to the system CAs. A certificate that fails
        // to parse throws CertificateException out of this method, and getTrustManager throws with
        // it.
        InputStream in;
        try {
            in = context.getAssets().open(ROOT_CERT_ASSET);
        } catch (IOException e) {
            // No root certificate is shipped: the system CAs alone are used.
            return null;
        }
        try {
            Certificate cert = CertificateFactory.getInstance("X.509").generateCertificate(in);
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null, null) initialises an empty key store; setCertificateEntry throws
            // KeyStoreException on a store that was never loaded.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("root", cert);
            return keyStore;
        } finally {
            // Runs whether parsing succeeds or throws, so the asset stream is closed in both
            // cases.
            in.close();
        }
    }

    /**
     * Accepts a chain that either trust manager accepts.
     */
    private static final class CombinedTrustManager implements X509TrustManager {
        private final X509TrustManager first;
        private final X509TrustManager second;

        CombinedTrustManager(X509TrustManager first, X509TrustManager second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            try {
                first.checkClientTrusted(chain, authType);
            } catch (CertificateException e) {
                // The second manager is consulted only when the first rejects. If it rejects too,
                // its exception reaches the caller and the first one is dropped.
                second.checkClientTrusted(chain, authType);
            }
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            try {
                first.checkServerTrusted(chain, authType);
            } catch (CertificateException e) {
                second.checkServerTrusted(chain, authType);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Concatenates the two issuer lists, first manager's entries first; for example, 150
            // system issuers plus 1 root gives an array of 151.
            X509Certificate[] a = first.getAcceptedIssuers();
            X509Certificate[] b = second.getAcceptedIssuers();
            X509Certificate[] all = new X509Certificate[a.length + b.length];
            System.arraycopy(a, 0, all, 0, a.length);
            System.arraycopy(b, 0, all, a.length, b.length);
            return all;
        }
    }
}
