// Stand-in for Kotlin's kotlin.jvm.internal.FunctionReferenceImpl (a bound function reference of
// one argument, receiver::name) as TileResponseCallback extends it; extends the real class.
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class FunctionReferenceBase extends FunctionReferenceImpl {
    protected FunctionReferenceBase(Object receiver, Class<?> owner, String name, String signature) {
        super(1, receiver, owner, name, signature, 0);
    }
}
