// Stand-in for the certificate SDK's repackaged Volley (not served): hands on to com.android.volley 1.2.1; only the members the SDK calls.
package cn.com.brivotia.volley.toolbox;

/**
 * Header helpers of the served Volley (parseCharset).
 */
public class HttpHeaderParser extends com.android.volley.toolbox.HttpHeaderParser {
}
