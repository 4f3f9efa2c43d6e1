// Stand-in for Kotlin's kotlin.reflect.KClass as the Wire adapters (WearWidget*ProtoAdapter) take
// it: a handle on a class that hands its KClass on to Wire's ProtoAdapter.
package unnamed;

import kotlin.reflect.KClass;

public interface TypeHandle {
    /** The Kotlin class object that Wire's ProtoAdapter is given. */
    KClass<?> kotlinClass();
}
