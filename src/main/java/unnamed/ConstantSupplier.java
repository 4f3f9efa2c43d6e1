/*
 * Hands out one fixed value per kind through both the Java Supplier and the Kotlin Function0
 * interfaces; it keeps no state but kind, so every call returns an equal value.
 */
package unnamed;

import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Blocks that answer a fixed value, chosen by kind (as R8 merged them):
 * <ul>
 *   <li>1: the settings block a CoreDocument is made with; it has nothing to answer (Unit);
 *   <li>2: the native state handle that FontKey.createNativeHandle asks the document's
 *       environment for: Long.MAX_VALUE, which stands for "no handle" there, since the fonts here
 *       keep no native state.
 * </ul>
 */
public final class ConstantSupplier implements Supplier, Function0 {
    private final int kind;

    public ConstantSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1:
                return Unit.INSTANCE;
            case 2:
                // Autoboxed to a Long because get returns Object.
                return Long.MAX_VALUE;
            default:
                throw new IllegalStateException("ConstantSupplier kind " + kind);
        }
    }

    @Override
    public Object invoke() {
        // Forwards to get, so Kotlin callers see the same values and the same exception for an
        // unknown kind.
        return get();
    }
}
