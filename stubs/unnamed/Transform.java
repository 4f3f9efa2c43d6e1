// Stand-in for Kotlin's kotlin.jvm.functions.Function1 under the name and method (apply) that
// FontKey and RemoteComposeView call it by. Every Function1 is one.
package unnamed;

public interface Transform {
    Object apply(Object value);
}
