// Stand-in for Kotlin's kotlin.jvm.internal.ClassReference (Foo::class) as CreationExtrasKey names
// a class with it; hands on to kotlin-stdlib's KClass.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ClassReference {
    private final KClass<?> kclass;

    public ClassReference(Class<?> jClass) {
        this.kclass = JvmClassMappingKt.getKotlinClass(jClass);
    }

    /** The class's qualified name. */
    public String getName() {
        return kclass.getQualifiedName();
    }

    @Override
    public String toString() {
        return kclass.toString();
    }
}
