// Stand-in for Kotlin's kotlin.jvm.internal.ClassReference (Foo::class) as the WearWidget*Proto
// files create it: hands on to the stdlib's KClass for the Java class.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ClassHandle implements TypeHandle {
    private final KClass<?> kclass;

    public ClassHandle(Class<?> jClass) {
        this.kclass = JvmClassMappingKt.getKotlinClass(jClass);
    }

    @Override
    public KClass<?> kotlinClass() {
        return kclass;
    }

    @Override
    public String toString() {
        return kclass.toString();
    }
}
