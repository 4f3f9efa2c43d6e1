/*
 * Renders TileContent into a host ViewGroup: createTileView builds a WidgetRenderer for the
 * content's document, puts its host view into a lazily made TileContainer and adds that container
 * to the parent so it fills it. Four fields carry state between calls: the parent holding the
 * container, the content last rendered, the container and the current renderer. Unchanged content
 * with a live renderer is reattached instead of rebuilt, and replaceInstance destroys the previous
 * renderer whenever another one, or null, takes its place. When a sensor gateway exists, focus
 * changes switch its updates on and off, and onDetach closes it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Printer;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.wear.ambient.AmbientModeSupport$AmbientController;

import com.google.android.clockwork.prototiles.renderer.ContainerTypeSpec;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesLaunchActionCallback;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGateway;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGatewayFactory;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesTheme;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class RcTileViewInstance implements AmbientRenderer {
    private final Context context;
    private final LifecycleAccess stateHolder;
    private final ActiveTimeTracker clock;
    private final DelegatingHolder logger;
    private final ProtoTilesTheme theme;
    private final ComponentInfo componentInfo;
    private final ContainerTypeSpec containerSpec;
    private final ListeningExecutorService primaryExecutor;
    private final ListeningExecutorService secondaryExecutor;
    public final ProtoTilesLaunchActionCallback launchCallback;
    private final ProtoTilesSensorGateway sensorGateway;
    /**
     * One SensorRegistration per entry of slotTypes, or an empty list when there is no sensor
     * gateway; fixed at construction.
     */
    private final List slots;
    /**
     * Sensor types registered by each instance, in this order; the values are passed straight to
     * SensorRegistration.
     */
    private static final List slotTypes = CollectionUtils.listOf(new Integer[]{0, 1, 32, 33, 31});
    /**
     * Current renderer; only replaceInstance changes it, so the previous one is marked destroyed
     * first.
     */
    public WidgetRenderer instance;
    /**
     * Content last rendered; compared with incoming content to skip a rebuild, and cleared by
     * onShow, onHide and onDetach to force one.
     */
    private TileContent currentSpec;
    /**
     * Created on the first render and kept across later renders until onDetach clears it; its type
     * depends on the component's tile type.
     */
    private TileContainer renderer;
    /**
     * Parent the container was last added to, or null when detached; createTileView and
     * attachContainer refuse a different parent while this is set.
     */
    private ViewGroup attachedParent;

    public RcTileViewInstance(Context context, LifecycleAccess stateHolder, ActiveTimeTracker clock, DelegatingHolder logger, ProtoTilesTheme theme, ComponentInfo componentInfo, ContainerTypeSpec containerSpec, ListeningExecutorService primaryExecutor, ListeningExecutorService secondaryExecutor, ProtoTilesSensorGatewayFactory sensorGatewayFactory, ProtoTilesLaunchActionCallback launchCallback) {
        this.context = context;
        this.stateHolder = stateHolder;
        this.clock = clock;
        this.logger = logger;
        this.theme = theme;
        this.componentInfo = componentInfo;
        this.containerSpec = containerSpec;
        this.primaryExecutor = primaryExecutor;
        this.secondaryExecutor = secondaryExecutor;
        this.launchCallback = launchCallback;
        // The gateway is null when no factory is given or the factory returns null, and then no
        // registrations are made.
        this.sensorGateway = sensorGatewayFactory != null ? sensorGatewayFactory.createSensorGateway(componentInfo.componentName) : null;
        List registrations;
        if (this.sensorGateway == null) {
            registrations = EmptyLists.INSTANCE;
        } else {
            // All registrations share one data sink bound to the state holder and are given the
            // secondary executor and the logger.
            SensorDataSink sensorDataSink = new SensorDataSink(stateHolder);
            Iterable iterable = slotTypes;
            ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(iterable));
            Iterator iterator = iterable.iterator();

            while (iterator.hasNext()) {
                int sensorType = ((Number) iterator.next()).intValue();
                list.add(new SensorRegistration(this.context, this.componentInfo.componentName, this.sensorGateway, sensorType, sensorDataSink, this.secondaryExecutor, this.logger));
            }

            registrations = list;
        }

        this.slots = registrations;
    }

    /**
     * Removes the container's view from whatever parent it really has, warning first if that
     * parent differs from the recorded one, and clears attachedParent even when no container
     * exists.
     */
    private final void detachFromParent() {
        TileContainer current = this.renderer;
        View container = current != null ? current.getView() : null;
        if (container != null) {
            ViewParent parent = container.getParent();
            ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (!FlowUtils.areEqual(parentGroup, this.attachedParent)) {
                this.logger.logWarning("ProtoTilesRcTileViewInstance", "rootLayout was attached to the wrong parent.");
            }

            if (parentGroup != null) {
                parentGroup.removeView(container);
            }
        }

        this.attachedParent = null;
    }

    /**
     * Marks the old renderer destroyed, checks it is on the main thread, then drops from its relay
     * binding's observer list every element accepted by a matcher built from its touch callback,
     * and finally installs the new renderer, which may be null.
     */
    private final void replaceInstance(WidgetRenderer newInstance) {
        WidgetRenderer current = this.instance;
        if (current != null) {
            current.lifecycleRegistry.setState(LifecycleState.DESTROYED);
            TouchCallback callback = current.touchCallback;
            callback.getClass();
            Handler handler = MainThread.HANDLER;
            MainThread.checkMainThread();
            Function1 matcher = new SelectorFunction(callback, 7);
            Object callbacks = current.relayBinding.observers;
            // Compact the list in place, dropping every element the matcher accepts.
            int lastIndex = CollectionUtils.lastIndex((List) callbacks);
            // Kept elements are shifted left over dropped ones in a single pass; for [a, b, c, d]
            // with b and d matched, the pass leaves [a, c, c, d] and keptCount 2.
            int keptCount = 0;
            if (lastIndex >= 0) {
                int writeIndex = 0;
                int readIndex = 0;
                while (true) {
                    Object element = ((List) callbacks).get(readIndex);
                    if (!(Boolean) matcher.apply(element)) {
                        if (writeIndex != readIndex) {
                            ((List) callbacks).set(writeIndex, element);
                        }
                        writeIndex++;
                    }
                    if (readIndex == lastIndex) {
                        keptCount = writeIndex;
                        break;
                    }
                    readIndex++;
                }
            }
            // The tail from keptCount onward is then removed from the end backwards; in the
            // example indices 3 and 2 go, leaving [a, c].
            if (keptCount < ((List) callbacks).size()) {
                int removeIndex = CollectionUtils.lastIndex((List) callbacks);
                if (keptCount <= removeIndex) {
                    while (true) {
                        ((List) callbacks).remove(removeIndex);
                        if (removeIndex == keptCount) {
                            break;
                        }
                        removeIndex--;
                    }
                }
            }
        }

        this.instance = newInstance;
    }

    @Override
    public final ListenableResult createTileView(TileContentSource content, ViewGroup parent, long present) {
        TileContent spec = (TileContent) content;
        parent.getClass();
        ViewGroup attached = this.attachedParent;
        // A different parent while attached throws; the same parent, or no recorded parent,
        // proceeds.
        if (attached != null && !FlowUtils.areEqual(attached, parent)) {
            throw new IllegalStateException("RcTileViewInstance is already attached!");
        }
        WidgetRenderer current = this.instance;
        TileContent previousSpec = this.currentSpec;
        // Same content with a live renderer: the existing container is re-added, after clearing
        // the parent, only if it was detached, and no new renderer is built.
        if (current != null && FlowUtils.areEqual(previousSpec, spec)) {
            if (this.attachedParent == null) {
                parent.removeAllViews();
                TileContainer container = this.renderer;
                parent.addView(container != null ? container.getView() : null, new ViewGroup.LayoutParams(-1, -1));
                this.attachedParent = parent;
            }

            // Both paths end by recording the present time on the clock and marking it inactive,
            // then return an already completed result.
            this.clock.recordSample(present);
            this.clock.setActive(false);
            return ImmediateFutures.DONE;
        }
        // From here the content differs or there is no renderer, so a full rebuild follows; the
        // parent and content are recorded first.
        this.attachedParent = parent;
        this.currentSpec = spec;
        Object companion = WearM3Colors.Companion;
        Context context = parent.getContext();
        context.getClass();
        DynamicColorScheme colorScheme;
        // Dynamic colors are read from system color resources only on API 35 or later with the
        // global setting equal to 1; otherwise WearM3Colors receives a null scheme.
        if (Build.VERSION.SDK_INT >= 35
                && Settings.Global.getInt(context.getContentResolver(), "dynamic_color_theme_enabled", 0) == 1) {
            colorScheme = new DynamicColorScheme(ThemeColors.resolve(context, android.R.color.system_primary_fixed), ThemeColors.resolve(context, android.R.color.system_primary_fixed_dim), ThemeColors.resolve(context, android.R.color.system_primary_container_dark), ThemeColors.resolve(context, android.R.color.system_on_primary_fixed), ThemeColors.resolve(context, android.R.color.system_on_primary_container_dark), ThemeColors.resolve(context, android.R.color.system_secondary_fixed), ThemeColors.resolve(context, android.R.color.system_secondary_fixed_dim), ThemeColors.resolve(context, android.R.color.system_secondary_container_dark), ThemeColors.resolve(context, android.R.color.system_on_secondary_fixed), ThemeColors.resolve(context, android.R.color.system_on_secondary_container_dark), ThemeColors.resolve(context, android.R.color.system_tertiary_fixed), ThemeColors.resolve(context, android.R.color.system_tertiary_fixed_dim), ThemeColors.resolve(context, android.R.color.system_tertiary_container_dark), ThemeColors.resolve(context, android.R.color.system_on_tertiary_fixed), ThemeColors.resolve(context, android.R.color.system_on_tertiary_container_dark), ThemeColors.resolve(context, android.R.color.system_surface_container_low_dark), ThemeColors.resolve(context, android.R.color.system_surface_container_dark), ThemeColors.resolve(context, android.R.color.system_surface_container_high_dark), ThemeColors.resolve(context, android.R.color.system_on_surface_dark), ThemeColors.resolve(context, android.R.color.system_on_surface_variant_dark), ThemeColors.resolve(context, android.R.color.system_outline_dark), ThemeColors.resolve(context, android.R.color.system_outline_variant_dark), ThemeColors.resolve(context, android.R.color.system_background_dark), ThemeColors.resolve(context, android.R.color.system_on_background_dark), ThemeColors.resolve(context, android.R.color.system_error_dark), ThemeColors.resolve(context, android.R.color.system_error_container_dark), ThemeColors.resolve(context, android.R.color.system_error_container_dark), ThemeColors.resolve(context, android.R.color.system_on_error_dark), ThemeColors.resolve(context, android.R.color.system_on_error_container_dark));
        } else {
            colorScheme = null;
        }

        WearM3Colors wearM3Colors = new WearM3Colors(colorScheme);
        Bundle pendingIntents = spec.pendingIntents;
        ResultIntentHandler intentHandler;
        // With no pending intents there is no intent handler, leaving the color provider alone.
        if (pendingIntents.isEmpty()) {
            intentHandler = null;
        } else {
            Object copyWith = ResultIntentHandler.INSTANCE;
            RcAndroidCallback callback = new RcAndroidCallback(this, 1);
            intentHandler = new ResultIntentHandler(pendingIntents, callback);
        }

        Context viewContext = parent.getContext();
        viewContext.getClass();
        RcDocBytes doc = spec.document;
        LifecycleAccess stateHolder = this.stateHolder;
        StyleProvider[] candidates = new StyleProvider[]{wearM3Colors, intentHandler};
        List providers = new ArrayList();

        // Collects the non-null providers in array order, colors first, so the list holds one or
        // two entries.
        for (int i = 0; i < 2; i++) {
            StyleProvider provider = candidates[i];
            if (provider != null) {
                providers.add(provider);
            }
        }

        ComponentInfo componentInfo = this.componentInfo;
        AmbientModeSupport$AmbientController controller = new AmbientModeSupport$AmbientController(providers, null);
        ComponentName componentName = componentInfo.componentName;
        WidgetRenderer widgetRenderer = new WidgetRenderer(viewContext, doc, stateHolder, controller, componentName, this.primaryExecutor);
        Iterator iterator = providers.iterator();

        // Each provider binds its colors into the shared state holder after the renderer has been
        // created with that holder.
        while (iterator.hasNext()) {
            StyleProvider provider = (StyleProvider) iterator.next();
            provider.bindColors(stateHolder);
        }

        // The container is built once and reused by later rebuilds: tile type 0 gets a layout
        // container with the theme and a title view, any other type a frame container.
        if (this.renderer == null) {
            TileContainer container;
            if (componentInfo.tileType == 0) {
                Context containerContext = parent.getContext();
                containerContext.getClass();
                container = new LayoutTileContainer(containerContext, this.theme, this.containerSpec);
            } else {
                Context containerContext = parent.getContext();
                containerContext.getClass();
                container = new FrameTileContainer(containerContext, this.containerSpec);
            }
            this.renderer = container;
        }

        TileContainer container = this.renderer;
        // Only a layout container shows the title; a frame container leaves the content's title
        // unused.
        if (container instanceof LayoutTileContainer) {
            LayoutTileContainer layoutContainer = (LayoutTileContainer) container;
            String title = spec.title;
            layoutContainer.titleView.setText(title);
        }

        if (container != null) {
            // The new renderer's host view goes into the container before the container is placed
            // in the parent.
            container.attachView(widgetRenderer.widgetHost);
        }

        // The parent is emptied so the container becomes its only child, added with match-parent
        // size in both directions.
        parent.removeAllViews();
        TileContainer shown = this.renderer;
        parent.addView(shown != null ? shown.getView() : null, new ViewGroup.LayoutParams(-1, -1));
        // The old renderer is destroyed only after the new one is in place.
        this.replaceInstance(widgetRenderer);
        this.clock.recordSample(present);
        this.clock.setActive(false);
        return ImmediateFutures.DONE;
    }

    @Override
    public final void onDetach() {
        // Full teardown: view removed, renderer destroyed, content and container forgotten and the
        // sensor gateway closed, so the next createTileView builds a new container.
        this.detachFromParent();
        this.replaceInstance((WidgetRenderer) null);
        this.currentSpec = null;
        this.renderer = null;
        ProtoTilesSensorGateway gateway = this.sensorGateway;
        if (gateway != null) {
            gateway.close();
        }

    }

    @Override
    public final void onShow() {
        // A renderer with no parent is dropped; the content is forgotten either way, so identical
        // content arriving next is rebuilt rather than reused.
        if (this.attachedParent == null) {
            this.replaceInstance((WidgetRenderer) null);
        }

        this.currentSpec = null;
    }

    @Override
    public final void onHide() {
        // Hiding does exactly what showing does.
        this.onShow();
    }

    @Override
    public final void setVisible(boolean visible) {
    }

    @Override
    public final void setTileIndex(int index) {
    }

    @Override
    public final void setPageIndex(int index) {
    }

    @Override
    public final void setFocused(boolean focus) {
        // Gaining focus enables sensor updates and losing it disables them; without a gateway
        // neither does anything.
        ProtoTilesSensorGateway gateway = this.sensorGateway;
        if (focus) {
            if (gateway != null) {
                gateway.enableUpdates();
            }
        } else if (gateway != null) {
            gateway.disableUpdates();
        }

    }

    @Override
    public final void attachContainer(ViewGroup parent) {
        // Throws for a parent other than the recorded one; otherwise removes the container from
        // its parent and, when no content is remembered, also drops the renderer.
        parent.getClass();
        ViewGroup attached = this.attachedParent;
        if (attached != null && !FlowUtils.areEqual(attached, parent)) {
            Objects.toString(parent);
            String description = String.valueOf(parent.toString());
            throw new IllegalStateException("Layout is not attached to parent ".concat(description));
        } else {
            this.detachFromParent();
            if (this.currentSpec == null) {
                this.replaceInstance((WidgetRenderer) null);
            }

        }
    }

    @Override
    public final void dump(Printer printer) {
        printer.getClass();
        printer.println("------------------------------------");
        printer.println("RcTileViewInstance");
        // Prints the identity hash of the attached parent in hex, which is 0 when none is
        // attached.
        printer.println("attachedParent: " + Integer.toHexString(System.identityHashCode(this.attachedParent)));
    }

    @Override
    public final void onDestroy() {
        // Calls updateRegistration on each sensor registration, so nothing runs without a gateway;
        // the gateway itself is closed in onDetach, not here.
        Iterator iterator = this.slots.iterator();

        while (iterator.hasNext()) {
            SensorRegistration registration = (SensorRegistration) iterator.next();
            registration.updateRegistration();
        }

    }
}
