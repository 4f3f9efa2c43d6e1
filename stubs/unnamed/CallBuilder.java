// Stand-in for Play services' builder of an API call (TaskApiCall.Builder).
package unnamed;

public final class CallBuilder {
    public Object factory;
    public Object[] interceptors;

    public CallBuilder() {
    }

    public void validate() {
        if (factory == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
    }

    public CallPlan build() {
        validate();
        return new CallPlan(factory, interceptors);
    }
}
