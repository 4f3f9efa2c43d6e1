// Stand-in for the failure of a Phenotype client call that the flag readers catch and handle.
package unnamed;

public class ResultValue extends Exception {
    public ResultValue(String message, Throwable cause) {
        super(message, cause);
    }
}
