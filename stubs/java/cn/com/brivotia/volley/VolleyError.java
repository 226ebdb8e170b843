// Stand-in for the certificate SDK's repackaged Volley (not served): hands on to com.android.volley 1.2.1; only the members the SDK calls.
package cn.com.brivotia.volley;

/**
 * A failed request; the subclasses tell the kind.
 */
public class VolleyError extends Exception {

    public VolleyError(Throwable cause) {
        super(cause);
    }

    /**
     * Maps an error of the served Volley to the SDK's kinds: a 3xx reply is a RedirectError,
     * the other kinds keep their names; connection errors stay plain VolleyErrors.
     */
    static VolleyError from(com.android.volley.VolleyError error) {
        if (error.getCause() instanceof VolleyError) {
            return (VolleyError) error.getCause();
        }
        int status = error.networkResponse == null ? 0 : error.networkResponse.statusCode;
        if (status >= 300 && status < 400) {
            return new RedirectError(error);
        }
        if (error instanceof com.android.volley.ParseError) {
            return new ParseError(error);
        }
        if (error instanceof com.android.volley.AuthFailureError) {
            return new AuthFailureError(error);
        }
        if (error instanceof com.android.volley.ServerError) {
            return new ServerError(error);
        }
        if (error instanceof com.android.volley.TimeoutError) {
            return new TimeoutError(error);
        }
        return new VolleyError(error);
    }
}
