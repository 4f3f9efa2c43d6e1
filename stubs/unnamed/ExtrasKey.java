// Stand-in for AndroidX Lifecycle's key of a view model's creation extras (CreationExtras.Key), kept
// under this name.
package unnamed;

public interface ExtrasKey {
}
