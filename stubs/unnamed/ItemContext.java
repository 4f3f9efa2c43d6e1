// Stand-in for Play services' API call base as the API manager's messages carry it: a request to run
// for an API client (ListenerRequest is one).
package unnamed;

public interface ItemContext {
}
