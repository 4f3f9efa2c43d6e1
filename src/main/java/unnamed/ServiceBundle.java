/*
 * Pairs a ServiceState with its PeriodicRefresher; both references are final and set once in the
 * constructor.
 */
package unnamed;

public final class ServiceBundle {
    public final ServiceState state;
    public final PeriodicRefresher listener;

    public ServiceBundle(ServiceState serviceState, PeriodicRefresher periodicRefresher) {
        this.state = serviceState;
        this.listener = periodicRefresher;
    }
}
