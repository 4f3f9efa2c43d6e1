/*
 * Builds one AmbientRenderer from the ambient mode controller it is given.
 */
package unnamed;

import androidx.wear.ambient.AmbientModeSupport$AmbientController;

public interface AmbientRendererFactory {
    AmbientRenderer createRenderer(AmbientModeSupport$AmbientController controller);
}
