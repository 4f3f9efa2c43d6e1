// Stand-in for the layout-rendering library (a renderer): inflates a tile layout into Android
// views. It walks the layout's elements (NodeWrapper.getNode(), then NodeSpec by getKindCase()):
// columns and rows become LinearLayouts, boxes and arcs FrameLayouts, text and styled text
// TextViews, images ImageViews and spacers empty Views. The new views replace what the parent
// held before. Of the modifiers only clicks are applied: an element whose modifiers carry a
// clickable and an id runs its click action with that id, a launch action through the config's
// ActionListener and a load action through its ActionPerformer, with the action's requested
// state carrying the clicked id. No dynamic values, animations or other modifiers are applied;
// while the views are shown, the platform data providers of the config are attached through the
// project's DynamicDataController, and they are detached when the views are replaced or taken out.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class TileLayoutView {
    public final TileConfig config;
    public final ExecutorHolder executorHolder;
    public final TileDataController dataController = new TileDataController();
    /** The dynamic data of the layout, built on the config's platform data providers. */
    public final DynamicDataController dynamicData;
    /** The parent the last inflation added its views to; null once the layout is detached. */
    public ViewGroup attachedParent;
    public View pendingContainer;
    private View content;
    private int pageIndex;

    public TileLayoutView(TileConfig config) {
        this.config = config;
        this.executorHolder = new ExecutorHolder(config.uiExecutor);
        this.dynamicData = new DynamicDataController(config.platformData, new UpdatePolicy(),
                new StateStore(0), new StateStore(0));
    }

    /**
     * Builds the views of the layout and puts them into the parent in place of its earlier
     * children. The result is done on return: a RenderSuccess with the added view, or a
     * RenderEmpty when the layout has no root element.
     */
    public ListenableResult inflate(NodeWrapper layout, Object resources, ViewGroup parent,
            TaskExecutor executor) {
        Context context = config.context;
        int[] viewCount = {0};
        View root = buildView(context, layout.getNode(), viewCount);
        if (root == null) {
            return new DoneResult(new RenderEmpty());
        }
        FrameLayout container = new FrameLayout(context);
        container.addView(root, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        SdkCheck.setMetadata(container, new RenderMetadata(viewCount[0]));
        parent.removeAllViews();
        parent.addView(container, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        attachedParent = parent;
        content = container;
        dynamicData.pipeline.detachSources();
        dynamicData.pipeline.attachSources(config.uiExecutor);
        return new DoneResult(new RenderSuccess(container, config.rendererConfig.newCollector()));
    }

    /** The view of one layout element, or null for an element of no kind. */
    private View buildView(Context context, NodeSpec node, int[] viewCount) {
        View view;
        switch (node.getKindCase()) {
            case 1:
                view = addChildren(vertical(context, LinearLayout.VERTICAL),
                        (List) (Object) node.getColumn().contents_, viewCount);
                break;
            case 2:
                view = addChildren(vertical(context, LinearLayout.HORIZONTAL),
                        (List) (Object) node.getRow().contents_, viewCount);
                break;
            case 3:
                view = addChildren(new FrameLayout(context),
                        (List) (Object) node.getGroup().contents_, viewCount);
                break;
            case 4:
                view = new View(context);
                break;
            case 5:
                view = textView(context, node.getControl().getLabel().getValue());
                break;
            case 6: {
                ImageView image = new ImageView(context);
                image.setContentDescription(node.getImageStyle().getResourceId().getValue());
                view = image;
                break;
            }
            case 7: {
                FrameLayout arc = new FrameLayout(context);
                for (PageElement element : node.getPage().contents_) {
                    View child = element.getInnerKind() == 1
                            ? textView(context, element.getText().getText().getValue())
                            : new View(context);
                    arc.addView(child);
                    viewCount[0]++;
                }
                view = arc;
                break;
            }
            case 8: {
                StringBuilder text = new StringBuilder();
                for (Span span : node.getStyledText().spans_) {
                    if (span.getKindCase() == 1) {
                        text.append(span.getTextValue().getValue().getValue());
                    }
                }
                view = textView(context, text.toString());
                break;
            }
            default:
                return null;
        }
        applyClick(view, modifiers(node));
        viewCount[0]++;
        return view;
    }

    /** The modifiers of a layout element of a known kind. */
    private static Component modifiers(NodeSpec node) {
        switch (node.getKindCase()) {
            case 1:
                return node.getColumn().getModifiers();
            case 2:
                return node.getRow().getModifiers();
            case 3:
                return node.getGroup().getModifiers();
            case 4:
                return node.getCell().getComponent();
            case 5:
                return node.getControl().getComponent();
            case 6:
                return node.getImageStyle().getModifiers();
            case 7:
                return node.getPage().getComponent();
            default:
                return node.getStyledText().getComponent();
        }
    }

    /** Makes the view run the click action of its clickable modifier, if it has one with an id. */
    private void applyClick(View view, Component modifiers) {
        String id = modifiers.getId();
        if (!modifiers.hasClickable() || id.isEmpty()) {
            return;
        }
        ActionEvent action = modifiers.getClickable().getOnClick();
        switch (action.getValueCase()) {
            case 1:
            case 3:
                view.setOnClickListener(clicked -> config.actionListener.onLaunchAction(clicked, id));
                break;
            case 2: {
                TileStateInfo requested = action.getLoadAction().requestState_;
                view.setOnClickListener(clicked -> {
                    ProtoBuilder state = TileStateInfo.DEFAULT_INSTANCE.createBuilder();
                    if (requested != null) {
                        state.mergeFrom(requested);
                    }
                    state.copyOnWrite();
                    ((TileStateInfo) state.instance).lastClickableId_ = id;
                    config.actionPerformer.performAction((TileStateInfo) state.build());
                });
                break;
            }
            default:
                break;
        }
    }

    private static LinearLayout vertical(Context context, int orientation) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(orientation);
        return layout;
    }

    private ViewGroup addChildren(ViewGroup group, List children, int[] viewCount) {
        for (Object child : children) {
            View view = buildView(group.getContext(), (NodeSpec) child, viewCount);
            if (view != null) {
                group.addView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        return group;
    }

    private TextView textView(Context context, String text) {
        TextView view = new TextView(context);
        ThemeResources theme = config.themeResources;
        if (theme != null) {
            int appearance = theme.getFallbackTextAppearanceResId();
            if (appearance != 0) {
                view.setTextAppearance(appearance);
            }
            TypefaceSet typefaces = theme.getTypefaceSet();
            if (typefaces != null) {
                view.setTypeface(typefaces.getNormal());
            }
        }
        view.setText(text);
        return view;
    }

    /** Redraws the shown views. */
    public void refresh() {
        if (content != null) {
            content.requestLayout();
            content.invalidate();
        }
    }

    /** Takes the shown views out of the parent that the layout is being detached from. */
    public void attach() {
        if (content != null && content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        attachedParent = null;
        dynamicData.pipeline.detachSources();
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /** Takes the shown views out of the parent. */
    public void close() {
        // Detaching (attach()) takes the views out; closing also drops them.
        attach();
        content = null;
    }

    /** The executor that inflation results are delivered on. */
    public static final class ExecutorHolder {
        private final TaskExecutor executor;

        ExecutorHolder(TaskExecutor executor) {
            this.executor = executor;
        }

        public TaskExecutor getExecutor() {
            return executor;
        }
    }

    /** A result that is done from the start. */
    private static final class DoneResult implements ListenableResult {
        private final Object value;

        DoneResult(Object value) {
            this.value = value;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public Object get() {
            return value;
        }

        @Override
        public Object get(long timeout, TimeUnit unit) {
            return value;
        }
    }
}
