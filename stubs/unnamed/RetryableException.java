// Stand-in for the Play services failure that marks a call as worth retrying.
package unnamed;

public class RetryableException extends Exception {
    public RetryableException(String message) {
        super(message);
    }
}
