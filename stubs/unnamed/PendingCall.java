// Stand-in for Play services' pending API call as a client's submit returns it: a task whose
// completion callbacks run once it is started.
package unnamed;

public interface PendingCall {
    void start();
}
