// Stand-in for the certificate SDK's repackaged Volley (not served): hands on to com.android.volley 1.2.1; only the members the SDK calls.
package cn.com.brivotia.volley;

/**
 * The connection or the reply timed out.
 */
public class TimeoutError extends VolleyError {

    public TimeoutError(Throwable cause) {
        super(cause);
    }
}
