/*
 * Checks how the host's theme choice, its font sets and the widget container sizes show up in what
 * providers are asked for and what they display. The theme tests run a ProtoTilesThemeSelector
 * over hostFallback and compare the themes returned for various package names. They also compare
 * the font sets each theme hands out by name or by id. The container tests compare ContainerSpecs
 * sizes for two screen configurations and check the size a widget provider is asked to draw at.
 * The end-to-end tests attach a renderer, wait for the expected text, then read the shown typeface
 * or text, or change the configuration and wait for new content.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.SizeF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.tileprovider.ExampleTileProviderService;
import com.example.widgetprovider.ExampleWidgetProviderService;
import com.google.android.clockwork.prototiles.renderer.ContainerTypeSpec;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesExecutors;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesFlagProvider;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesLaunchActionCallback$ProtoTilesLaunchActionCallbackFactory;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesManager;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesManager$ProtoTilesManagerConfig;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGatewayFactory;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesTheme;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesTheme$FontSet;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesThemeResolver;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesTileRenderer;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesVendorExtensionFactory;
import com.google.android.clockwork.prototiles.renderer.WidgetContainerSpec;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApiEntryPoint;
import com.google.android.wearable.protolayout.renderer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ContainerSpecs;
import unnamed.ProtoTilesThemeSelector;

/** The host-default theme selector, font sets and widget container specs. */
@RunWith(RobolectricTestRunner.class)
public class ThemeAndContainerTest {
    /**
     * Each test instance gets a fresh host. Config delegates to it for everything except the theme
     * resolver.
     */
    private final TestHost host = new TestHost();
    /**
     * These resources are used to load fonts and to read the current configuration.
     */
    private final Resources res = host.app.getResources();

    /** The host's own theme, which its fallback resolver gives to every package but org.* ones. */
    private final ProtoTilesTheme hostTheme = new HostTheme();

    /**
     * Packages starting with org. get null here, which makes the selector fall back to its base
     * theme.
     */
    private final ProtoTilesThemeResolver hostFallback =
            component -> component.getPackageName().startsWith("org.") ? null : hostTheme;

    @Test
    public void managerShowsEachPackageInItsTheme() throws Exception {
        // The host's config with the selector over its fallback resolver, as the host plugs it in.
        ProtoTilesManager manager = VersionedApiEntryPoint.createProtoTilesManager(17,
                new Config(new ProtoTilesThemeSelector(res, hostFallback)));
        // installTileProvider puts the service in the application's own package. The second
        // provider gets a package installed just for it.
        ComponentName google = host.installTileProvider();
        ComponentName other = installTileProvider("com.example.tiles");

        // The application's package is shown in google_sans_regular. The other package gets
        // hostTheme through the fallback, whose fonts are all MONOSPACE.
        assertEquals(font(R.font.google_sans_regular), shownTypeface(manager, 7, google, "Tile 7"));
        assertSame(Typeface.MONOSPACE, shownTypeface(manager, 8, other, "Tile 8"));
    }

    @Test
    public void selectorPicksGoogleSansFallbackOrBase() {
        ProtoTilesThemeSelector selector = new ProtoTilesThemeSelector(res, hostFallback);
        ProtoTilesTheme googleSans = selector.resolveTheme(component("com.google.android.apps.x"));
        assertEquals(R.style.ProtoTilesGoogleSansTextAppearance, fallbackAppearance(googleSans));
        // The same theme object comes back for both packages, so the selector hands out one shared
        // instance rather than a new one per call.
        assertSame(googleSans, selector.resolveTheme(component("com.fitbit.app")));
        // A package matching neither prefix goes to the fallback, which answers hostTheme.
        assertSame(hostTheme, selector.resolveTheme(component("com.example.app")));
        // The excluded prefix goes to the fallback although it starts with com.google.
        assertSame(hostTheme, selector.resolveTheme(component("com.google.android.apps.fitbit.p11.a")));
        // A fallback that answers null, or none at all: the base theme.
        ProtoTilesTheme base = selector.resolveTheme(component("org.other"));
        assertEquals(R.style.ProtoTilesFallbackTextAppearance, fallbackAppearance(base));
        // With no fallback at all, even a package that hostFallback would have accepted gets the
        // base theme.
        assertEquals(R.style.ProtoTilesFallbackTextAppearance, fallbackAppearance(
                new ProtoTilesThemeSelector(res, null).resolveTheme(component("com.example.app"))));
    }

    @Test
    public void themesReadTheFontSetsTheirAttributesName() {
        ProtoTilesThemeSelector selector = new ProtoTilesThemeSelector(res, null);
        ProtoTilesTheme googleSans = selector.resolveTheme(component("com.google.x"));
        ProtoTilesTheme base = selector.resolveTheme(component("org.other"));
        // The base theme uses this system face for every named set. It differs from
        // google_sans_regular, so the comparisons below can tell the two themes apart.
        Typeface sansSerif = Typeface.create("sans-serif", Typeface.NORMAL);
        assertNotEquals(sansSerif, font(R.font.google_sans_regular));

        // In the theme chosen for com.google.x, all three names give the google_sans regular,
        // medium and bold fonts, while the base theme gives sans-serif.
        for (String name : new String[] {"protolayout-title", "protolayout-body", "default"}) {
            ProtoTilesTheme$FontSet set = googleSans.getFontSet(name);
            assertEquals(name, font(R.font.google_sans_regular), set.getNormalFont());
            assertEquals(name, font(R.font.google_sans_medium), set.getMediumFont());
            assertEquals(name, font(R.font.google_sans_bold), set.getBoldFont());
            assertEquals(name, sansSerif, base.getFontSet(name).getNormalFont());
        }
        // The roboto set names the system font set; an unknown name takes the next one given.
        assertEquals(sansSerif, googleSans.getFontSet("roboto").getNormalFont());
        // Names are tried in order. unknown matches nothing, so the roboto set answers, and its
        // bold font is sans-serif-black.
        assertEquals(Typeface.create("sans-serif-black", Typeface.NORMAL),
                googleSans.getFontSet("unknown", "roboto").getBoldFont());
        // The no-argument call returns the very object of the default set.
        assertSame(googleSans.getFontSet("default"), googleSans.getFontSet());
        // By id: 1 title, 2 body; no custom1 set (3) in either theme, so the body set answers.
        assertSame(googleSans.getFontSet("protolayout-title"), googleSans.getFontSet(1));
        assertSame(googleSans.getFontSet("protolayout-body"), googleSans.getFontSet(3));
        assertSame(base.getFontSet("protolayout-body"), base.getFontSet(3));

        assertEquals(R.style.ProtoTilesGoogleSansTextAppearance, fallbackAppearance(googleSans));
        assertEquals(R.style.ProtoTilesFallbackTextAppearance, fallbackAppearance(base));
    }

    @Test
    public void managerAsksWidgetsForTheContainerSizeLessPadding() throws Exception {
        // The host config is used directly, so the spec compared below is built the same way as
        // the manager's.
        ProtoTilesManager manager = VersionedApiEntryPoint.createProtoTilesManager(17, host);
        ComponentName widget = new ComponentName(host.app, ExampleWidgetProviderService.class);
        ExampleWidgetProviderService provider = installWidgetProvider(widget);
        // Attaching alone is enough for the widget provider to receive a request; no fetch is
        // called here.
        manager.getTileRendererFor(3, widget).attach(new FrameLayout(host.app));
        TestHost.runUntil(() -> !provider.requests.isEmpty(), 20000);

        // For a type 0 container, the requested width and height are its size less 16 dp, which is
        // 8 dp of padding on each side. On the default screen that gives 256 - 16 = 240 dp of
        // width.
        ContainerTypeSpec spec = host.getWidgetContainerSpec().getSpecFor(0);
        ExampleWidgetProviderService.WidgetRequest request = provider.requests.get(0);
        assertEquals(spec.getContainerSizeDp().getWidth() - 16f, request.widthDp, 0.01f);
        assertEquals(spec.getContainerSizeDp().getHeight() - 16f, request.heightDp, 0.01f);
        assertEquals(8f, request.horizontalPaddingDp, 0f);
        assertEquals(8f, request.verticalPaddingDp, 0f);
        assertEquals(26f, request.cornerRadiusDp, 0f);
    }

    @Test
    public void containerSpecsSizeEachTypeForTheScreen() {
        // The default screen: 320 x 470 dp.
        WidgetContainerSpec specs = new ContainerSpecs(host.app);
        // The type 0 height is the screen height less 59 dp, less 16.64 % of the height: 470 - 59
        // - 78.21 = 332.79 dp.
        assertSize(256f, 470f - 59f - 0.1664f * 470f, specs.getSpecFor(0));
        // Types 1 and 2 span the full screen width at fixed heights.
        assertSize(320f, 88f, specs.getSpecFor(1));
        assertSize(320f, 128f, specs.getSpecFor(2));
        // Only types 0 to 2 exist, so 3 is rejected.
        assertThrows(IllegalArgumentException.class, () -> specs.getSpecFor(3));

        // A screen under 225 dp high: smaller title paddings and type 2 containers.
        RuntimeEnvironment.setQualifiers("w200dp-h200dp");
        // Built after the qualifier change, so it sizes for the 200 x 200 dp screen.
        WidgetContainerSpec small = new ContainerSpecs(host.app);
        // Here the type 0 container is 200 - 55 - 33.28 = 111.72 dp high and 160 dp wide. Type 1
        // stays 88 dp, while type 2 drops from 128 to 112.
        assertSize(160f, 200f - 55f - 0.1664f * 200f, small.getSpecFor(0));
        assertSize(200f, 88f, small.getSpecFor(1));
        assertSize(200f, 112f, small.getSpecFor(2));
    }

    @Test
    public void configurationChangeRefetchesShownTiles() throws Exception {
        ProtoTilesManager manager = VersionedApiEntryPoint.createProtoTilesManager(17, host);
        ProtoTilesTileRenderer renderer = manager.getTileRendererFor(7, host.installTileProvider());
        FrameLayout parent = new FrameLayout(host.app);
        renderer.attach(parent);
        renderer.fetchTileContents(true);
        // The example tile shows the screen size as text, so its first content reads the default
        // 320 x 470 dp.
        TestHost.runUntil(() -> HostExample.texts(parent).contains("320 x 470 dp"), 20000);

        RuntimeEnvironment.setQualifiers("w200dp-h200dp");
        // Reporting the new configuration makes the manager fetch the shown tile again, and the
        // new text gives the new size.
        manager.onConfigurationChanged(res.getConfiguration());
        TestHost.runUntil(() -> HostExample.texts(parent).contains("200 x 200 dp"), 20000);
    }

    private Typeface shownTypeface(ProtoTilesManager manager, int tileId, ComponentName provider,
            String text) {
        // Each call attaches a new renderer to a new parent and fetches. The lookup of the
        // TextView with exactly that text runs only once the content is shown.
        ProtoTilesTileRenderer renderer = manager.getTileRendererFor(tileId, provider);
        FrameLayout parent = new FrameLayout(host.app);
        renderer.attach(parent);
        renderer.fetchTileContents(true);
        TestHost.runUntil(() -> HostExample.texts(parent).contains(text), 20000);
        return TestHost.find(parent, TextView.class, view -> view.getText().toString().equals(text))
                .getTypeface();
    }

    /** The stand-in tile provider, installed as a package of its own. */
    private ComponentName installTileProvider(String packageName) throws Exception {
        // Uses the same service class as TestHost's, but in a package of its own, so the selector
        // sees a different package name.
        ComponentName component = new ComponentName(packageName, ExampleTileProviderService.class.getName());
        // Installs a minimal package entry under this name, with no permissions and no uid set.
        installPackage(packageName);
        shadowOf(host.app.getPackageManager()).addServiceIfNotPresent(component);
        shadowOf(host.app.getPackageManager()).addIntentFilterForService(component,
                new IntentFilter(ExampleTileProviderService.ACTION_BIND_TILE_PROVIDER));
        shadowOf(host.app).setComponentNameAndServiceForBindService(component,
                Robolectric.buildService(ExampleTileProviderService.class).create().get().onBind(null));
        return component;
    }

    /** The stand-in widget provider, registered as the host's package manager would see it. */
    private ExampleWidgetProviderService installWidgetProvider(ComponentName component) throws Exception {
        shadowOf(host.app.getPackageManager()).addServiceIfNotPresent(component);
        shadowOf(host.app.getPackageManager()).addIntentFilterForService(component,
                new IntentFilter(ExampleWidgetProviderService.ACTION_BIND_WIDGET_PROVIDER));
        // The instance is returned so the test can read the requests it received. Its binder
        // answers every bind of the component.
        ExampleWidgetProviderService service =
                Robolectric.buildService(ExampleWidgetProviderService.class).create().get();
        shadowOf(host.app).setComponentNameAndServiceForBindService(component, service.onBind(null));
        return service;
    }

    /**
     * Only the package name is set, on both the PackageInfo and its ApplicationInfo.
     */
    private void installPackage(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(host.app.getPackageManager()).installPackage(info);
    }

    private Typeface font(int id) {
        // Loads the font resource so it can be compared with the faces the themes hand out.
        return res.getFont(id);
    }

    /** The style resource that the theme gives for text without an appearance of its own. */
    private static int fallbackAppearance(ProtoTilesTheme theme) {
        return theme.getFallbackTextAppearanceResId();
    }

    private static ComponentName component(String packageName) {
        // The class name is built from the package name, so only the package name varies between
        // cases.
        return new ComponentName(packageName, packageName + ".Tile");
    }

    private static void assertSize(float width, float height, ContainerTypeSpec spec) {
        // Widths and heights are compared in dp, within 0.01.
        SizeF size = spec.getContainerSizeDp();
        assertEquals(width, size.getWidth(), 0.01f);
        assertEquals(height, size.getHeight(), 0.01f);
    }

    /** The host's theme: every font set is monospace. */
    private final class HostTheme implements ProtoTilesTheme, ProtoTilesTheme$FontSet {
        /**
         * Returns itself for every font set id or name, so every lookup yields MONOSPACE faces.
         * The ripple and fallback appearance ids are both 0.
         */
        @Override public int getRippleResId() { return 0; }
        @Override public ProtoTilesTheme$FontSet getFontSet(int fontVariant) { return this; }
        @Override public ProtoTilesTheme$FontSet getFontSet(String... fontNames) { return this; }
        @Override public int getFallbackTextAppearanceResId() { return 0; }
        /**
         * Uses the application's own theme.
         */
        @Override public Resources.Theme getTheme() { return host.app.getTheme(); }
        @Override public Typeface getNormalFont() { return Typeface.MONOSPACE; }
        @Override public Typeface getMediumFont() { return Typeface.MONOSPACE; }
        @Override public Typeface getBoldFont() { return Typeface.MONOSPACE; }
    }

    /** The host's config with another theme resolver. */
    private final class Config implements ProtoTilesManager$ProtoTilesManagerConfig {
        /**
         * The only part of this config that differs from the host's.
         */
        private final ProtoTilesThemeResolver themes;

        Config(ProtoTilesThemeResolver themes) {
            this.themes = themes;
        }

        /**
         * Context, executors, flags and container spec come from the host. The gateway, vendor
         * extension and launch callback factories are all null.
         */
        @Override public Context getUiContext() { return host.getUiContext(); }
        @Override public ProtoTilesExecutors getExecutors() { return host.getExecutors(); }
        @Override public ProtoTilesThemeResolver getThemeResolver() { return themes; }
        @Override public ProtoTilesFlagProvider getFlagProvider() { return host.getFlagProvider(); }
        @Override public ProtoTilesSensorGatewayFactory getSensorGatewayFactory() { return null; }
        @Override public ProtoTilesVendorExtensionFactory getVendorExtensionFactory() { return null; }
        @Override public ProtoTilesLaunchActionCallback$ProtoTilesLaunchActionCallbackFactory getLaunchCallbackFactory() {
            return null;
        }
        @Override public WidgetContainerSpec getWidgetContainerSpec() { return host.getWidgetContainerSpec(); }
    }
}
