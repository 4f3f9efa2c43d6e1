// Stand-in for Play services' connected client object (GoogleApiClient) as the pending-results
// tracker takes it: only its lock is used.
package unnamed;

public class ServiceClient {
    public final Object lock = new Object();
}
