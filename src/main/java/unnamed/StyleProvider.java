/*
 * Contract for style sources: register named style definitions and bind colors through a
 * LifecycleAccess.
 */
package unnamed;

public interface StyleProvider {
  void registerStyle(String identifier, StyleDefinition style);

  void bindColors(LifecycleAccess lifecycleAccess);
}
