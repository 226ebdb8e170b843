// Stand-in for the certificate SDK's repackaged Volley (not served): hands on to com.android.volley 1.2.1; only the members the SDK calls.
package cn.com.brivotia.volley;

/**
 * The reply could not be parsed.
 */
public class ParseError extends VolleyError {

    public ParseError(Throwable cause) {
        super(cause);
    }
}
