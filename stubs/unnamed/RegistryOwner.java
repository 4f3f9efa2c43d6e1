// Stand-in for AndroidX SavedState's owner of a saved-state registry, kept under this second name
// (see SavedStateOwner).
package unnamed;

public interface RegistryOwner extends SavedStateOwner {
}
