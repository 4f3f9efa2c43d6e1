package unnamed;

import android.content.Context;

import com.google.android.clockwork.prototiles.renderer.ContainerTypeSpec;
import com.google.android.clockwork.prototiles.renderer.WidgetContainerSpec;

import java.util.Map;

/**
 * A default implementation of {@link WidgetContainerSpec}, that holds the {@link
 * ContainerTypeSpec} for the specified container types.
 */
public final class ContainerSpecs implements WidgetContainerSpec {
  private final LazyValue specs;

  /** Instantiates a new container spec for the supported layout types. */
  public ContainerSpecs(Context context) {
    // Rejects a null context here, because the lazy loader only uses it later.
    context.getClass();
    // The spec map is built on the first lookup, not in the constructor.
    specs = new LazyLoader(new ContextFunction(context, 7));
  }

  @Override
  public ContainerTypeSpec getSpecFor(int containerType) {
    ContainerTypeSpec spec = (ContainerTypeSpec) ((Map) specs.getValue()).get(containerType);
    // Container types missing from the map are rejected instead of returning null.
    if (spec == null) {
      throw new IllegalArgumentException(StringUtil.concat(containerType, "Unsupported container type: "));
    }
    return spec;
  }
}
