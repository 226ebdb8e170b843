// Stand-in for the certificate SDK's repackaged Volley (not served): hands on to com.android.volley 1.2.1; only the members the SDK calls.
package cn.com.brivotia.volley;

import java.util.Map;

/**
 * Status, body and headers of a reply.
 */
public class NetworkResponse {

    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
    }
}
