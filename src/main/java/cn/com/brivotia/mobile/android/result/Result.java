package cn.com.brivotia.mobile.android.result;

/**
 * Outcome of an SDK call: "000000" means success, "IE…" codes mean failure. The description
 * carries the payload of a success (a P10, a signature) or the reason of a failure; it may be null.
 */
public class Result {

    private String resultID;
    private String resultDesc;

    public Result(String resultID) {
        this(resultID, null);
    }

    public Result(String resultID, String resultDesc) {
        this.resultID = resultID;
        this.resultDesc = resultDesc;
    }

    public String getResultID() {
        return resultID;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    @Override
    public String toString() {
        return "Result{resultID='" + resultID + "', resultDesc='" + resultDesc + "'}";
    }

    /**
     * Receives the Result of an asynchronous call.
     */
    public interface ResultListener {
        void handleResult(Result result);
    }

    /**
     * Turns a successful server reply into a Result.
     */
    public interface ResultParser<T, E extends Exception> {
        Result parseResult(T object) throws E;
    }
}
