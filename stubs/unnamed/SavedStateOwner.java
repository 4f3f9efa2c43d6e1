// Stand-in for AndroidX SavedState's owner of a saved-state registry (SavedStateRegistryOwner), kept
// under this name.
package unnamed;

public interface SavedStateOwner extends Sink {
}
