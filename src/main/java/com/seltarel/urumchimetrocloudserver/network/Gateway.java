/*
 * Sends a string body by HTTP POST to the configured URL and turns the outcome into either a
 * listener callback or a returned string. For https URLs it builds a TLS socket factory from a
 * bundled root certificate asset, either alone or with a client key file, and accepts only one
 * fixed server host name. Plain http is opened without TLS, and any other scheme is rejected.
 * postSingle and postDouble hand postSync to a one-thread pool and report through DefaultListener
 * with numeric error codes. callNetRequestPost runs on the caller's thread and stores its outcome
 * in the shared result field.
 */
package com.seltarel.urumchimetrocloudserver.network;

import android.content.Context;
import android.text.TextUtils;

import com.seltarel.urumchimetrocloudserver.listener.DefaultListener;
import com.seltarel.urumchimetrocloudserver.utils.AppUtil;
import com.seltarel.urumchimetrocloudserver.utils.ThreadPool;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * 网关
 *
 */
public class Gateway extends AbstractRequest {
    /**
     * Passed as the key store password, together with the client key stream, by
     * callNetRequestPost; postSync's two-way path does not use it.
     */
    public static final String CA_PWD = "123456";
    /**
     * The only host name VERIFY_LOCAL_HOST accepts; it is static, so it applies to every Gateway.
     */
    private static String LOCAL_HOST_NAME = "gateway.metro-cloud.example";
    /**
     * Used for both connect and read timeouts, which HttpURLConnection takes in milliseconds, so
     * each limit is 50 seconds.
     */
    private static final int TIMEOUT = 50000;
    /**
     * Replaces the default host name check on every https connection made here: the session is
     * ignored and the host must equal LOCAL_HOST_NAME exactly, case included.
     */
    private static final HostnameVerifier VERIFY_LOCAL_HOST = new HostnameVerifier() {
        @Override
        public boolean verify(String paramAnonymousString,
                              SSLSession paramAnonymousSSLSession) {
            return LOCAL_HOST_NAME.equals(paramAnonymousString);
        }
    };
    private String url;
    private Context context = null;
    private static Gateway instance = null;
    /**
     * Last outcome of callNetRequestPost: a response body, an HTTP status or an error code as a
     * string; it is shared by all calls on the same instance.
     */
    private String result = "";
    private ThreadPool threadPool = null;
    /**
     * Asset name of the X.509 root certificate loaded for every https request.
     */
    private String rootFile = "root.cer";
    /**
     * Name handed to AppUtil.loadFile to obtain the client key stream for two-way connections.
     */
    private String keyFile = "android.bks";

    public Gateway(Context context, String url) {
        super();
        // Keeps the application context rather than the one passed in; it is needed later to open
        // assets.
        this.context = context.getApplicationContext();
        this.url = url;
    }

    /**
     * Only the first call creates the instance; later calls return it and ignore their context and
     * url arguments, so setUrl is the way to point it elsewhere.
     */
    public static Gateway getInstance(Context context, String url) {
        if (instance == null) {
            instance = new Gateway(context, url);
        }
        return instance;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 单向连接
     */
    public void postSingle(final String param, final DefaultListener listener) {
        // Submits the request to a pool of size 1 and returns at once; the outcome arrives later
        // on the listener from the pool thread, with isSingle true so only the root certificate is
        // used.
        threadPool = ThreadPool.getThreadPool(1);
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                postSync(param, true, listener);
            }
        });
        System.err.println(threadPool);
        ThreadPool.destroy();
        System.err.println(threadPool);
    }

    /**
     * 双向认证连接
     */
    public void postDouble(final String param, final DefaultListener listener) {
        // Same flow as postSingle but with isSingle false, so postSync also loads the client key
        // and presents it to the server.
        threadPool = ThreadPool.getThreadPool(1);
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                postSync(param, false, listener);
            }
        });
        System.out.println(threadPool);
        ThreadPool.destroy();
        System.out.println(threadPool);
    }

    /**
     * Reports through the listener: onSuccess with code "0" and the body, or onError with 101 (TLS
     * setup or handshake), 102 (empty url or unsupported scheme), 110 (non-200 status, sent as the
     * message), 112 (I/O failure or null pointer) or 113 (malformed URL).
     */
    private void postSync(String param, boolean isSingle, DefaultListener listener) {
        HttpURLConnection conn = null;
        BufferedReader reader = null;
        // Checked before any stream is opened, so this early return needs no cleanup.
        if (AppUtil.isEmpty(url)) {
            listener.onError(102, "URL地址错误");
            return;
        }
        AppUtil.print("API 请求url=== " + url);
        AppUtil.print("API 请求参数=== " + param);

        InputStream rootStream = null;
        InputStream keyStream = null;
        try {
            // This local URL shadows the url field from here on; this.url is the configured
            // string.
            URL url = new URL(this.url);
            // The scheme is compared lower-cased, so HTTPS and https both take this branch.
            if (url.getProtocol().toLowerCase().equals("https")) {
                HttpsURLConnection https = (HttpsURLConnection) url.openConnection();
                https.setHostnameVerifier(VERIFY_LOCAL_HOST);
                if (isSingle) {
                    // One-way: the server is trusted only through the bundled root certificate,
                    // and no client key is presented.
                    rootStream = context.getAssets().open(rootFile);
                    try {
                        https.setSSLSocketFactory(createRootFactory(rootStream));
                    } catch (GeneralSecurityException e) {
                        AppUtil.printException(e);
                        listener.onError(101, e.toString());
                        // Returning here still runs the finally block, which closes rootStream.
                        return;
                    }
                    AppUtil.printDebug("API 请求 ========单向连接");
                    conn = https;
                } else {
                    rootStream = context.getAssets().open(rootFile);
                    keyStream = AppUtil.loadFile(keyFile, context);
                    try {
                        // Two-way: the client key stream and the root certificate stream both go
                        // to SocketFactory.getFactory.
                        https.setSSLSocketFactory(SocketFactory.getFactory(keyStream, "", rootStream));
                    } catch (GeneralSecurityException e) {
                        AppUtil.printException(e);
                        listener.onError(101, e.toString());
                        return;
                    }
                    AppUtil.printDebug("API 请求 ========双向连接");
                    conn = https;
                }
            } else if (url.getProtocol().toLowerCase().equals("http")) {
                conn = (HttpURLConnection) url.openConnection();
            } else {
                listener.onError(102, "网关地址HTTP出错");
                return;
            }
            // The body is encoded as UTF-8, and its byte count rather than its character count is
            // sent as Content-Length; for example, three Chinese characters give 9 bytes.
            byte[] mydata = param.getBytes("utf-8");
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Length", String.valueOf(mydata.length));
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            conn.connect();
            conn.getOutputStream().write(mydata);
            int code = conn.getResponseCode();
            // Only 200 counts as success; any other status, including other 2xx codes, goes to
            // onError as text.
            if (code != 200) {
                listener.onError(110, "" + code);
                AppUtil.print("API ERROR: " + code);
                return;
            }
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "utf-8"));
            StringBuilder sb = new StringBuilder();
            String str = "";
            // readLine drops line terminators, so a body of "a\nb" is delivered as "ab".
            while ((str = reader.readLine()) != null) {
                sb.append(str);
            }
            str = (sb.length() > 0) ? sb.toString() : "";
            listener.onSuccess("0", str);
        } catch (SSLHandshakeException ex) {
            AppUtil.printException(ex);
            listener.onError(101, "SSL网关通讯异常,请确认网络连接正常");
        } catch (MalformedURLException ex) {
            AppUtil.printException(ex);
            listener.onError(113, "网络访问异常,请确认网络连接正常");
        } catch (IOException ex) {
            AppUtil.printException(ex);
            listener.onError(112, "网络访问异常,请确认网络连接正常");
        } catch (NullPointerException ex) {
            AppUtil.printException(ex);
            listener.onError(112, "网络访问异常,请确认网络连接正常");
        } finally {
            // Cleanup also runs on the early returns inside the try; each close has its own guard,
            // so one failure does not skip the rest.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    AppUtil.printException(e);
                }
            }
            if (conn != null) {
                try {
                    conn.disconnect();
                } catch (Exception e) {
                    AppUtil.printException(e);
                }
            }
            if (keyStream != null) {
                try {
                    keyStream.close();
                } catch (Exception e) {
                    AppUtil.printException(e);
                }
            }

            if (rootStream != null) {
                try {
                    rootStream.close();
                } catch (Exception e) {
                    AppUtil.printException(e);
                }
            }
        }
    }

    /**
     * 成功时返回响应内容，失败时返回错误码
     */
    @Override
    public String callNetRequestPost(String param) {
        // 初始化链接
        HttpURLConnection conn = null;
        BufferedReader reader = null;
        // Synchronous variant that never uses a listener. It returns the body on success, or one
        // of 102, 101, 113, 112, 99 or the HTTP status as a string.
        if (TextUtils.isEmpty(url)) {
            AppUtil.print("APIERROR：未初始化环境---->102");
            result = "102";
            return result;
        }

        AppUtil.print("API 请求url=== " + url);
        // indexOf equal to 0 is a prefix test; parameters starting with
        // CloudComnAppLogfileUploadSC are printed to standard error instead of through
        // AppUtil.print.
        if (param.indexOf("CloudComnAppLogfileUploadSC") == 0) {
            System.err.println("API 请求参数=== " + param);
        } else {
            AppUtil.print("API 请求参数=== " + param);

        }

        InputStream rootStream = null;
        InputStream keyStream = null;
        try {
            URL url = new URL(this.url);
            if (url.getProtocol().toLowerCase().equals("https")) {
                HttpsURLConnection https = (HttpsURLConnection) url.openConnection();
                // This path always loads the client key and unlocks it with CA_PWD; there is no
                // one-way option here.
                https.setHostnameVerifier(VERIFY_LOCAL_HOST);
                keyStream = null;
                try {
                    rootStream = context.getAssets().open(rootFile);
                    AppUtil.print("根证书字节流获取成功");
                    keyStream = AppUtil.loadFile(keyFile, context);
                    AppUtil.print("秘钥证书字节流获取成功");
                    https.setSSLSocketFactory(SocketFactory.getFactory(keyStream, CA_PWD, rootStream));
                    AppUtil.print("设置SSL通讯证书信息初始化完成");
                } catch (GeneralSecurityException e) {
                    AppUtil.print(e.toString() + "101");
                    result = "101";
                    return result;
                }
                conn = https;
            } else if (url.getProtocol().toLowerCase().equals("http")) {
                conn = (HttpURLConnection) url.openConnection();
            } else {
                AppUtil.printDebug("网关地址HTTP出错--->102");
                result = "102";
                return result;
            }
            // Unlike postSync, this path sets no Content-Length header.
            byte[] mydata = param.getBytes("utf-8");
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            conn.connect();
            conn.getOutputStream().write(mydata);
            int code = conn.getResponseCode();
            if (code != 200) {
                result = "" + code;
                AppUtil.print("API Error===" + code);
                return result;
            }
            // result is reset before reading so that a previous call's value is not prefixed to
            // the body.
            result = "";
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "utf-8"));
            String str = "";
            while ((str = reader.readLine()) != null) {
                // Lines are concatenated without separators, as in postSync.
                result = result + str;
            }
            AppUtil.print("API 返回数据====" + result);
        } catch (MalformedURLException ex) {
            result = "113";
            AppUtil.printException(ex);
        } catch (IOException ex) {
            result = "112";
            AppUtil.printException(ex);
        } catch (NullPointerException ex) {
            // A null pointer inside the try gives 99 here, where postSync reports 112.
            result = "99";
            AppUtil.printException(ex);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    AppUtil.printException(e);
                }
            }
            if (conn != null) {
                try {
                    conn.disconnect();
                } catch (Exception e) {
                    AppUtil.printException(e);
                }
            }
            if (keyStream != null) {
                try {
                    keyStream.close();
                } catch (Exception e) {
                    AppUtil.printException(e);
                }
            }
            if (rootStream != null) {
                try {
                    rootStream.close();
                } catch (Exception e) {
                    AppUtil.printException(e);
                }
            }
        }
        // Reached after success or after a catch block; the early returns inside the try leave
        // before this line, but only after the finally block has run.
        return result;
    }

    @Override
    public String callNetRequestGet(String param) {
        // GET is not specialised here and simply delegates to AbstractRequest.
        return super.callNetRequestGet(param);
    }

    /**
     * Builds a TLS socket factory whose only trusted certificate is the single X.509 certificate
     * read from rootStream.
     */
    private static SSLSocketFactory createRootFactory(InputStream rootStream)
            throws GeneralSecurityException, IOException {
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with null input creates an empty key store, which must be done before entries
        // can be added.
        trustStore.load(null, null);
        trustStore.setCertificateEntry("root", certificateFactory.generateCertificate(rootStream));
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trustStore);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is offered; a null SecureRandom makes the
        // context use its default source.
        sslContext.init(null, tmf.getTrustManagers(), null);
        return sslContext.getSocketFactory();
    }
}
