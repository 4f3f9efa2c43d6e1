// Stand-in for the Phenotype client's API client (the GoogleApi of the Phenotype service): it runs
// built calls and per-key requests against the service. The service is not on this device, so
// every call fails as Play services fail a call to an API they lack (API_NOT_CONNECTED).
package unnamed;

import android.util.Log;

import com.google.android.gms.common.api.Status;

public class ClientDelegate implements CallClient, TaskSource {
    private static final String TAG = "PhenotypeClient";

    /** The call as a pending task, already failed; its callbacks run once it is started. */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T submit(CallPlan callPlan) {
        Object request = callPlan.factory instanceof ProtoFactory ? ((ProtoFactory) callPlan.factory).proto : callPlan.factory;
        return (T) unavailable("call " + request);
    }

    /** The request for one key as a task, already failed. */
    @Override
    public ResultFuture request(String key) {
        return unavailable("request for " + key);
    }

    private static ResultFuture unavailable(String what) {
        Log.w(TAG, "Phenotype API unavailable; " + what + " fails");
        ResultFuture future = new ResultFuture();
        future.setException(new ServiceException(new Status(Status.API_NOT_CONNECTED, "Phenotype API unavailable")));
        return future;
    }
}
