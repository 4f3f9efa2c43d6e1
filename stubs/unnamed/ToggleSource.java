// Stand-in for the layout-rendering library (a renderer): a platform data source that can be switched on
// and off.
package unnamed;

public class ToggleSource {
    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
