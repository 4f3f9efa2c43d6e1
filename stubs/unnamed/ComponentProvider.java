// Stand-in for Guava's base Supplier as the job receiver holds it: a value got on demand (a lazy
// value, such as LazyLoader, supplies it).
package unnamed;

public interface ComponentProvider {
    Object get();
}
