// Stand-in for a proto data store (protostore): a stored message read and replaced as a whole.
package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Function;

public interface DataStore {
    /** The stored message, or the schema's default when nothing is stored. */
    ListenableResult getData();

    /** Replaces the stored message by transform(stored message); updates run one at a time. */
    ListenableResult updateAsync(Function transform, Executor executor);
}
