// Stand-in for a Play services API call as the call builder makes it: the request factory and
// the features the call needs.
package unnamed;

public final class CallPlan {
    public final Object factory;
    public final Object[] interceptors;

    CallPlan(Object factory, Object[] interceptors) {
        this.factory = factory;
        this.interceptors = interceptors;
    }
}
