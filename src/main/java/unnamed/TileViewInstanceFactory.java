/*
 * Builds the tile view renderer for one provider, first deciding whether it may get a vendor
 * extension. createRenderer reads the allowlist from the optional vendor extension factory. On
 * user builds it checks the provider's package prefix and signing certificates against that
 * allowlist. The labelled blocks send each outcome either on to extension creation or past it. The
 * resulting extension, possibly null, goes into a new TileViewInstance together with the stored
 * context, theme, executors and settings, and an action handler built on the caller's ambient
 * controller.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.content.res.Resources;
import android.os.Build;

import androidx.wear.ambient.AmbientModeSupport$AmbientController;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesLaunchActionCallback;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGatewayFactory;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesTheme;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesVendorExtensionFactory;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesVendorExtensionFactory$VendorExtension;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesVendorExtensionFactory$VendorExtensionAllowlist;

import java.util.Set;

public final class TileViewInstanceFactory implements AmbientRendererFactory {
    private final Context context;
    private final Resources resources;
    private final ComponentInfo tileInfo;
    private final ProtoTilesTheme theme;
    private final ProtoTilesSensorGatewayFactory sensorGatewayFactory;
    private final TileRegistry tileExecutor;
    private final ListeningExecutorService backgroundExecutor;
    private final ListeningExecutorService uiExecutor;
    private final DelegatingHolder logger;
    private final RendererConfig bindingFactory;
    private final int index;
    private final boolean useCompactLayout;
    private final PackageResourceLoader layoutFactory;
    private final ActiveTimeTracker renderConfig;
    private final ProtoTilesVendorExtensionFactory vendorExtensionFactory;
    private final ProtoTilesLaunchActionCallback launchActionCallback;
    private final boolean debugMode;

    public TileViewInstanceFactory(
            Context context,
            Resources resources,
            ComponentInfo tileInfo,
            ProtoTilesTheme theme,
            ProtoTilesSensorGatewayFactory sensorGatewayFactory,
            TileRegistry tileExecutor,
            ListeningExecutorService backgroundExecutor,
            ListeningExecutorService uiExecutor,
            DelegatingHolder logger,
            RendererConfig bindingFactory,
            int index,
            boolean useCompactLayout,
            PackageResourceLoader layoutFactory,
            ActiveTimeTracker renderConfig,
            ProtoTilesVendorExtensionFactory vendorExtensionFactory,
            ProtoTilesLaunchActionCallback launchActionCallback,
            boolean debugMode) {
        this.context = context;
        this.resources = resources;
        this.tileInfo = tileInfo;
        this.theme = theme;
        this.sensorGatewayFactory = sensorGatewayFactory;
        this.tileExecutor = tileExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.uiExecutor = uiExecutor;
        this.logger = logger;
        this.bindingFactory = bindingFactory;
        this.index = index;
        this.useCompactLayout = useCompactLayout;
        this.layoutFactory = layoutFactory;
        this.renderConfig = renderConfig;
        this.vendorExtensionFactory = vendorExtensionFactory;
        this.launchActionCallback = launchActionCallback;
        this.debugMode = debugMode;
    }

    @Override
    public final AmbientRenderer createRenderer(AmbientModeSupport$AmbientController ambientController) {
        ProtoTilesVendorExtensionFactory factory = vendorExtensionFactory;
        ProtoTilesVendorExtensionFactory$VendorExtension extension = null;
        // With no factory there is no allowlist and no warning, and the renderer is built without
        // an extension.
        ProtoTilesVendorExtensionFactory$VendorExtensionAllowlist allowlist = factory != null ? factory.getVendorExtensionAllowlist() : null;
        // Breaking out of checkAllowlist skips extension creation and leaves extension null.
        // Leaving the verified block, by break or by falling through, goes on to create the
        // extension.
        checkAllowlist: {
            if(allowlist == null) {
                if(factory != null) {
                    // A factory whose allowlist is null gets a warning and no extension.
                    logger.logWarning("PlTileViewInstanceFactory", "Vendor extension allowlist is empty");
                }
            }
            else {
                // On user builds the provider must match the allowed package prefix and signatures.
                verified: {
                    // On any other build type the checks are skipped, and the code falls out of
                    // verified to create the extension.
                    if(Checks.areEqual(Build.TYPE, "user")) {
                        Set validSignatures = allowlist.getValidSignatures();
                        // An empty signature set would match nothing, so the extension is refused
                        // with a warning.
                        if(validSignatures.isEmpty()) {
                            logger.logWarning("PlTileViewInstanceFactory", "Vendor extension validSignatures is empty.");
                            break checkAllowlist;
                        }
                        ComponentName componentName = tileInfo.componentName;
                        String packageName = componentName.getPackageName();
                        // These getClass calls throw NullPointerException on a null package name
                        // or prefix rather than passing null on.
                        packageName.getClass();
                        String packageNamePrefix = allowlist.getValidPackageNamePrefix();
                        packageNamePrefix.getClass();
                        // A package outside the allowed prefix is refused without a warning.
                        if(!StringChecks.startsWith(packageName, packageNamePrefix)) {
                            DelegatingHolder.isUserBuild();
                            break checkAllowlist;
                        }
                        try {
                            // A NameNotFoundException for a package that is not installed is
                            // logged and treated as a failed check.
                            SigningInfo signingInfo = context.getPackageManager().getPackageInfo(componentName.getPackageName(), 0x8000000).signingInfo;
                            if(signingInfo != null) {
                                Signature[] signers;
                                // With multiple signers, every current signer is checked. With one
                                // signer, its rotation history is checked, so an earlier
                                // certificate in that list can also match.
                                if(signingInfo.hasMultipleSigners()) {
                                    signers = signingInfo.getApkContentsSigners();
                                }
                                else {
                                    signers = signingInfo.getSigningCertificateHistory();
                                }
                                if(signers != null) {
                                    validSignatures.getClass();
                                    int signerCount = signers.length;
                                    // One matching signer is enough. For example, with history
                                    // [old, new] and only old allowed, the loop hits old at index
                                    // 0 and breaks out of verified.
                                    for(int signerIndex = 0; signerIndex < signerCount; signerIndex++) {
                                        if(validSignatures.contains(signers[signerIndex])) {
                                            break verified;
                                        }
                                    }
                                    // Signers were read but none matched, so there is no
                                    // extension.
                                    break checkAllowlist;
                                }
                            }
                        }
                        catch(PackageManager.NameNotFoundException e) {
                            logger.logError("PlTileViewInstanceFactory", "Failed to verify package signature", e);
                        }

                        // Reached when signingInfo or the signer array is null, or when the
                        // package lookup failed. Each of these refuses the extension.
                        DelegatingHolder.isUserBuild();
                        break checkAllowlist;
                    }
                    DelegatingHolder.isUserBuild();
                }

                // The field is non-null here, because a non-null allowlist can only come from a
                // non-null factory.
                ProtoTilesVendorExtensionFactory extensionFactory = vendorExtensionFactory;
                if(extensionFactory != null) {
                    extension = extensionFactory.createVendorExtension();
                }

                // createVendorExtension can still return null. The renderer is then built without
                // an extension and a warning is logged.
                if(extension == null) {
                    logger.logWarning("PlTileViewInstanceFactory", "vendorExtension is null.");
                }
            }
        }

        // The extension passed below is null whenever any check above refused it.
        RemoteControlActionHandler actionHandler = new RemoteControlActionHandler(ambientController);
        return new TileViewInstance(context, resources, tileInfo.componentName, theme, sensorGatewayFactory, tileExecutor, actionHandler, backgroundExecutor, uiExecutor, extension, logger, bindingFactory, index, useCompactLayout, layoutFactory, launchActionCallback, renderConfig, debugMode);
    }
}
