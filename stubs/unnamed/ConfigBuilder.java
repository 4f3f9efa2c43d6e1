// Stand-in for protostore's config builder (ProtoDataStoreConfig.Builder). initBits records the
// two required flags that were set: 1 useGeneratedExtensionRegistry, 2 enableTracing.
package unnamed;

import android.net.Uri;

import androidx.wear.ambient.AmbientModeSupport$AmbientCallback;

import java.util.List;

public final class ConfigBuilder {
    public Uri uri;
    public ProtoBase schema;
    public Object handler;
    public List migrations;
    public AmbientModeSupport$AmbientCallback variantConfig;
    public boolean useGeneratedExtensionRegistry;
    public boolean enableTracing;
    public int initBits;

    public ConfigBuilder() {
    }

    /** Sets enableTracing to its default (off) and records it as set. */
    public void checkInitialized() {
        enableTracing = false;
        initBits |= 2;
    }
}
