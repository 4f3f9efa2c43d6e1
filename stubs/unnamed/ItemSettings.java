// Stand-in for Play services' API client base as the API manager's messages carry it: the client a
// request runs for (HandlerHost is one).
package unnamed;

public interface ItemSettings {
}
