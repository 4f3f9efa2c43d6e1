// Stand-in for Play services' failed-call exception as the task bridge catches it: a
// StatusException.
package unnamed;

import com.google.android.gms.common.api.Status;

public class ServiceException extends StatusException {
    public ServiceException(Status status) {
        super(status);
    }
}
