// Stand-in for the Play services task bridge's mapping of a failed call (ServiceException) to
// the failure the Phenotype readers catch (ResultValue), keeping the call's exception as cause.
package unnamed;

import java.util.function.Function;

public final class ExceptionMapper implements Function {
    public ExceptionMapper() {
    }

    @Override
    public Object apply(Object exception) {
        ServiceException failure = (ServiceException) exception;
        throw ExceptionMapper.<RuntimeException>rethrow(new ResultValue(failure.getMessage(), failure));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
