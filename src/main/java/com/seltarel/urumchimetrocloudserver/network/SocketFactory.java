/*
 * Builds a TLS socket factory for two-way authentication. The client presents the key from a
 * password-protected key store, and it trusts only the single root certificate it is given.
 */
package com.seltarel.urumchimetrocloudserver.network;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * TLS socket factory for two-way authentication: the client key comes from a BKS key store,
 * the trusted root from an X.509 certificate.
 */
public class SocketFactory {

    public static SSLSocketFactory getFactory(InputStream keyStream, String password, InputStream rootStream)
            throws GeneralSecurityException, IOException {
        // A null password becomes an empty array; the same characters unlock both the store and
        // the key inside it.
        char[] pass = password == null ? new char[0] : password.toCharArray();

        KeyStore keyStore = bksKeyStore();
        keyStore.load(keyStream, pass);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, pass);

        KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with null creates an empty store, which is required before a certificate can be
        // added.
        trustStore.load(null, null);
        // The only entry is this root, so peers whose chains do not lead to it are rejected.
        trustStore.setCertificateEntry("root", CertificateFactory.getInstance("X.509").generateCertificate(rootStream));
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trustStore);

        SSLContext sslContext = SSLContext.getInstance("TLS");
        // A null random source makes the context use the platform default.
        sslContext.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        return sslContext.getSocketFactory();
    }

    /**
     * BKS is built into Android; on a plain JVM it comes from BouncyCastle.
     */
    private static KeyStore bksKeyStore() throws KeyStoreException {
        try {
            // Uses the platform's own BKS provider when there is one; otherwise it falls back to a
            // BouncyCastle provider created just for this call.
            return KeyStore.getInstance("BKS");
        } catch (KeyStoreException e) {
            return KeyStore.getInstance("BKS", new org.bouncycastle.jce.provider.BouncyCastleProvider());
        }
    }
}
