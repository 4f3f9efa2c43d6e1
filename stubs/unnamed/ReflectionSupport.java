// Stand-in for Kotlin's kotlin.jvm.internal.Reflection (the factory behind Foo::class) as the
// Wire-generated WearWidget*Proto files touch it: reading initMarker makes sure the class is
// initialised before they create their class handles.
package unnamed;

public final class ReflectionSupport {
    public static int initMarker;

    private ReflectionSupport() {}
}
