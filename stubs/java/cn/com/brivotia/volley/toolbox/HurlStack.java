// Stand-in for the certificate SDK's repackaged Volley (not served): hands on to com.android.volley 1.2.1; only the members the SDK calls.
package cn.com.brivotia.volley.toolbox;

/**
 * The HttpURLConnection stack; subclasses override createConnection(URL).
 */
public class HurlStack extends com.android.volley.toolbox.HurlStack {
}
