// Stand-in for a Play services API that runs a call for an argument and returns its task. The
// services are not on this device, so every call fails with a ServiceException (API not
// available).
package unnamed;

import com.google.android.gms.common.api.Status;

public class TaskApi {
    public PendingTask submit(Object argument) {
        TaskImpl task = new TaskImpl();
        task.setException(new ServiceException(new Status(Status.API_NOT_CONNECTED, "API unavailable on this device")));
        return task;
    }
}
