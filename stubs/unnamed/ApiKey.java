// Stand-in for Play services' key of one API client (ApiKey): the API's name and its options.
package unnamed;

import java.util.Objects;

public final class ApiKey {
    public final String apiName;
    public final Object options;

    public ApiKey(String apiName, Object options) {
        this.apiName = apiName;
        this.options = options;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ApiKey && Objects.equals(apiName, ((ApiKey) o).apiName)
                && Objects.equals(options, ((ApiKey) o).options);
    }

    @Override
    public int hashCode() {
        return Objects.hash(apiName, options);
    }

    @Override
    public String toString() {
        return String.valueOf(apiName);
    }
}
