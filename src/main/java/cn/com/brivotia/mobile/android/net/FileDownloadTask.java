/*
 * Downloads one URL in the background into the public Downloads directory and reports progress and
 * the result to an optional listener on the UI thread. doInBackground percent-encodes the last
 * path segment and opens a GET connection. For https, that connection trusts only the certificate
 * that buildSSLSocketFactory reads from IMSSdk.HTTPS_CERT. The body is streamed in 2048-byte
 * chunks into a file named after that segment. After each chunk, publishProgress sends the content
 * length and running total, which onProgressUpdate forwards to the listener; onPostExecute hands
 * the listener the file, or null when any step fails.
 */
package cn.com.brivotia.mobile.android.net;

import android.os.AsyncTask;
import android.os.Environment;
import android.util.Base64;

import cn.com.brivotia.mobile.android.IMSSdk;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class FileDownloadTask extends AsyncTask<String, Integer, File> {

    /**
     * Optional callback; both UI-thread hooks check it for null, so a task built with null runs
     * without reporting.
     */
    private DownloadListener listener;

    public FileDownloadTask(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    protected File doInBackground(String... strings) {
        int fileSize;

        try {
            // Only the first argument passed to execute is used, so each run downloads exactly one
            // URL.
            String url = strings[0];
            String fileName = url.substring(url.lastIndexOf("/") + 1);
            // Only the name is encoded; URLEncoder turns spaces into '+', which are swapped for
            // %20 so "a b.pdf" becomes "a%20b.pdf" as a path segment. The directory part is kept
            // as given, so it must already be valid in a URL.
            String spareUrl = url.substring(0, url.lastIndexOf("/") + 1) + URLEncoder.encode(fileName, "UTF-8").replace("+", "%20");

            URL targetUrl = new URL(spareUrl);
            HttpURLConnection urlConnection = (HttpURLConnection) targetUrl.openConnection();
            urlConnection.setConnectTimeout(5000);
            urlConnection.setRequestMethod("GET");

            // The cast holds because an https URL opens an HttpsURLConnection; the platform
            // default host name check is kept alongside the pinned trust.
            if ("https".equals(targetUrl.getProtocol())) {
                ((HttpsURLConnection) urlConnection).setSSLSocketFactory(buildSSLSocketFactory());
                ((HttpsURLConnection) urlConnection).setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
            }

            // Any status other than 200 ends the task with null. getContentLength gives -1 when
            // the server sends no length, and that value is then passed as the total in every
            // progress call.
            if (urlConnection.getResponseCode() == 200) {
                fileSize = urlConnection.getContentLength();
            } else {
                return null;
            }

            // An existing file of the same name is reused and truncated by FileOutputStream, so a
            // repeated download overwrites it.
            File targetFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
            if (!(targetFile.exists() || targetFile.createNewFile())) {
                return null;
            }

            BufferedInputStream bis = null;
            BufferedOutputStream bos = null;
            try {
                bis = new BufferedInputStream(urlConnection.getInputStream());
                bos = new BufferedOutputStream(new FileOutputStream(targetFile));

                int len;
                byte[] bytes = new byte[2048];
                int sum = 0;
                // sum counts bytes written so far; for a 5000-byte body read in full chunks,
                // progress arrives as (5000, 2048), (5000, 4096), (5000, 5000).
                while ((len = bis.read(bytes)) != -1) {
                    bos.write(bytes, 0, len);
                    sum += len;
                    publishProgress(fileSize, sum);
                }

                // Closing here lets a flush failure surface as an IOException, so the method
                // returns null instead of the file; the finally block closes again quietly for the
                // error paths and disconnects in both cases.
                bis.close();
                bos.flush();
                bos.close();
            } finally {
                closeQuietly(bis);
                closeQuietly(bos);
                urlConnection.disconnect();
            }

            return targetFile;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (ProtocolException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Every caught failure ends here after printing its stack trace, so the listener receives
        // null.
        return null;
    }

    /**
     * Closes a possibly null stream, printing rather than throwing any IOException, so the
     * remaining cleanup in the finally block still runs.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on the UI thread with the pair from publishProgress: values[0] is the total length and
     * values[1] the bytes so far, widened to long for the listener.
     */
    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        if (listener != null) {
            listener.onProgress(values[0], values[1]);
        }
    }

    @Override
    protected void onPostExecute(File file) {
        super.onPostExecute(file);
        if (listener != null) {
            listener.onDownloadFinished(file);
        }
    }

    /**
     * Both methods are called on the UI thread; onDownloadFinished receives null when the download
     * failed.
     */
    public interface DownloadListener {
        void onProgress(long total, long progressed);

        void onDownloadFinished(File targetFile);
    }


    /**
     * The PEM markers and newlines are stripped from IMSSdk.HTTPS_CERT, and the rest is
     * Base64-decoded and parsed as one X.509 certificate. That certificate goes into an empty
     * in-memory key store under CARoot, which becomes the only trust anchor of a new TLS context.
     * Any failure is printed and gives null, and each https download builds a fresh factory.
     */
    public static SSLSocketFactory buildSSLSocketFactory() {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // 密钥库在磁盘（不是在内存中）时需要指定密钥库密码，在加载密钥条目时要用到(传入的第二个参数 ： 密钥库密码)
            keyStore.load(null, null);

            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            String certB64 = IMSSdk.HTTPS_CERT.replace("-----BEGIN CERTIFICATE-----", "").replace("-----END CERTIFICATE-----", "").replace("\n", "");
            byte[] decodedCert = Base64.decode(certB64, Base64.DEFAULT);
            X509Certificate certificate = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(decodedCert));

            keyStore.setCertificateEntry("CARoot", certificate);
            // 创建TrustManagerFactory指定算法
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance("X509");
            trustManagerFactory.init(keyStore);
            //创建TLS安全套接字协议的SSLContext
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // 通过TrustManagerFactory得到TrustManagers使用密钥库来做身份验证
            sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
            // 返回的SSLSocketFactory用于校验服务器https证书
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
