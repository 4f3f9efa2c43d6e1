// Stand-in for AndroidX Lifecycle's observer marker (LifecycleObserver), kept under this name.
package unnamed;

public interface Source {
}
