/*
 * Opens URL connections and, for https, limits trust to one CA certificate read from a file.
 * openConnection opens the connection normally. When the result is an HttpsURLConnection, it sets
 * the default host name verifier and a socket factory built by getSSLSocketFactory from the given
 * path. A new factory is built for every https connection.
 */
package cn.com.brivotia.mobile.android.net;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * url handle class, used for get setSSLSocketFactory and openConnection
 *
 */
public class InfosecURLStreamHandler {

    /**
     * Reads one X.509 certificate from the file at certStr into an empty in-memory key store under
     * CARoot, making it the only trust anchor of a new TLS context. Any failure, such as a missing
     * file or an unreadable certificate, is printed and gives null. The method is synchronized on
     * the class, so concurrent callers build their factories one at a time.
     */
    public static synchronized SSLSocketFactory getSSLSocketFactory(String certStr) {
        try {

            // 创建密钥库keyStore，使用默认密钥库类型
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // 密钥库在磁盘（不是在内存中）时需要指定密钥库密码，在加载密钥条目时要用到(传入的第二个参数 ： 密钥库密码)
            keyStore.load(null, null);

            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            FileInputStream certInputStream = new FileInputStream(certStr);
            X509Certificate certificate;
            // The finally block closes the file whether or not parsing succeeds.
            try {
                certificate = (X509Certificate) certificateFactory.generateCertificate(certInputStream);
            } finally {
                certInputStream.close();
            }
            // 将证书存到密钥库
            // setCertificateEntry(String alias, Certificate cert) Assigns the given certificate to the given alias.
            keyStore.setCertificateEntry("CARoot", certificate);
            // 创建TrustManagerFactory指定算法
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance("X509");
            trustManagerFactory.init(keyStore);
            //创建TLS安全套接字协议的SSLContext
            SSLContext sslContext=SSLContext.getInstance("TLS");
            // 通过TrustManagerFactory得到TrustManagers使用密钥库来做身份验证
            sslContext.init(null,trustManagerFactory.getTrustManagers(), null);
            // 返回的SSLSocketFactory用于校验服务器https证书
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Plain http connections are returned untouched, and httpsCertStr is only read for https.
     */
    public HttpURLConnection openConnection(URL url, String httpsCertStr) throws IOException {
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        if (urlConnection instanceof HttpsURLConnection) {
            ((HttpsURLConnection) urlConnection).setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
            ((HttpsURLConnection) urlConnection).setSSLSocketFactory(getSSLSocketFactory(httpsCertStr));
        }
        return urlConnection;
    }

}
