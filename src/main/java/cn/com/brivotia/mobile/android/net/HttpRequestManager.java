/*
 * Sends POST requests and file downloads for the SDK and turns each outcome into a Result handed
 * to a Result.ResultListener. One eagerly built instance owns a single Volley RequestQueue. For
 * the https protocol, that queue uses a connection stack that trusts only the certificate in
 * IMSSdk.HTTPS_CERT. postRequest first adds an OTP type, an OTP number and the device identifier
 * to the caller's map, then maps the JSON "resultcode" or the Volley error to a Result.
 * downloadFile hands the URL to a FileDownloadTask and reports the finished file's path.
 */
package cn.com.brivotia.mobile.android.net;

import android.content.Context;
import android.util.Base64;

import cn.com.brivotia.mobile.android.IMSSdk;
import cn.com.brivotia.mobile.android.result.Result;
import cn.com.brivotia.mobile.android.util.Util;
import cn.com.brivotia.volley.AuthFailureError;
import cn.com.brivotia.volley.ParseError;
import cn.com.brivotia.volley.RedirectError;
import cn.com.brivotia.volley.Request;
import cn.com.brivotia.volley.RequestQueue;
import cn.com.brivotia.volley.Response;
import cn.com.brivotia.volley.ServerError;
import cn.com.brivotia.volley.TimeoutError;
import cn.com.brivotia.volley.VolleyError;
import cn.com.brivotia.volley.toolbox.HurlStack;
import cn.com.brivotia.volley.toolbox.Volley;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONObject;

/**
 * 基于Volley网络请求库的单例管理类。
 */
public class HttpRequestManager {

    /**
     * Built when the class is initialised, and the constructor reads IMSSdk.mContext, so the
     * context must already be set before the first use of this class.
     */
    private static HttpRequestManager instance = new HttpRequestManager();

    private RequestQueue requestQueue;

    private HttpRequestManager() {
        requestQueue = createRequestQueue(IMSSdk.mContext);
    }

    public static HttpRequestManager getInstance() {
        if (instance == null) {
            instance = new HttpRequestManager();
        }
        return instance;
    }

    /**
     * Replaces any "imei" entry already in the caller's map with the value from
     * Util.getIdentifier.
     */
    private void addImei(Map<String, String> params) {
        if (params == null) {
            params = new HashMap<>(1);
        }
        params.put("imei", Util.getIdentifier(IMSSdk.mContext));
    }

    /**
     * Only the exact string "https" selects the pinned stack; any other protocol value gets
     * Volley's default stack.
     */
    private static RequestQueue createRequestQueue(Context context) {
        if ("https".equals(IMSSdk.PROTOCOL)) {
            return Volley.newRequestQueue(context, new PinnedHurlStack());
        } else {
            return Volley.newRequestQueue(context);
        }
    }

    /**
     * HTTPS connections get the default hostname verifier and a socket factory that trusts only
     * the configured certificate, and every connection gets 5000 ms connect and read timeouts.
     */
    private static class PinnedHurlStack extends HurlStack {
        @Override
        protected HttpURLConnection createConnection(URL url) {
            try {
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                // The certificate is parsed again and a new socket factory is built for each HTTPS
                // connection.
                if (urlConnection instanceof HttpsURLConnection) {
                    ((HttpsURLConnection) urlConnection).setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
                    ((HttpsURLConnection) urlConnection).setSSLSocketFactory(createSslSocketFactory());
                }
                urlConnection.setConnectTimeout(5000);
                urlConnection.setReadTimeout(5000);
                return urlConnection;
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * The trust store holds one entry, the IMSSdk.HTTPS_CERT certificate under alias "CARoot", so
     * the resulting factory accepts only server chains that lead to it. Any exception is printed
     * and null is returned.
     */
    public static SSLSocketFactory createSslSocketFactory() {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading from a null stream creates an empty store, which must happen before entries
            // can be added.
            keyStore.load(null, null);
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            // Strips the PEM header, footer and line breaks so that only the Base64 body is left
            // to decode into DER bytes.
            String hsCert = IMSSdk.HTTPS_CERT.replace("-----BEGIN CERTIFICATE-----", "")
                    .replace("-----END CERTIFICATE-----", "")
                    .replace("\n", "");
            keyStore.setCertificateEntry("CARoot", (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(Base64.decode(hsCert, Base64.DEFAULT))));
            TrustManagerFactory factory1 = TrustManagerFactory.getInstance("X509");
            factory1.init(keyStore);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, factory1.getTrustManagers(), null);
            return context.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The caller's params map is changed: otptype, otpnum and imei are added before sending. The
     * listener gets one Result per request. For resultcode "000000" it is the parser's Result, or
     * a bare Result if the parser is null. Any other code gives a Result carrying that code.
     * "IE1008" is used when resultcode is missing or the parser throws.
     */
    public void postRequest(String url, Map<String, String> params, final Result.ResultListener listener, final Result.ResultParser parser) {
        addOtpParams(params);
        addImei(params);
        JsonPostRequest request = new JsonPostRequest(Request.Method.POST, url, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                Result result;
                try {
                    String retCode = json.getString("resultcode");
                    // For example, {"resultcode":"100001"} yields new Result("100001") without
                    // running the parser.
                    switch (retCode) {
                        case "000000":
                            if (parser == null) {
                                result = new Result(retCode);
                                break;
                            }
                            result = parser.parseResult(json);
                            break;
                        default:
                            result = new Result(retCode);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    json.toString();
                    result = new Result("IE1008", "解析响应JSON数据失败");
                }
                listener.handleResult(result);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Result result;
                error.printStackTrace();
                error.toString();
                // Error types outside these five leave errMsg null, and every error still ends as
                // "IE1009".
                String errMsg = null;
                if (error instanceof ParseError) {
                    errMsg = "解析响应数据失败";
                } else if (error instanceof AuthFailureError) {
                    errMsg = "请求认证失败";
                } else if (error instanceof ServerError) {
                    errMsg = "服务器返回错误的响应";
                } else if (error instanceof RedirectError) {
                    errMsg = "请求被重定向";
                } else if (error instanceof TimeoutError) {
                    errMsg = "请求超时";
                }
                result = new Result("IE1009", errMsg);
                listener.handleResult(result);
            }
        });
        requestQueue.add(request);
    }

    /**
     * Reports "000000" with the file path as the message only when a non-empty file exists, and
     * "IE1016" otherwise. Progress callbacks are ignored.
     */
    public void downloadFile(final String url, final Result.ResultListener listener) {
        FileDownloadTask task = new FileDownloadTask(new FileDownloadTask.DownloadListener() {
            @Override
            public void onProgress(long currentLength, long totalLength) {

            }

            @Override
            public void onDownloadFinished(File file) {
                if (file != null && file.exists() && file.length() > 0) {
                    listener.handleResult(new Result("000000", file.getPath()));
                } else {
                    listener.handleResult(new Result("IE1016"));
                }
            }
        });
        task.execute(url);
    }

    /**
     * Always sends otptype "2" together with a fresh value from Util.getOtpNum, replacing any
     * entries the caller set under those keys.
     */
    private void addOtpParams(Map<String, String> params) {
        if (params == null) {
            params = new HashMap<>(2);
        }
        String otp = Util.getOtpNum();
        params.put("otptype", "2");
        params.put("otpnum", otp);
    }

}
