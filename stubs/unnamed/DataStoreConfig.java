// Stand-in for protostore's store config (ProtoDataStoreConfig): where the store lives, its proto
// schema (default instance), handler, migrations and variant.
package unnamed;

import android.net.Uri;

import androidx.wear.ambient.AmbientModeSupport$AmbientCallback;

import java.util.List;
import java.util.Objects;

public final class DataStoreConfig {
    public final Uri uri;
    public final ProtoBase schema;
    public final Object handler;
    public final List migrations;
    public final AmbientModeSupport$AmbientCallback variantConfig;
    public final boolean useGeneratedExtensionRegistry;

    public DataStoreConfig(Uri uri, ProtoBase schema, Object handler, List migrations,
            AmbientModeSupport$AmbientCallback variantConfig, boolean useGeneratedExtensionRegistry) {
        this.uri = uri;
        this.schema = schema;
        this.handler = handler;
        this.migrations = migrations;
        this.variantConfig = variantConfig;
        this.useGeneratedExtensionRegistry = useGeneratedExtensionRegistry;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DataStoreConfig)) {
            return false;
        }
        DataStoreConfig other = (DataStoreConfig) o;
        return uri.equals(other.uri) && schema.equals(other.schema) && handler.equals(other.handler)
                && migrations.equals(other.migrations) && variantConfig.equals(other.variantConfig)
                && useGeneratedExtensionRegistry == other.useGeneratedExtensionRegistry;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uri, schema, handler, migrations, variantConfig, useGeneratedExtensionRegistry);
    }
}
