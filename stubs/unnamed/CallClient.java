// Stand-in for a Play services API client that runs a built call and returns its pending call.
package unnamed;

public interface CallClient {
    <T> T submit(CallPlan callPlan);
}
