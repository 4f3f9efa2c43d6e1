/*
 * Android View that hosts a remote document runtime. The constructor wires the view's event
 * source, fonts and images into a RuntimeBuilder, and from that builds a CoreDocument, an
 * AndroidPaintContext and a RemoteRuntime. Each draw resizes the paint context to the canvas,
 * advances the document time inside a begin/end frame pair, and records any failure in the
 * runtime's error state, so later draws skip painting once errorHolder is set. Touch events are
 * turned into TouchCommands sent through the runtime's touch gate. Hover, key and focus events are
 * routed to the accessibility helper when one is set.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Trace;
import android.util.Size;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.rc.AbstractPaintContext;
import com.google.rc.AndroidPaintContext;
import com.google.rc.CoreDocument;
import com.google.rc.RcA11yProvider;
import com.google.rc.RcErrorException;
import com.google.rc.RcErrorException.ErrorSource;
import com.google.rc.RemoteComposeTouchHelper;
import kotlin.Result.Failure;

public final class RemoteComposeView extends View {
    private final boolean enabled;
    public final ErrorHolder errorHolder;
    /**
     * Set on ACTION_DOWN and cleared after ACTION_UP. While set, performClick sends a click
     * command at this point, and an up without a prior down sends nothing.
     */
    private PointF lastTouchPoint;
    public final RemoteRuntime runtime;
    /**
     * While this is null, hover, key and focus events all fall through to the default View
     * behaviour.
     */
    public AccessibilityTouchHelper accessibilityHelper;
    public final FontKey fontKeyFactory;

    /**
     * The event source must be non-null. A ViewInvalidator is subscribed to it, and the same
     * errorHolder instance is handed to the builder as its error state.
     */
    public RemoteComposeView(Context context, EventSource eventSource, FontKey fontFamily,
                             ImageSource imageSource, ImageLoader imageLoader) {
        super(context);
        eventSource.getClass();
        this.fontKeyFactory = fontFamily;
        this.enabled = true;
        this.errorHolder = new ErrorHolder();
        eventSource.subscribe(new ViewInvalidator(this));
        float density = context.getResources().getDisplayMetrics().density;
        // Only the initial size. onDraw overwrites the paint context's size with the canvas size
        // before every frame.
        Size size = new Size(1, 1);

        ErrorCallback errorCallback = new ErrorCallback(this, 2);
        TimeSource timeSource = new TimeSource();
        FontKey defaultFontKey = DefaultFontKey.instance;
        RenderOptions renderOptions = new RenderOptions(4);
        RuntimeBuilder builder = new RuntimeBuilder(context, density, size, this.errorHolder, fontFamily, timeSource, defaultFontKey, errorCallback, imageSource, imageLoader, true, renderOptions);
        CoreDocument coreDocument = new CoreDocument(builder.density, builder.timeSource, builder.stateFactory, new ConstantSupplier(1));
        // The holder is given to the painter's ContextFunction before the runtime exists, because
        // the runtime needs the painter. It is filled right after the runtime is built.
        MutableHolder holder = new MutableHolder();
        AndroidPaintContext painter = new AndroidPaintContext(
                builder.context, builder.size,
                new ContextFunction(holder, 14),
                builder.imageSource, builder.imageLoader,
                builder.animationEnabled);
        ErrorState errorState = builder.errorState;
        Transform environment = builder.environment;
        RemoteRuntime rcRuntime = new RemoteRuntime(coreDocument, painter, errorState, environment);
        holder.value = rcRuntime;
        Object value = holder.value;
        RemoteRuntime resolved;
        if (value == null) {
            FlowUtils.uninitialized("rcRuntime");
            resolved = null;
        } else {
            resolved = (RemoteRuntime) value;
        }
        this.runtime = resolved;
    }

    /**
     * Handles hover only when accessibility and touch exploration are both enabled.
     * ACTION_HOVER_MOVE (7) and ACTION_HOVER_ENTER (9) hit-test the point against the document's
     * accessibility tree. Integer.MIN_VALUE stands for no virtual item, and the event is consumed
     * only when an item was hit.
     */
    @Override
    protected final boolean dispatchHoverEvent(MotionEvent event) {
        int resolvedId;
        event.getClass();
        AccessibilityTouchHelper helper = this.accessibilityHelper;
        if (helper != null) {
            AccessibilityManager a11yManager = helper.accessibilityManager;
            if (a11yManager.isEnabled() && a11yManager.isTouchExplorationEnabled()) {
                int action = event.getAction();
                if (action == 7 || action == 9) {
                    float px = event.getX();
                    float py = event.getY();
                    RemoteComposeTouchHelper self = (RemoteComposeTouchHelper) helper;
                    Object mapped = FontKey.resolveResult(
                            self.document.evaluateA11y((RcA11yProvider) helper),
                            new TouchHitTester(helper, px, py, 4));
                    // A failed evaluation is reported through the helper and treated as no hit, so
                    // the hover is cleared instead of the call throwing.
                    Throwable e = Outcome.exceptionOrNull(mapped);
                    if (e != null) {
                        self.reportError(e);
                        resolvedId = Integer.MIN_VALUE;
                    } else {
                        Number value;
                        if (mapped instanceof Failure) {
                            value = Integer.MIN_VALUE;
                        } else {
                            value = (Number) mapped;
                        }
                        resolvedId = value.intValue();
                    }
                    helper.updateHover(resolvedId);
                    if (resolvedId != Integer.MIN_VALUE) {
                        return true;
                    }
                } else if (action == 10 && helper.hoveredVirtualId != Integer.MIN_VALUE) {
                    helper.updateHover(Integer.MIN_VALUE);
                    return true;
                }
            }
        }
        return super.dispatchHoverEvent(event);
    }

    /**
     * Maps keys to accessibility focus moves while a helper is present. ACTION_UP (1) is never
     * handled. Tab moves forward, and Shift-Tab (META_SHIFT_ON, 1) moves backward. Enter and
     * DPAD_CENTER click the focused item. The arrow keys move focus in their direction. Unhandled
     * keys go to the default View dispatch.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        int direction;
        event.getClass();
        AccessibilityTouchHelper helper = this.accessibilityHelper;
        if (helper != null) {
            boolean handled;
            if (event.getAction() == 1) {
                handled = false;
            } else {
                int keyCode = event.getKeyCode();
                if (keyCode == 61) {
                    if (event.hasNoModifiers()) {
                        handled = helper.moveFocus(2, null);
                    } else if (event.hasModifiers(1)) {
                        handled = helper.moveFocus(1, null);
                    } else {
                        handled = false;
                    }
                } else if (keyCode == 66) {
                    if (event.hasNoModifiers() && event.getRepeatCount() == 0) {
                        int focused = helper.focusedVirtualId;
                        if (focused != Integer.MIN_VALUE) {
                            helper.performAction(focused, 16, null);
                        }
                        return true;
                    }
                    handled = false;
                } else {
                    switch (keyCode) {
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                            if (event.hasNoModifiers()) {
                                // DPAD_UP (19) maps to FOCUS_UP (33), DPAD_LEFT (21) to FOCUS_LEFT
                                // (17), DPAD_RIGHT (22) to FOCUS_RIGHT (66), and DPAD_DOWN (20) to
                                // FOCUS_DOWN (130).
                                if (keyCode == 19) {
                                    direction = 33;
                                } else if (keyCode == 21) {
                                    direction = 17;
                                } else if (keyCode == 22) {
                                    direction = 66;
                                } else {
                                    direction = 130;
                                }
                                // A repeated key moves once per repeat plus one, stopping at the
                                // first failed move. With repeat count 2 it tries up to 3 moves,
                                // and if the second fails, handled is still true from the first.
                                int total = event.getRepeatCount() + 1;
                                int index = 0;
                                boolean result = false;
                                while (index < total) {
                                    if (!helper.moveFocus(direction, null)) {
                                        break;
                                    }
                                    result = true;
                                    index++;
                                }
                                handled = result;
                            } else {
                                handled = false;
                            }
                            break;
                        // DPAD_CENTER (23) behaves like Enter: it clicks the focused item and
                        // consumes the key even with no focus.
                        case 23:
                            if (!event.hasNoModifiers() || event.getRepeatCount() != 0) {
                                handled = false;
                                break;
                            } else {
                                int focused = helper.focusedVirtualId;
                                if (focused != Integer.MIN_VALUE) {
                                    helper.performAction(focused, 16, null);
                                }
                                return true;
                            }
                        default:
                            handled = false;
                            break;
                    }
                }
            }
            if (handled) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Draws nothing once an error has been recorded. Otherwise it prepares the runtime, sizes the
     * paint context to this canvas, and advances the document time between the begin-frame
     * draw(canvas) and the end-frame draw(null).
     */
    @Override
    protected final void onDraw(Canvas canvas) {
        canvas.getClass();
        super.onDraw(canvas);
        if (this.errorHolder.error != null) {
            return;
        }
        RemoteRuntime runtime = this.runtime;
        runtime.prepare();
        if (runtime.state == RuntimeState.Ready) {
            throw new IllegalStateException("Cannot paint without a loaded document");
        }
        AbstractPaintContext paintContext = runtime.paintContext;
        Size canvasSize = new Size(canvas.getWidth(), canvas.getHeight());
        AndroidPaintContext androidCtx = (AndroidPaintContext) paintContext;
        androidCtx.size = canvasSize;

        // Begin frame
        paintContext.draw(canvas);

        CoreDocument doc = runtime.document;
        // The finally block keeps beginSection and endSection paired even when the time update
        // throws.
        Trace.beginSection("updateDocumentTimeValue");
        Object timeResult;
        try {
            timeResult = doc.updateDocumentTimeValue();
        } finally {
            Trace.endSection();
        }
        // Two nested resolveResult calls run step 10 and then step 11 on the document. A failure
        // at any stage skips the remaining steps and comes out as timeResult.
        timeResult = FontKey.resolveResult(FontKey.resolveResult(timeResult,
                new ResultStep(doc, 10)),
                new ResultStep(doc, 11));

        // End frame
        runtime.paintContext.draw(null);

        // A failure from the time update or from either step is stored in the runtime's error
        // state before handleError runs. The end-frame draw(null) has already been issued by this
        // point, so the frame is closed even on failure.
        Throwable error = Outcome.exceptionOrNull(timeResult);
        if (error != null) {
            if (error instanceof RcErrorException) {
                RcErrorException rcEx = (RcErrorException) error;
                if (rcEx.getErrorSource() == ErrorSource.Document) {
                    ((ErrorHolder) runtime.errorState).error = error;
                } else {
                    ((ErrorHolder) runtime.errorState).error = error;
                }
            } else {
                ((ErrorHolder) runtime.errorState).error = error;
            }
            runtime.handleError();
        }
    }

    /**
     * Virtual focus is always cleared first. When the view gains focus, the helper then moves
     * focus in the incoming direction relative to the previously focused rectangle.
     */
    @Override
    protected final void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        AccessibilityTouchHelper helper = this.accessibilityHelper;
        if (helper != null) {
            int focused = helper.focusedVirtualId;
            if (focused != Integer.MIN_VALUE) {
                helper.clearFocus(focused);
            }
            if (gainFocus) {
                helper.moveFocus(direction, previouslyFocusedRect);
            }
        }
    }

    /**
     * Maps ACTION_DOWN (0), ACTION_CANCEL (3), ACTION_UP (1) and ACTION_MOVE (2) to TouchCommand
     * codes 3, 2, 4 and 1, all sent through the target of the runtime's touch gate. All four
     * actions are consumed. A null event or any other action goes to the default handler.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Integer action = event != null ? event.getAction() : null;
        FeatureGate gate = this.runtime.touchGate;

        if (action != null && action.intValue() == 0) {
            this.lastTouchPoint = new PointF(event.getX(), event.getY());
            float x = event.getX();
            float y = event.getY();
            ((FeatureGate) gate.target).dispatch(new TouchCommand(gate, x, y, 3));
            return true;
        }
        if (action != null && action.intValue() == 3) {
            float x = event.getX();
            float y = event.getY();
            ((FeatureGate) gate.target).dispatch(new TouchCommand(gate, x, y, 2));
            return true;
        }
        // On up, performClick runs first and sends its code-0 click command using lastTouchPoint,
        // then the code-4 up command is sent. lastTouchPoint is cleared only afterwards, because
        // performClick reads it.
        if (action != null && action.intValue() == 1) {
            if (this.lastTouchPoint != null) {
                performClick();
                float x = event.getX();
                float y = event.getY();
                ((FeatureGate) gate.target).dispatch(new TouchCommand(gate, x, y, 4));
                this.lastTouchPoint = null;
            }
            return true;
        }
        if (action != null && action.intValue() == 2) {
            float x = event.getX();
            float y = event.getY();
            ((FeatureGate) gate.target).dispatch(new TouchCommand(gate, x, y, 1));
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Sends a click command only while a touch-down point is held, using that point's coordinates
     * rather than the up position. A click with no pending touch, such as one from accessibility,
     * returns the default result.
     */
    @Override
    public final boolean performClick() {
        boolean superResult = super.performClick();
        PointF point = this.lastTouchPoint;
        if (point != null) {
            RemoteRuntime runtime = this.runtime;
            float px = point.x;
            point = this.lastTouchPoint;
            point.getClass();
            FeatureGate gate = runtime.touchGate;
            ((FeatureGate) gate.target).dispatch(new TouchCommand(gate, px, point.y, 0));
            return true;
        }
        return superResult;
    }
}
