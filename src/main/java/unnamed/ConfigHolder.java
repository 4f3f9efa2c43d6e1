/*
 * Immutable holder for a single BinderCallback reference.
 */
package unnamed;

public final class ConfigHolder {
    public final BinderCallback config;

    public ConfigHolder(BinderCallback config) {
        this.config = config;
    }
}
