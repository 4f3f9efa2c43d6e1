/*
 * Draws a stream of paint, path, text, bitmap and matrix commands onto an Android Canvas, using
 * one mutable Paint for all of them. draw sets the base canvas and resets the paint to its
 * defaults. drawToBitmap, and in recording mode componentStart and componentEnd, switch the
 * current canvas to a bitmap canvas or a RenderNode and back again. Each drawing method targets
 * the canvas chosen by the last such switch, and most of them throw IllegalStateException when no
 * canvas is set. Bitmaps and typefaces load either inline or through coroutines launched on a
 * main-dispatcher scope, and their pending tasks are kept in maps keyed by image id or typeface
 * key. Text layouts, curved-text geometry and render nodes are cached per id between frames.
 */
package com.google.rc;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlendModeColorFilter;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;

import j$.util.Map$_EL;
import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import unnamed.BooleanHashKt;
import unnamed.ResultStep;
import unnamed.ImageSource;
import unnamed.Alignment;
import unnamed.TextLayoutEntry;
import unnamed.SizedHeaderListener;
import unnamed.RawAssetLoader;
import unnamed.ComplexTextLayoutParams;
import unnamed.PaintEnumValues;
import unnamed.MeasureMixedTextRunContext;
import unnamed.PaintData;
import unnamed.CanvasNodePair;
import unnamed.DrawableLoadCoroutine;
import unnamed.TypefaceLoadCoroutine;
import unnamed.BitmapFileResolveCoroutine;
import unnamed.PathVerbs;
import unnamed.Placement;
import unnamed.FontKey;
import unnamed.ErrorHolder;
import unnamed.TypefaceCacheKey;
import unnamed.FamilyNameKey;
import unnamed.StandardKey;
import unnamed.ImageLoader;
import unnamed.CurvedTextRenderParams;
import unnamed.PreRenderParams;
import unnamed.TextRunInfo;
import unnamed.ParameterizedAdapter;
import unnamed.FontNameRequest;
import unnamed.PathNode;
import unnamed.FeatureGate;
import unnamed.LazyValue;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result.Failure;
import unnamed.Outcome;
import unnamed.LazyLoader;
import unnamed.CountedList;
import unnamed.EnumIterator;
import unnamed.ValueList;
import unnamed.FloatArrayIterable;
import unnamed.EmptyIterable;
import unnamed.EntryList;
import unnamed.ResourceRequester;
import unnamed.SuspendBlock;
import unnamed.FlowUtils;
import unnamed.MutableHolder;
import unnamed.TextCharsets;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ScopeUtils;
import unnamed.Task;
import unnamed.IndependentJob;
import unnamed.MainDispatcherRegistry;
import unnamed.ContextFunction;
import unnamed.PathSegmentIterator;
import unnamed.Logger;
import unnamed.CollectionUtils;
import unnamed.EventsTask;
import unnamed.ComputeFunction;

public final class AndroidPaintContext extends AbstractPaintContext {

    /**
     * Size reported by getWidth and getHeight; it is public and not final, so it can be replaced
     * after construction.
     */
    public Size size;
    public final ResourceRequester loader;
    public final ImageSource imageSource;
    /**
     * Pending typeface load tasks keyed by TypefaceCacheKey; setTypeFace adds one on every cache
     * miss.
     */
    public final ConcurrentHashMap typefaceJobs;
    /**
     * Pending bitmap decode tasks keyed by image id; loadBitmap cancels the entry for an id before
     * it starts new work for that id.
     */
    public final ConcurrentHashMap bitmapJobs;
    /**
     * Typefaces keyed by TypefaceCacheKey; setTypeFace reads it and uses Typeface.DEFAULT while a
     * key has no entry.
     */
    public final Map fontCache;
    /**
     * Drawables keyed by image id, read by drawBitmap, drawBitmapToDest, drawToBitmap and
     * setTextureShader; writes go through putDrawable so the matching bitmap canvas is dropped.
     */
    public final Map drawables;
    public final ImageLoader typefaceFactory;
    public final LazyValue baseFontFamily;
    private final Context context;
    /**
     * When true, components are recorded into RenderNodes tracked on layerStack; when false,
     * componentStart and componentEnd only save, translate and restore the current canvas.
     */
    private final boolean recording;
    /**
     * Built on first use; loadBitmap skips its asynchronous encodings when this yields null.
     */
    private final LazyValue imageLoader;
    private final LazyValue fontLoader;
    /**
     * Canvases drawing into bitmaps, keyed by image id. An entry must be removed whenever that
     * id's bitmap is replaced, so drawables are replaced through putDrawable.
     */
    private final HashMap bitmapCanvases;
    /**
     * The single Paint used by every draw call; setter state persists until reset, savePaint,
     * restorePaint or draw changes it.
     */
    private final Paint paint;
    /**
     * StaticLayouts built by layoutText, keyed by text id and drawn by drawTextLayout.
     */
    private final Map textLayouts;
    /**
     * For each text id, the parameters and a copy of the TextPaint from the last layoutText call.
     */
    private final Map textRuns;
    /**
     * Scratch rectangles reused by drawBitmap, drawBitmapToDest and measureText, so their contents
     * mean something only within a single call.
     */
    private final android.graphics.Rect tempRect;
    private final RectF tempRectF;
    private final CoroutineScope scope;
    /**
     * Eight corner radii, two per corner, refilled by every roundedClipRect call.
     */
    private final float[] cornerRadii;
    /**
     * Shared path that buildPath returns and roundedClipRect reuses, so a path from buildPath is
     * overwritten by the next call to either one.
     */
    private final Path path;
    /**
     * RenderNodes keyed by component id, reused from frame to frame by componentStart.
     */
    private final Map renderNodes;
    /**
     * Curved-text cache per text id: the adapter's scope holds the last PreRenderParams and its
     * adapter field holds the computed CurvedTextRenderParams.
     */
    private final Map textPaths;
    /**
     * Stack of canvas and node pairs used in recording mode; draw pushes the bottom entry, which
     * is the base canvas with a null node.
     */
    private final List layerStack;
    /**
     * The index order fixes what tile mode indices 0 to 3 mean for the linear and radial gradient
     * setters.
     */
    private final List tileModes;
    /**
     * Four-byte scratch buffer that splits an int font variation tag into its bytes.
     */
    private final ByteBuffer tagBuffer;
    /**
     * Paint snapshots pushed by savePaint and popped by restorePaint.
     */
    private final ArrayList paintStack;
    /**
     * Allocated on the first measureText call and refilled each time ascent and descent are
     * needed.
     */
    private Paint.FontMetrics fontMetrics;
    /**
     * Non-null only between beginGetMixedTextBounds and endGetMixedTextBounds.
     */
    private MeasureMixedTextRunContext mixedTextBounds;
    private boolean animationEnabled;
    /**
     * Last typefaceId passed to setTypeFace, copied into the entries that layoutText stores in
     * textRuns.
     */
    private int fontStyle;
    /**
     * Snapshot of the paint as the constructor configures it; draw, reset and savePaint apply it
     * to return to the defaults.
     */
    private final PaintData paintSaver;
    /**
     * The canvas passed to draw; drawToBitmap returns to it for bitmap id 0.
     */
    private Canvas baseCanvas;
    /**
     * Target of every drawing call; drawToBitmap and the component methods switch it.
     */
    private Canvas canvas;

    /**
     * Builds state only; nothing can be drawn until draw supplies a canvas.
     */
    public AndroidPaintContext(Context context, Size size, ResourceRequester loader, ImageSource imageSource, ImageLoader typefaceFactory, boolean recording) {
        this.context = context;
        this.size = size;
        this.loader = loader;
        this.imageSource = imageSource;
        this.typefaceFactory = typefaceFactory;
        this.recording = recording;
        // The three loaders are wrapped in LazyLoader around ContextFunction, so each one is built
        // on its first get.
        this.fontLoader = new LazyLoader(new ContextFunction(this, 8));
        this.imageLoader = new LazyLoader(new ContextFunction(this, 9));
        this.baseFontFamily = new LazyLoader(new ContextFunction(this, 10));
        this.drawables = new HashMap();
        this.textLayouts = new HashMap();
        this.textRuns = new HashMap();
        this.bitmapCanvases = new HashMap();
        this.paintStack = new ArrayList();
        // Default paint: anti-aliased, hinting off, subpixel and linear text on, fake bold off.
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setHinting(0);
        p.setFakeBoldText(false);
        p.setSubpixelText(true);
        p.setLinearText(true);
        this.paint = p;
        // The snapshot is taken after the configuration above, so every later reset returns to
        // these settings and not to a bare Paint.
        this.paintSaver = FontKey.toTextStyle(p);
        this.bitmapJobs = new ConcurrentHashMap();
        this.typefaceJobs = new ConcurrentHashMap();
        // All bitmap and typeface coroutines are launched in this scope on the main dispatcher.
        this.scope = ScopeUtils.createScope(MainDispatcherRegistry.mainDispatcher.plus(new IndependentJob()));
        this.tempRect = new android.graphics.Rect();
        this.tempRectF = new RectF();
        this.cornerRadii = new float[8];
        this.path = new Path();
        this.renderNodes = new LinkedHashMap();
        this.textPaths = new LinkedHashMap();
        this.layerStack = new ArrayList();
        this.animationEnabled = true;
        this.tileModes = CollectionUtils.listOf(new Shader.TileMode[]{Shader.TileMode.CLAMP, Shader.TileMode.REPEAT,
                Shader.TileMode.MIRROR, Shader.TileMode.DECAL});
        this.fontCache = new LinkedHashMap();
        // ByteBuffer.allocate gives big-endian order, so putInt writes the tag's highest byte
        // first.
        ByteBuffer tagBuffer = ByteBuffer.allocate(4);
        tagBuffer.getClass();
        this.tagBuffer = tagBuffer;
    }

    /**
     * Looks the index up in PaintEnumValues.tileModeValues and falls back to CLAMP for a negative
     * index or one at or past the list's count, so index 7 on a four-entry list gives CLAMP.
     */
    private static final Shader.TileMode tileModeOf(int index) {
        List list = PaintEnumValues.tileModeValues;
        return (Shader.TileMode) (index < 0 || index >= ((CountedList) list).count() ? Shader.TileMode.CLAMP : list.get(index));
    }

    /**
     * Passes start 0 and end 1 to buildPath, so the whole path is kept untrimmed; the result is
     * the shared path field.
     */
    public static Path pathOf(AndroidPaintContext paintContext, float[] pathData) {
        return paintContext.buildPath(pathData, 0.0f, 1.0f);
    }

    private static int verbLength(int verb) {
        switch (verb) {
            case 10:
                return 3;
            case 11:
                return 5;
            case 12:
                return 7;
            case 13:
                return 8;
            case 14:
                return 9;
            default:
                return 1;
        }
    }

    /**
     * Throws when either dimension is zero or negative, or when width times height is more than
     * the available pixel count. The product is taken as a long so large dimensions cannot wrap.
     * For 3 by 2 with 5 pixels it throws; with 6 or more it passes.
     */
    private static void checkPixelCount(int width, int height, int count) throws IOException {
        if (width <= 0 || height <= 0 || (long) width * height > count) {
            throw new IOException("image size incorrect " + count + " pixels, expected " + width + "x" + height);
        }
    }

    /**
     * Reads the bytes as a resource name, launches the decode coroutine in the scope and attaches
     * RawAssetLoader as its completion handler. The task is recorded so that a later loadBitmap
     * for the same id can cancel it.
     */
    private final void startBitmapDecode(int imageId, byte[] source, SuspendBlock decodeBlock) {
        String resourceName = new String(source, TextCharsets.defaultCharset);
        DrawableLoadCoroutine coroutine = new DrawableLoadCoroutine(decodeBlock, resourceName, this, imageId, null);
        Task task = FlowUtils.launch(this.scope, null, 4, coroutine, 1);
        task.onCompletion(new RawAssetLoader(this, imageId, 0));
        this.bitmapJobs.put(imageId, task);
    }

    private final ImageSource getImageLoader() {
        return (ImageSource) this.imageLoader.get();
    }

    @Override
    public final void draw(Canvas canvas) {
        // Starts a frame: the current and base canvas both become the given one, and the paint
        // returns to the constructor defaults.
        this.canvas = canvas;
        this.baseCanvas = canvas;
        this.paintSaver.applyToPaint(this.paint);
        // In recording mode the layer stack is reset to one entry holding this canvas with no
        // node, and componentEnd uses that entry as the outermost enclosing canvas. With a null
        // canvas the stack stays empty.
        if (this.recording) {
            List list = this.layerStack;
            list.clear();
            if (canvas != null) {
                list.add(new CanvasNodePair(canvas, null));
            }
        }
    }

    @Override
    public final void drawTextLayout(int layoutId) {
        // Draws the layout stored by layoutText for this id at the canvas origin; an unknown id
        // draws nothing. The stored layout keeps every line it built, even when layoutText
        // reported a smaller height.
        TextLayoutEntry textLayoutEntry = (TextLayoutEntry) this.textLayouts.get(layoutId);
        if (textLayoutEntry == null) {
            return;
        }
        textLayoutEntry.layout.draw(this.canvas);
    }

    @Override
    public void clear(int color) {
        // Only bit 8192 of the argument is read: when it is set the paint's color filter is
        // removed, and otherwise nothing changes.
        if ((color & 8192) != 0) {
            this.paint.setColorFilter(null);
        }
    }

    @Override
    public final void drawText(String text, int textId, float centerX, float centerY, float radius, float startAngle, float offset, int alignment, int placement) {
        // Draws text bent along a circle around (centerX, centerY). Nothing is drawn when the
        // paint alpha is 0.
        if (isTransparent()) {
            return;
        }
        // The run measurement is cached per textId and rebuilt only when the PreRenderParams built
        // below differ from the cached ones. The glyph outlines are still regenerated and warped
        // on every call.
        Map cache = this.textPaths;
        Integer key = textId;
        Object cachedEntry = cache.get(key);
        if (cachedEntry == null) {
            cachedEntry = new ParameterizedAdapter(0);
            cache.put(key, cachedEntry);
        }
        ParameterizedAdapter cachedPaths = (ParameterizedAdapter) cachedEntry;
        // Works on a copy so that reading text metrics here leaves the shared paint untouched.
        TextPaint currentPaint = new TextPaint(this.paint);
        // The center is packed into one long, with x's float bits in the high 32 bits and y's in
        // the low 32. It is unpacked the same way when drawing.
        long packedX = Float.floatToRawIntBits(centerX);
        long packedY = Float.floatToRawIntBits(centerY);
        EntryList placements = Placement.entries;
        // Finds the Placement whose id equals the argument; an id that matches none throws
        // NoSuchElementException.
        Iterator placementIterator = new EnumIterator((ValueList) placements);
        Placement placementValue;
        do {
            if (!placementIterator.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            placementValue = (Placement) placementIterator.next();
        } while (placementValue.id != placement);
        float startAngleRadians = (float) Math.toRadians(startAngle);
        EntryList alignments = (EntryList) Alignment.ENTRIES;
        // Same search for the Alignment whose value equals the argument, with the same exception
        // on no match.
        Iterator alignmentIterator = new EnumIterator((ValueList) alignments);
        Alignment alignmentValue;
        do {
            if (!alignmentIterator.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            alignmentValue = (Alignment) alignmentIterator.next();
        } while (alignmentValue.value != alignment);
        placementValue.getClass();
        alignmentValue.getClass();
        long center = packedX << 32 | packedY & 0xffffffffL;
        PreRenderParams params = new PreRenderParams(center, radius, placementValue, startAngleRadians, text, offset,
                alignmentValue, currentPaint.getTextSize(), currentPaint.getTypeface(), currentPaint.getTextSkewX(),
                currentPaint.getLetterSpacing(), currentPaint.getFlags(), currentPaint.getHinting(),
                currentPaint.getFontFeatureSettings(), currentPaint.getFontVariationSettings(),
                currentPaint.getTextLocales());

        // Layout is only recomputed when text, geometry or paint changed
        if (!FlowUtils.areEqual(params, cachedPaths.scope)) {
            cachedPaths.scope = params;
            float textWidth = currentPaint.measureText(text);
            int placementOrdinal = placementValue.ordinal();
            float adjustedRadius;
            // Placement ordinal 0 adds the offset to the radius and ordinal 1 subtracts it, so
            // radius 50 with offset 5 gives 55 or 45.
            if (placementOrdinal != 0) {
                if (placementOrdinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                adjustedRadius = radius - offset;
            } else {
                adjustedRadius = radius + offset;
            }
            boolean isOutside = placementValue == Placement.OUTSIDE;
            // Sweep in radians is the text width divided by the adjusted radius: 100 pixels of
            // text on radius 50 sweep 2 radians. Placement OUTSIDE negates it.
            float sweep = textWidth / adjustedRadius;
            if (isOutside) {
                sweep = -sweep;
            }
            // Alignment ordinal 0 keeps the start angle, ordinal 1 moves it by half the sweep and
            // ordinal 2 by the whole sweep. With a sweep of 2 the start therefore moves by 0, 1 or
            // 2 radians.
            int alignmentOrdinal = alignmentValue.ordinal();
            if (alignmentOrdinal != 0) {
                if (alignmentOrdinal != 1) {
                    if (alignmentOrdinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    sweep /= 2.0F;
                }
                startAngleRadians += sweep;
            }
            int length = text.length();
            if (text.length() - length < 0) {
                throw new IllegalArgumentException();
            }
            // The run is right-to-left if any character is strongly RTL
            int index = 0;
            TextDirectionHeuristic heuristic;
            while (true) {
                if (index >= length) {
                    heuristic = TextDirectionHeuristics.LTR;
                    break;
                }
                // Directionality values 1 and 2 are Character.DIRECTIONALITY_RIGHT_TO_LEFT and
                // DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC; with neither present the run is treated as
                // left-to-right.
                byte directionality = Character.getDirectionality(text.charAt(index));
                if (directionality == 1 || directionality == 2) {
                    heuristic = TextDirectionHeuristics.RTL;
                    break;
                }
                index++;
            }
            int textLength = text.length();
            int advanceCount = textLength + 1;
            // One slot more than the text length. Advances are written from index 1, so index 0
            // stays zero, and the running sum below turns them into cumulative positions. For
            // advances 10, 12 and 8 the array becomes 0, 10, 22, 30, and the last slot is the run
            // width.
            float[] advances = new float[advanceCount];
            char[] chars = text.toCharArray();
            chars.getClass();
            currentPaint.getTextRunAdvances(chars, 0, text.length(), 0, text.length(),
                    FlowUtils.areEqual(heuristic, TextDirectionHeuristics.RTL), advances, 1);
            float total = 0.0F;
            for (int i = 0; i < advanceCount; i++) {
                total += advances[i];
                advances[i] = total;
            }
            if (advanceCount == 0) {
                throw new NoSuchElementException("Array is empty.");
            }
            float runWidth = advances[textLength];
            TextRunInfo textRunInfo = new TextRunInfo(text.length(), runWidth);
            cachedPaths.adapter = new CurvedTextRenderParams(textRunInfo, isOutside, adjustedRadius, center, radius,
                    startAngleRadians, offset);
        }

        // The canvas is checked only after the cache update, so a null canvas still refreshes the
        // cache before the call throws.
        Canvas canvas = this.canvas;
        if (canvas == null) {
            throw new IllegalStateException("Required value was null.");
        }

        Object cached = cachedPaths.adapter;
        if (cached != null) {
            CurvedTextRenderParams param = (CurvedTextRenderParams) cached;
            boolean outside = param.clockwise;
            float sweepDirection = outside ? 1.0F : -1.0F;

            // textRun.end was set to the full text length, so the whole string is outlined.
            String subText = text.substring(0, param.textRun.end);
            subText.getClass();
            float warpRadius = param.warpRadius;

            Path fullPath = new Path();
            // Glyph outlines are produced with the baseline at y 0 and the text starting at x 0,
            // and then bent segment by segment.
            currentPaint.getTextPath(subText, 0, subText.length(), 0.0f, 0.0f, fullPath);
            PathSegmentIterator pathSegmentIterator = new PathSegmentIterator(fullPath, 2);

            long packedCenter = param.center;
            float cx = Float.intBitsToFloat((int) (packedCenter >> 32));
            float cy = Float.intBitsToFloat((int) (packedCenter & 0xFFFFFFFFL));
            float baseRadius = param.baselineRadius;
            float offsetRadius = param.warpRadiusOffset;
            // OUTSIDE placement adds the stored offset to the baseline radius and INSIDE subtracts
            // it.
            float adjustedRadius = outside ? baseRadius + offsetRadius : baseRadius - offsetRadius;
            float startOffset = 0.0F / warpRadius;
            float startAngleAdjusted = param.startAngleRadians;
            float totalAngle = startOffset * sweepDirection;
            long highBits = (long) Float.floatToRawIntBits(cx) << 32;
            long lowBits = (long) Float.floatToRawIntBits(cy) & 0xFFFFFFFFL;

            Path newPath = new Path();
            float[] cubic = new float[8];
            float[] points = new float[8];
            // Each glyph outline segment is turned into a cubic and bent around the circle
            while (pathSegmentIterator.hasNext()) {
                // nextSegmentType fills points with the segment's coordinates. After the decrement
                // below, 0 moves, 1 and 2 are rebuilt as cubics from two and three points, 3
                // throws UnsupportedOperationException, 4 is copied as an eight-float cubic and 5
                // closes the path. Any other value ends the loop.
                int verb = BooleanHashKt.verbOrdinal(pathSegmentIterator.nextSegmentType(points));
                // Adds offsetRadius to the y value of each of the four points, at odd indices 1,
                // 3, 5 and 7, which moves the outline off the baseline before it is bent.
                for (int index = 0; index < 4; index++) {
                    points[index + index + 1] += offsetRadius;
                }
                float direction = outside ? 1.0F : -1.0F;
                long centerBits = highBits | lowBits;
                float angle = startAngleAdjusted + totalAngle;
                if (--verb != 0) {
                    if (verb != 1) {
                        if (verb != 2) {
                            if (verb == 3) {
                                throw new UnsupportedOperationException();
                            }
                            if (verb != 4) {
                                if (verb != 5) {
                                    break;
                                }
                                newPath.close();
                                continue;
                            }
                            System.arraycopy(points, 0, cubic, 0, 8);
                        } else {
                            // Three-point segment: cubic points come from Logger.interpolate
                            // between the first two points at fractions 0 and 2/3, and between the
                            // last two at 1/3 and 1.
                            Logger.interpolate(cubic, 0, points, 0, 2, 0.0F);
                            Logger.interpolate(cubic, 2, points, 0, 2, 0.6666667F);
                            Logger.interpolate(cubic, 4, points, 2, 4, 0.33333334F);
                            Logger.interpolate(cubic, 6, points, 2, 4, 1.0F);
                        }
                    } else {
                        // Two-point segment: all four cubic points are interpolated between the
                        // same two points at fractions 0, 1/3, 2/3 and 1.
                        Logger.interpolate(cubic, 0, points, 0, 2, 0.0F);
                        Logger.interpolate(cubic, 2, points, 0, 2, 0.33333334F);
                        Logger.interpolate(cubic, 4, points, 0, 2, 0.6666667F);
                        Logger.interpolate(cubic, 6, points, 0, 2, 1.0F);
                    }
                    // When the samePoint checks report the inner points coinciding with each other
                    // and with an end point, every point is warped on its own. Otherwise
                    // warpHandle bends each end point together with its neighbouring control
                    // point.
                    if (Logger.samePoint(cubic, 2, 4) && (Logger.samePoint(cubic, 0, 2) || Logger.samePoint(cubic, 4, 6))) {
                        for (int index = 0; index < 4; index++) {
                            Logger.warpPoint(cubic, index + index, centerBits, adjustedRadius, angle, direction);
                        }
                    } else {
                        Logger.warpHandle(cubic, 0, 2, centerBits, adjustedRadius, angle, direction);
                        Logger.warpHandle(cubic, 6, 4, centerBits, adjustedRadius, angle, direction);
                    }
                    // cubic[0] and cubic[1] are the start point, which the new path already holds
                    // from the previous segment, so only the last three points are appended.
                    newPath.cubicTo(cubic[2], cubic[3], cubic[4], cubic[5], cubic[6], cubic[7]);
                } else {
                    // A move warps only its single point onto the circle before starting a new
                    // contour.
                    Logger.warpPoint(points, 0, centerBits, adjustedRadius, angle, direction);
                    newPath.moveTo(points[0], points[1]);
                }
            }
            canvas.drawPath(newPath, currentPaint);
        }
    }

    @Override
    public void beginGetMixedTextBounds(int textId, int flags) {
        // Starts collecting text parts for endGetMixedTextBounds and keeps flags for the final
        // measureText; textId is not used.
        this.mixedTextBounds = new MeasureMixedTextRunContext(new ArrayList(), flags);
    }

    @Override
    public void clipPath(float[] verbs, int mode) {
        verbs.getClass();
        android.graphics.Path path = pathOf(this, verbs);
        // Mode 0 removes the path's area from the clip; every other mode intersects the clip with
        // the path.
        if (mode == 0) {
            Canvas canvas = this.canvas;
            if (canvas == null) {
                throw new IllegalStateException("Required value was null.");
            }
            canvas.clipOutPath(path);
            return;
        }
        if (mode != 1) {
            Canvas canvas = this.canvas;
            if (canvas == null) {
                throw new IllegalStateException("Required value was null.");
            }
            canvas.clipPath(path);
            return;
        }
        Canvas canvas = this.canvas;
        if (canvas == null) {
            throw new IllegalStateException("Required value was null.");
        }
        canvas.clipPath(path);
    }

    @Override
    public void clipRect(float x1, float y1, float x2, float y2) {
        Canvas canvas = this.canvas;
        if (canvas == null) {
            throw new IllegalStateException("Required value was null.");
        }
        canvas.clipRect(x1, y1, x2, y2);
    }

    @Override
    public void componentEnd(int componentId) {
        // In recording mode this pops the top pair, ends its recording, makes the canvas beneath
        // it current and draws the node there with the translation set by componentStart. Calls
        // must pair with componentStart: popping the base pair that draw pushed leaves a null node
        // or no enclosing canvas, and the call throws. In non-recording mode it only restores the
        // save made by componentStart.
        if (this.recording) {
            List list = this.layerStack;
            RenderNode renderNode = ((CanvasNodePair) list.remove(CollectionUtils.lastIndex(list))).node;
            if (renderNode != null) {
                renderNode.endRecording();
            }
            list.getClass();
            CanvasNodePair enclosing = (CanvasNodePair) (list.isEmpty() ? null : list.get(list.size() - 1));
            Canvas canvas = enclosing == null ? null : enclosing.canvas;
            this.canvas = canvas;
            if (canvas == null || renderNode == null) {
                throw new IllegalStateException("Required value was null.");
            }
            canvas.drawRenderNode(renderNode);
            return;
        }
        matrixRestore();
    }

    @Override
    public void componentStart(int componentId, float x, float y, float width, float height) {
        // Recording mode reuses or creates the node for this id and sizes it to the ceiling of
        // width and height, so 10.2 by 4.7 gives 11 by 5. It places the node at x, y through
        // translation and pushes the recording canvas, which becomes current.
        if (this.recording) {
            float ceilWidth = (float) Math.ceil(width);
            float ceilHeight = (float) Math.ceil(height);
            Map map = this.renderNodes;
            Integer key = componentId;
            RenderNode node = (RenderNode) map.get(key);
            if (node == null) {
                node = new RenderNode(String.valueOf(componentId));
                map.put(key, node);
            }
            int nodeHeight = (int) ceilHeight;
            int nodeWidth = (int) ceilWidth;
            this.canvas = node.beginRecording(nodeWidth, nodeHeight);
            node.setPosition(0, 0, nodeWidth, nodeHeight);
            node.setTranslationX(x);
            node.setTranslationY(y);
            List list = this.layerStack;
            Canvas canvas = this.canvas;
            if (canvas == null) {
                throw new IllegalStateException("Required value was null.");
            }
            list.add(new CanvasNodePair(canvas, node));
            return;
        }
        // Non-recording mode saves and translates the current canvas, so later drawing is offset
        // by x, y until componentEnd restores it.
        matrixSave();
        matrixTranslate(x, y);
    }

    private final boolean isTransparent() {
        // Only the text drawing methods check this; shapes and bitmaps still draw at alpha 0.
        return this.paint.getAlpha() == 0;
    }

    @Override
    public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, boolean useCenter) {
        Canvas c = this.canvas;
        if (c == null) {
            throw new IllegalStateException("Required value was null.");
        }
        c.drawArc(left, top, right, bottom, startAngle, sweepAngle, useCenter, this.paint);
    }

    @Override
    public void drawBitmap(int imageId, float left, float top, float right, float bottom) {
        // An unknown id draws nothing. A BitmapDrawable's whole bitmap is scaled into the
        // destination with the shared paint. Other drawables get bounds truncated to ints and draw
        // themselves without the paint.
        Drawable drawable = (Drawable) this.drawables.get(imageId);
        if (drawable == null) {
            return;
        }
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            this.tempRect.set(0, 0, bitmapDrawable.getBitmap().getWidth(), bitmapDrawable.getBitmap().getHeight());
            this.tempRectF.set(left, top, right, bottom);
            Canvas canvas = this.canvas;
            if (canvas == null) {
                throw new IllegalStateException("Required value was null.");
            }
            canvas.drawBitmap(bitmapDrawable.getBitmap(), this.tempRect, this.tempRectF, this.paint);
            return;
        }
        this.tempRect.left = (int) left;
        this.tempRect.top = (int) top;
        this.tempRect.right = (int) right;
        this.tempRect.bottom = (int) bottom;
        drawable.setBounds(this.tempRect);
        Canvas canvas = this.canvas;
        if (canvas == null) {
            throw new IllegalStateException("Required value was null.");
        }
        drawable.draw(canvas);
    }

    public void drawBitmapFontTextRun(int textId, int bitmapFontId, int start, int end, float x, float y) {
    }

    /**
     * The source rectangle is (left, top, right, bottom), truncated toward zero.
     */
    @Override
    public void drawBitmapToDest(int imageId, float left, float top, float right, float bottom, float dstLeft, float dstTop, float dstRight, float dstBottom) {
        // For drawables other than BitmapDrawable the source rectangle is ignored, and only the
        // destination, truncated to ints, is used.
        Drawable drawable = (Drawable) this.drawables.get(imageId);
        if (drawable == null) {
            return;
        }
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            this.tempRect.set((int) left, (int) top, (int) right, (int) bottom);
            this.tempRectF.set(dstLeft, dstTop, dstRight, dstBottom);
            Canvas canvas = this.canvas;
            if (canvas == null) {
                throw new IllegalStateException("Required value was null.");
            }
            canvas.drawBitmap(bitmapDrawable.getBitmap(), this.tempRect, this.tempRectF, this.paint);
            return;
        }
        this.tempRect.set((int) dstLeft, (int) dstTop, (int) dstRight, (int) dstBottom);
        drawable.setBounds(this.tempRect);
        Canvas canvas = this.canvas;
        if (canvas == null) {
            throw new IllegalStateException("Required value was null.");
        }
        drawable.draw(canvas);
    }

    @Override
    public void drawCircle(float cx, float cy, float radius) {
        Canvas canvas = this.canvas;
        if (canvas == null) {
            throw new IllegalStateException("Required value was null.");
        }
        canvas.drawCircle(cx, cy, radius, this.paint);
    }

    @Override
    public void drawLine(float startX, float startY, float endX, float endY) {
        Canvas canvas = this.canvas;
        if (canvas == null) {
            throw new IllegalStateException("Required value was null.");
        }
        canvas.drawLine(startX, startY, endX, endY, this.paint);
    }

    @Override
    public void drawOval(float left, float top, float right, float bottom) {
        Canvas canvas = this.canvas;
        if (canvas == null) {
            throw new IllegalStateException("Required value was null.");
        }
        canvas.drawOval(left, top, right, bottom, this.paint);
    }

    /**
     * Start and end are passed to buildPath as the fractions of the path to keep.
     */
    @Override
    public void drawPath(float[] pathData, int pathType, int param2, float start, float end) {
        // The path drawn is the shared path field, so it is overwritten by the next buildPath
        // call.
        pathData.getClass();
        Canvas canvas = this.canvas;
        if (canvas == null) {
            throw new IllegalStateException("Required value was null.");
        }
        canvas.drawPath(buildPath(pathData, start, end), this.paint);
    }

    @Override
    public void drawRect(float left, float top, float right, float bottom) {
        Canvas canvas = this.canvas;
        if (canvas == null) {
            throw new IllegalStateException("Required value was null.");
        }
        canvas.drawRect(left, top, right, bottom, this.paint);
    }

    @Override
    public void drawRoundRect(float left, float top, float right, float bottom, float rx, float ry) {
        Canvas canvas = this.canvas;
        if (canvas == null) {
            throw new IllegalStateException("Required value was null.");
        }
        canvas.drawRoundRect(left, top, right, bottom, rx, ry, this.paint);
    }

    @Override
    public void drawTextOnPath(String text, int textId, float[] pathData, float p1, float p2) {
        // p1 and p2 are passed as the horizontal and vertical offsets of Canvas.drawTextOnPath.
        text.getClass();
        pathData.getClass();
        if (isTransparent()) {
            return;
        }
        Canvas canvas = this.canvas;
        if (canvas == null) {
            throw new IllegalStateException("Required value was null.");
        }
        canvas.drawTextOnPath(text, pathOf(this, pathData), p1, p2, this.paint);
    }

    @Override
    public void drawTextRun(String text, int param2, float x, float y) {
        text.getClass();
        if (isTransparent()) {
            return;
        }
        Canvas canvas = this.canvas;
        if (canvas == null) {
            throw new IllegalStateException("Required value was null.");
        }
        canvas.drawText(text, x, y, this.paint);
    }

    public Rect endGetMixedTextBounds(int i) {
        // Joins the collected parts with no separator and measures them as one string with the
        // flags saved by beginGetMixedTextBounds. Clearing the context means a new begin is
        // needed; calling this without one throws. The argument is not used.
        MeasureMixedTextRunContext meas = this.mixedTextBounds;
        if (meas == null) {
            throw new IllegalStateException("Required value was null.");
        }
        this.mixedTextBounds = null;
        return measureText(CollectionUtils.joinToString(meas.parts, "", null, null, null, 62), meas.flags);
    }

    @Override
    public final void drawToBitmap(int bitmapId, int flags, int color) {
        // A call made before draw keeps the current canvas as the base to return to.
        if (this.baseCanvas == null) {
            this.baseCanvas = this.canvas;
        }
        if (bitmapId == 0) {
            this.canvas = this.baseCanvas;
            return;
        }
        Map drawables = this.drawables;
        Integer key = bitmapId;
        Drawable bitmapCandidate = (Drawable) drawables.get(key);
        MutableHolder holder = new MutableHolder();
        holder.value = bitmapCandidate instanceof BitmapDrawable ? ((BitmapDrawable) bitmapCandidate).getBitmap() : null;
        // An id without a BitmapDrawable logs an error and leaves the current canvas unchanged.
        if (holder.value == null) {
            Log.e("AndroidPaintContext", BooleanHashKt.appendInt(bitmapId, "drawToBitmap called with unknown bitmapId or non-bitmap drawable: "));
            return;
        }
        // Without the keep-contents flag the target bitmap is replaced and cleared
        int keepContents = flags & 1;
        if (keepContents == 0) {
            // The old bitmap is recycled and replaced by a new ARGB_8888 bitmap of the same size.
            // putDrawable also drops the cached canvas that drew into the recycled bitmap, so the
            // lookup below builds a fresh one.
            int width = ((Bitmap) holder.value).getWidth();
            int height = ((Bitmap) holder.value).getHeight();
            ((Bitmap) holder.value).recycle();
            Bitmap freshBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            freshBitmap.getClass();
            holder.value = freshBitmap;
            Bitmap target = (Bitmap) holder.value;
            Resources resources = this.context.getResources();
            resources.getClass();
            putDrawable(key, new BitmapDrawable(resources, target));
        }

        ResultStep createCanvas = new ResultStep(holder, 8);
        // Reuses the id's cached canvas when the bitmap was kept; otherwise the ComputeFunction
        // wrapping a ResultStep over the holder builds one.
        this.canvas = (Canvas) Map$_EL.computeIfAbsent(this.bitmapCanvases, key, new ComputeFunction(createCanvas, 10));

        // Only a replaced bitmap is filled with color; when bit 1 is set, the previous contents
        // stay and the color argument is unused.
        if (keepContents == 0) {
            ((Bitmap) holder.value).eraseColor(color);
        }
    }

    /**
     * Concatenates the path's matrix at the distance fraction times the length, wrapped into the
     * path. For a path 200 long, fraction 1.25 gives 250 % 200 = 50. The last argument is passed
     * through as PathMeasure flags.
     */
    @Override
    public final void matrixFromPath(float[] pathData, float fraction, int flags) {
        android.graphics.Path path = pathOf(this, pathData);
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float length = pathMeasure.getLength();
        Matrix matrix = new Matrix();
        // The float remainder keeps the sign, so fraction -0.25 on a 200-long path gives -50.
        // PathMeasure pins the distance into 0 to the length.
        pathMeasure.getMatrix(fraction * length % length, matrix, flags);
        Canvas canvas = this.canvas;
        if (canvas == null) {
            throw new IllegalStateException("Required value was null.");
        }
        canvas.concat(matrix);
    }

    @Override
    public final Rect measureText(String text, int flags) {
        // Reading the metrics once allocates the reusable holder; later calls refill it in place.
        if (this.fontMetrics == null) {
            this.fontMetrics = this.paint.getFontMetrics();
        }

        Paint paint = this.paint;

        int length = text.length();

        float width = paint.measureText(text, 0, length);
        // Records whether tempRect already holds the text bounds, so the vertical branch can reuse
        // them without a second getTextBounds call.
        boolean boundsRead = false;
        // Bit 4 makes the horizontal extent run from 0 to the advance width. Otherwise the left
        // edge comes from the glyph bounds, and the right edge is left plus advance when bit 1 is
        // set, or the bounds' right edge. Flags 6 give 0, ascent, width, descent with no
        // getTextBounds call.
        if ((flags & 4) != 0) {
            this.tempRectF.left = 0.0f;
            this.tempRectF.right = width;
        } else {
            paint.getTextBounds(text, 0, length, this.tempRect);
            this.tempRectF.left = this.tempRect.left;
            boundsRead = true;
            if ((flags & 1) != 0) {
                this.tempRectF.right = this.tempRectF.left + width;
            } else {
                this.tempRectF.right = this.tempRect.right;
            }
        }

        // Bit 2 takes the top and bottom from the font's ascent and descent, which do not depend
        // on the glyphs; otherwise they come from the text's own bounds.
        if ((flags & 2) != 0) {
            paint.getFontMetrics(this.fontMetrics);
            Paint.FontMetrics metrics = this.fontMetrics;
            if (metrics == null) {
                throw new IllegalStateException("Required value was null.");
            }
            this.tempRectF.top = metrics.ascent;
            Paint.FontMetrics metrics1 = this.fontMetrics;
            if (metrics1 == null) {
                throw new IllegalStateException("Required value was null.");
            }
            this.tempRectF.bottom = metrics1.descent;
        } else {
            if (!boundsRead) {
                paint.getTextBounds(text, 0, length, this.tempRect);
            }
            this.tempRectF.top = this.tempRect.top;
            this.tempRectF.bottom = this.tempRect.bottom;
        }
        return new Rect(this.tempRectF.left, this.tempRectF.top, this.tempRectF.right, this.tempRectF.bottom);
    }

    public int getHeight() {
        return this.size.getHeight();
    }

    public void getMixedTextBoundsPart(String text, boolean isPart, int charIndex, int glyphIndex) {
        // Appends one part for endGetMixedTextBounds; only the text is used, and calling this
        // before begin throws.
        text.getClass();
        MeasureMixedTextRunContext measureMixedTextRunContext = this.mixedTextBounds;
        if (measureMixedTextRunContext == null) {
            throw new IllegalStateException("Required value was null.");
        }
        measureMixedTextRunContext.parts.add(text);
    }

    public int getWidth() {
        return this.size.getWidth();
    }

    @Override
    public final Rect layoutText(String text, int textId, int alignment, int ellipsizeMode, int maxLines, float maxWidth, float maxHeight, float letterSpacing, float lineSpacingExtra, float lineSpacingMultiplier, int breakStrategy, int hyphenationFrequency, int justificationMode, boolean underline, boolean strikeThrough) {
        // Empty text still stores an empty layout, so drawTextLayout for this id draws nothing
        // instead of a stale layout, and the size returned is zero.
        if (text.length() == 0) {
            StaticLayout emptyLayout = StaticLayout.Builder.obtain("", 0, 0, new TextPaint(), 0).build();
            emptyLayout.getClass();
            this.textLayouts.put(textId, new TextLayoutEntry(emptyLayout, 0.0f, 0.0f));
            return new Rect(0.0f, 0.0f, 0.0f, 0.0f);
        }
        // The layout paint copies the shared paint and then adds letter spacing, underline and
        // strike-through; a spacing of 0 keeps the copied value.
        TextPaint paint = new TextPaint(this.paint);
        if (letterSpacing != 0.0f) {
            paint.setLetterSpacing(letterSpacing);
        }
        if (underline) {
            paint.setUnderlineText(true);
        }
        if (strikeThrough) {
            paint.setStrikeThruText(true);
        }
        // Widths below 1 are raised to 1, and the width is then truncated to an int, so 120.9
        // gives 120.
        float layoutWidth = !(maxWidth < 1.0f) ? maxWidth : 1.0f;
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, (int) layoutWidth);
        Layout.Alignment layoutAlignment;
        // Alignment 2 and 6 map to ALIGN_OPPOSITE, 3 maps to ALIGN_CENTER and every other value to
        // ALIGN_NORMAL.
        switch (alignment) {
            case 2:
                layoutAlignment = Layout.Alignment.ALIGN_OPPOSITE;
                break;
            case 3:
                layoutAlignment = Layout.Alignment.ALIGN_CENTER;
                break;
            case 6:
                layoutAlignment = Layout.Alignment.ALIGN_OPPOSITE;
                break;
            default:
                layoutAlignment = Layout.Alignment.ALIGN_NORMAL;
                break;
        }
        // A maxLines of 0 or less means no line limit.
        StaticLayout.Builder builder1 = builder.setAlignment(layoutAlignment)
                .setMaxLines(maxLines <= 0 ? Integer.MAX_VALUE : maxLines)
                .setIncludePad(false)
                .setBreakStrategy(breakStrategy)
                .setHyphenationFrequency(hyphenationFrequency)
                .setJustificationMode(justificationMode)
                .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);
        builder1.getClass();
        TextUtils.TruncateAt truncateAt;
        // Ellipsize mode 3 truncates at the end, 4 at the start and 5 in the middle; any other
        // value sets no ellipsizing.
        switch (ellipsizeMode) {
            case 3:
                truncateAt = TextUtils.TruncateAt.END;
                break;
            case 4:
                truncateAt = TextUtils.TruncateAt.START;
                break;
            case 5:
                truncateAt = TextUtils.TruncateAt.MIDDLE;
                break;
            default:
                truncateAt = null;
                break;
        }
        if (truncateAt != null) {
            builder1.setEllipsize(truncateAt);
        }
        StaticLayout layout = builder1.build();
        layout.getClass();
        android.graphics.Rect bounds = new android.graphics.Rect();
        int line;
        // The kept line count starts as the layout's line count, capped by maxLines when that is
        // positive.
        if (maxLines > 0) {
            line = Math.min(layout.getLineCount(), maxLines);
        } else {
            line = layout.getLineCount();
        }
        // Drop the lines that would extend past the maximum height
        if (maxHeight > 0.0f) {
            // The first line whose bottom passes maxHeight is dropped along with every later line:
            // bottoms 20, 40 and 60 with maxHeight 45 keep two lines. If the first line already
            // passes, no line remains and the size is zero. On API 34 and above the bottom is read
            // with getLineBottom(line, true).
            for (int lineIndex = 0; lineIndex < line; lineIndex++) {
                if ((Build.VERSION.SDK_INT >= 34 ? layout.getLineBottom(lineIndex, true) : layout.getLineBottom(lineIndex)) > maxHeight) {
                    line = lineIndex;
                    break;
                }
            }
        }
        int lineCount;
        if (line >= 0) {
            lineCount = Math.min(layout.getLineCount(), line);
        } else {
            lineCount = layout.getLineCount();
        }
        if (lineCount == 0) {
            bounds.set(0, 0, 0, 0);
        } else {
            // The width runs from the smallest line left to the largest line right over the kept
            // lines, truncated to ints, and the height is the bottom of the last kept line. Lefts
            // 5 and 0 with rights 90 and 100 give a width of 100.
            float right = Float.MIN_VALUE;
            float left = Float.MAX_VALUE;
            for (int lineIndex = 0; lineIndex < lineCount; lineIndex++) {
                left = Math.min(left, layout.getLineLeft(lineIndex));
                right = Math.max(right, layout.getLineRight(lineIndex));
            }
            int lastLine = lineCount - 1;
            bounds.set((int) left, 0, (int) right, layout.getLineBottom(lastLine));
        }
        float fWidth = bounds.width();
        float fHeight = bounds.height();
        TextLayoutEntry textLayoutEntry = new TextLayoutEntry(layout, fWidth, fHeight);
        Map layouts = this.textLayouts;
        Integer key = textId;
        layouts.put(key, textLayoutEntry);
        // textRuns gets its own TextPaint copy, so later changes to the layout paint do not reach
        // it.
        this.textRuns.put(key, new ComplexTextLayoutParams(textId, this.fontStyle, alignment, new TextPaint(paint), justificationMode, letterSpacing, maxWidth));
        return new Rect(0.0f, 0.0f, fWidth, fHeight);
    }

    /**
     * Decodes a float command array into the shared path field and returns it; the next buildPath
     * or roundedClipRect call overwrites the result. Commands are first drawn into the static
     * PathVerbs.scratchPath and then copied whole, or trimmed by the start and end fractions.
     */
    public final Path buildPath(float[] verbs, float start, float end) {
        Path result = this.path;
        result.reset();
        Path scratch = PathVerbs.scratchPath;
        scratch.reset();
        // Commands carry the previous point after the verb, so drawing verbs read from index + 3
        int i = 0;
        while (i < verbs.length) {
            int verbCode = PathVerbs.verbOf(verbs[i]);
            // When a command's floats would run past the array end, decoding stops. result was
            // reset and is filled only after the loop, so an empty path is returned; unknown codes
            // end the same way.
            if (i + verbLength(verbCode) > verbs.length) {
                System.err.println(" Truncated command " + verbCode);
                return result;
            }
            switch (PathVerbs.verbOf(verbs[i])) {
                case 10:
                    // A move takes the verb then x and y. A line takes the verb, the previous
                    // point and the end point, so the next command after a line at i starts at i +
                    // 5.
                    scratch.moveTo(verbs[i + 1], verbs[i + 2]);
                    i += 3;
                    continue;
                case 11:
                    scratch.lineTo(verbs[i + 3], verbs[i + 4]);
                    i += 5;
                    continue;
                case 12:
                    scratch.quadTo(verbs[i + 3], verbs[i + 4], verbs[i + 5], verbs[i + 6]);
                    i += 7;
                    continue;
                case 13:
                    // Below API 34 a conic is skipped without drawing, but its 8 floats are still
                    // consumed.
                    if (Build.VERSION.SDK_INT >= 34) {
                        scratch.conicTo(verbs[i + 3], verbs[i + 4], verbs[i + 5], verbs[i + 6], verbs[i + 7]);
                    }
                    i += 8;
                    continue;
                case 14:
                    scratch.cubicTo(verbs[i + 3], verbs[i + 4], verbs[i + 5], verbs[i + 6], verbs[i + 7], verbs[i + 8]);
                    i += 9;
                    continue;
                // Close falls through to the shared one-float step; code 16 only steps.
                case 15:
                    scratch.close();
                case 16:
                    i++;
                    continue;
                default:
                    int command = PathVerbs.verbOf(verbs[i]);
                    System.err.println(" Odd command " + command);
                    return result;
            }
        }
        result.reset();
        // With start at most 0 and end at least 1 the whole path is copied; when start is not
        // below end the result stays empty.
        if (!(start > 0.0F) && !(end < 1.0F)) {
            result.addPath(scratch);
            return result;
        }
        if (start < end) {
            PathMeasure measure = new PathMeasure();
            measure.setPath(scratch, false);
            float length = measure.getLength();
            // Start is clamped at 0 and end at 1, then both are scaled by the length. On a
            // 200-long path, 0.25 to 0.75 keeps 50 to 150, and -0.5 to 0.5 keeps 0 to 100.
            double from = Math.max(start, 0.0);
            double total = length;
            measure.getSegment((float) (from * total), (float) (Math.min(end, 1.0) * total), result, true);
        }
        return result;
    }

    public boolean isAnimationEnabled() {
        return this.animationEnabled;
    }

    public final PathNode getFontLoader() {
        return (PathNode) this.fontLoader.get();
    }

    /**
     * Stores a bitmap for the image id from the bytes, after cancelling any pending asynchronous
     * job for that id. Encodings 1 and 2 read the bytes as a resource name and decode through the
     * image loader, or do nothing without a loader. Encoding 3 creates a blank bitmap of the given
     * size, and other non-zero encodings do nothing. Encoding 0 decodes inline by format, throws
     * IOException on a size mismatch and stores the result through putDrawable.
     */
    public void loadBitmap(int imageId, int width, int height, int format, int encoding, byte[] source) throws IOException {
        Bitmap bitmap;

        source.getClass();
        ConcurrentHashMap map = this.bitmapJobs;
        Integer key = imageId;
        Task existing = (Task) map.get(key);
        if (existing != null) {
            Log.w("AndroidPaintContext", BooleanHashKt.appendInt(imageId, "Canceling pending job to fetch bitmap with id "));
            ScopeUtils.cancel(existing);
        }

        if (encoding != 0) {
            switch (encoding) {
                case 1: {
                    ImageSource loader = getImageLoader();
                    if (loader != null) {
                        startBitmapDecode(imageId, source, new BitmapFileResolveCoroutine(loader, null, 1, null));
                    }
                    return;
                }
                case 2: {
                    ImageSource loader = getImageLoader();
                    if (loader != null) {
                        startBitmapDecode(imageId, source, new BitmapFileResolveCoroutine(loader, null, 0));
                    }
                    return;
                }
                case 3: {
                    Bitmap blankBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    blankBitmap.getClass();
                    Resources resources = this.context.getResources();
                    resources.getClass();
                    putDrawable(key, new BitmapDrawable(resources, blankBitmap));
                    return;
                }
                default:
                    return;
            }
        } else {
            switch (format) {
                case 0: {
                    ImageDecoder.Source decoderSource = ImageDecoder.createSource(source, 0, source.length);
                    decoderSource.getClass();
                    // ImageDecoder gets a SizedHeaderListener built from width and height, and its
                    // drawable is cast to BitmapDrawable.
                    Drawable drawable = ImageDecoder.decodeDrawable(decoderSource, new SizedHeaderListener(width, height, 0));
                    drawable.getClass();
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                    break;
                }
                case 2: {
                    // One gray byte per pixel, replicated into all four channels
                    int count = source.length;
                    checkPixelCount(width, height, count);
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.getClass();
                    // The array is sized by byte count, which checkPixelCount lets exceed width
                    // times height; setPixels reads only width times height entries.
                    int[] pixels = new int[count];
                    for (int i = 0; i < count; i++) {
                        // 16843009 is 0x01010101, so a gray byte of 0x80 becomes the pixel
                        // 0x80808080.
                        pixels[i] = (source[i] & 0xFF) * 16843009;
                    }
                    bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                    break;
                }
                case 3: {
                    // Four bytes per pixel packed as ARGB
                    int count = source.length >> 2;
                    checkPixelCount(width, height, count);
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.getClass();
                    int[] pixels = new int[count];
                    for (int i = 0; i < count; i++) {
                        int offset = i * 4;
                        // The alpha byte needs no mask because shifting by 24 discards its
                        // sign-extended upper bits. Bytes 0x80, 0x10, 0x20, 0x30 give 0x80102030.
                        int alpha = source[offset] << 24;
                        int red = (source[offset + 1] & 0xFF) << 16;
                        int green = (source[offset + 2] & 0xFF) << 8;
                        pixels[i] = (source[offset + 3] & 0xFF) | (alpha | red | green);
                    }
                    bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                    break;
                }
                case 4: {
                    // A bounds-only decode checks the dimensions without allocating pixels, and
                    // then the full decode asks for ALPHA_8. That config is only a preference, so
                    // another result is copied into an ALPHA_8 bitmap with SRC mode and the
                    // original is recycled.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ALPHA_8;
                    options.inJustDecodeBounds = true;
                    int length = source.length;
                    BitmapFactory.decodeByteArray(source, 0, length, options);
                    if (width != options.outWidth || height != options.outHeight) {
                        throw new IOException("image size incorrect " + options.outWidth + "x" + options.outHeight
                                + " expected " + width + "x" + height);
                    }
                    options.inJustDecodeBounds = false;
                    bitmap = BitmapFactory.decodeByteArray(source, 0, length, options);
                    bitmap.getClass();
                    if (bitmap.getConfig() != Bitmap.Config.ALPHA_8) {
                        Bitmap alphaBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ALPHA_8);
                        alphaBitmap.getClass();
                        Canvas alphaCanvas = new Canvas(alphaBitmap);
                        Paint copyPaint = new Paint();
                        copyPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                        alphaCanvas.drawBitmap(bitmap, 0.0F, 0.0F, copyPaint);
                        bitmap.recycle();
                        bitmap = alphaBitmap;
                    }
                    break;
                }
                default:
                    return;
            }
        }

        // Every inline format ends here; putDrawable also drops any drawToBitmap canvas cached for
        // this id.
        if (bitmap != null) {
            Resources resources = this.context.getResources();
            resources.getClass();
            putDrawable(key, new BitmapDrawable(resources, bitmap));
        }
    }

    /**
     * Puts the drawable under the image id and drops the id's cached drawing canvas, which drew
     * into the bitmap that the drawable replaces.
     */
    public final void putDrawable(Integer key, Drawable drawable) {
        this.drawables.put(key, drawable);
        this.bitmapCanvases.remove(key);
    }

    @Override
    public void matrixRestore() {
        // Pops the most recent save, whether from matrixSave, saveLayer or componentStart in
        // non-recording mode.
        Canvas canvas = this.canvas;
        if (canvas == null) {
            throw new IllegalStateException("Required value was null.");
        }
        canvas.restore();
    }

    @Override
    public void matrixRotate(float degrees, float pivotX, float pivotY) {
        // A NaN pivotX means rotating about the origin, and pivotY is then ignored.
        if (Float.isNaN(pivotX)) {
            Canvas canvas = this.canvas;
            if (canvas == null) {
                throw new IllegalStateException("Required value was null.");
            }
            canvas.rotate(degrees);
            return;
        }
        Canvas canvas = this.canvas;
        if (canvas == null) {
            throw new IllegalStateException("Required value was null.");
        }
        canvas.rotate(degrees, pivotX, pivotY);
    }

    @Override
    public void matrixSave() {
        Canvas canvas = this.canvas;
        if (canvas == null) {
            throw new IllegalStateException("Required value was null.");
        }
        canvas.save();
    }

    @Override
    public void matrixScale(float scaleX, float scaleY, float pivotX, float pivotY) {
        Canvas canvas = this.canvas;
        if (canvas == null) {
            throw new IllegalStateException("Required value was null.");
        }
        canvas.scale(scaleX, scaleY, pivotX, pivotY);
    }

    @Override
    public void matrixSkew(float x, float y) {
        Canvas canvas = this.canvas;
        if (canvas == null) {
            throw new IllegalStateException("Required value was null.");
        }
        canvas.skew(x, y);
    }

    @Override
    public void matrixTranslate(float x, float y) {
        Canvas canvas = this.canvas;
        if (canvas == null) {
            throw new IllegalStateException("Required value was null.");
        }
        canvas.translate(x, y);
    }

    public void onFinalizeShader() {
    }

    @Override
    public void reset() {
        // Restores the constructor defaults without touching the saved paint stack.
        this.paintSaver.applyToPaint(this.paint);
    }

    @Override
    public void restorePaint() {
        // An unmatched call logs an error and leaves the paint unchanged.
        PaintData paintData = (PaintData) CollectionUtils.removeLastOrNull(this.paintStack);
        if (paintData != null) {
            paintData.applyToPaint(this.paint);
        } else {
            Log.e("AndroidPaintContext", "Imbalanced restorePaint");
        }
    }

    /**
     * Clips to a rounded rect of size width by height at the origin, with equal x and y radii per
     * corner. Path.addRoundRect takes corners clockwise from top-left, so bottomRight comes before
     * bottomLeft.
     */
    @Override
    public void roundedClipRect(float width, float height, float topLeft, float topRight, float bottomLeft, float bottomRight) {
        float[] rads = this.cornerRadii;
        rads[0] = topLeft;
        rads[1] = topLeft;
        rads[2] = topRight;
        rads[3] = topRight;
        rads[4] = bottomRight;
        rads[5] = bottomRight;
        rads[6] = bottomLeft;
        rads[7] = bottomLeft;
        // Reuses the shared path, overwriting any path returned earlier by buildPath.
        android.graphics.Path path = this.path;
        path.reset();
        path.addRoundRect(0.0f, 0.0f, width, height, rads, Path.Direction.CW);
        Canvas canvas = this.canvas;
        if (canvas == null) {
            throw new IllegalStateException("Required value was null.");
        }
        canvas.clipPath(path);
    }

    @Override
    public void setAlpha(float alpha) {
        // Scales 0 to 1 into 0 to 255 by truncation, so 0.5 gives 127.
        this.paint.setAlpha((int) (255.0f * alpha));
    }

    @Override
    public void savePaint() {
        // Pushes a snapshot of the current paint and then resets to the defaults, so drawing after
        // savePaint starts from the constructor settings until restorePaint.
        Paint paint = this.paint;
        this.paintStack.add(FontKey.toTextStyle(paint));
        this.paintSaver.applyToPaint(paint);
    }

    /**
     * The bounds run from (x, y) to (x + width, y + height): 10, 20, 100, 50 gives 10, 20, 110,
     * 70.
     */
    @Override
    public void saveLayer(float x, float y, float width, float height) {
        Canvas canvas = this.canvas;
        if (canvas == null) {
            throw new IllegalStateException("Required value was null.");
        }
        // The shared paint is passed with the layer, so its alpha and blend mode apply to the
        // whole layer when it is restored.
        canvas.saveLayer(x, y, width + x, height + y, this.paint);
    }

    public void setAnimationEnabled(boolean enabled) {
        // The flag is stored before the synchronized call through Bridge, so isAnimationEnabled
        // reports the new value even while that call waits for this object's monitor.
        this.animationEnabled = enabled;
        synchronized (this) {
            Bridge.INSTANCE.setAnimationEnabledNative(mJniBinding, enabled);
        }
    }

    @Override
    public void setAntiAlias(boolean enabled) {
        this.paint.setAntiAlias(enabled);
    }

    @Override
    public void setBlendMode(int mode) {
        // The int mode is mapped to a platform blend mode by PathVerbs.blendModeOf.
        this.paint.setBlendMode(PathVerbs.blendModeOf(mode));
    }

    @Override
    public void setColor(int color) {
        this.paint.setColor(color);
    }

    @Override
    public void setColorFilter(int color, int mode) {
        // Each call replaces the whole color filter, pairing the color with the mode mapped by
        // PathVerbs.blendModeOf.
        this.paint.setColorFilter(new BlendModeColorFilter(color, PathVerbs.blendModeOf(mode)));
    }

    @Override
    public void setFilterBitmap(boolean enabled) {
        this.paint.setFilterBitmap(enabled);
    }

    @Override
    public void setFontVariationAxes(int[] tags, float[] values) throws RcErrorException {

        // Builds a font variation settings string from parallel tag and value arrays. Mismatched
        // lengths or more than eight tags throw IllegalArgumentException, and an empty array
        // clears the setting. A string the paint rejects throws RcErrorException with the Document
        // source.
        tags.getClass();
        values.getClass();
        int tagsLength = tags.length;
        int valuesLength = values.length;
        if (tagsLength != valuesLength) {
            throw new IllegalArgumentException("Tags (" + tagsLength + " elements) does not match values (" + valuesLength + " elements");
        }

        if (tagsLength > 8) {
            throw new IllegalArgumentException("Too many font variation tags");
        } else if (tagsLength == 0) {
            this.paint.setFontVariationSettings(null);
            return;
        } else {
            Iterable valuesCollection;
            if (valuesLength == 0) {
                valuesCollection = EmptyIterable.INSTANCE;
            } else {
                valuesCollection = new FloatArrayIterable(values);
            }

            int size = CollectionUtils.sizeOrDefault(valuesCollection);
            int capacity = Math.min(size, tagsLength);

            List pairs = new ArrayList(capacity);
            int index = 0;

            // The lengths are already equal, so each tag is paired with the value at the same
            // index.
            Iterator iterator = valuesCollection.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (index >= tagsLength) {
                    break;
                }
                int t = tags[index];
                float v = ((Number) next).floatValue();

                // Each tag is a four character code packed into an int
                ByteBuffer buffer = this.tagBuffer;
                ((Buffer) buffer).rewind();
                // Rewinding before putInt makes each tag write bytes 0 to 3 of the same buffer.
                byte[] b = buffer.putInt(t).array();
                b.getClass();
                Charset charset = TextCharsets.tagCharset;
                String s = new String(b, charset);
                // Each pair is the quoted tag, a space and the float, and pairs are joined with a
                // comma and space: tags xxxx and yyyy with values 400 and 1 give 'xxxx' 400.0,
                // 'yyyy' 1.0.
                String variationSetting = '\'' + s + "' " + v;
                pairs.add(variationSetting);
                index++;
            }

            String joined = CollectionUtils.joinToString(pairs, ", ", null, null, null, 62);
            boolean result = this.paint.setFontVariationSettings(joined);
            if (!result) {
                RcErrorException.ErrorSource source = RcErrorException.ErrorSource.Document;
                String tagString = Arrays.toString(tags);
                tagString.getClass();
                StringBuilder stringBuilder = new StringBuilder("Failed to apply any font variation axes: ");
                stringBuilder.append(tagString);
                String message = stringBuilder.toString();
                throw new RcErrorException(source, message, null, 4, null);
            }
        }
    }

    public void setImageFilterQuality(int quality) {
    }

    @Override
    public void setLinearGradient(int[] colors, float[] stops, float startX, float startY, float endX, float endY, int tileModeIndex) {
        colors.getClass();
        stops.getClass();
        // An index outside the four tileModes entries falls back to CLAMP.
        Shader.TileMode tileMode = (Shader.TileMode) CollectionUtils.getOrNull(this.tileModes, tileModeIndex);
        if (tileMode == null) {
            tileMode = Shader.TileMode.CLAMP;
        }
        // Empty stops are passed as null, which makes the gradient spread its colors evenly.
        if (stops.length == 0) {
            stops = null;
        }

        Shader shader = new LinearGradient(startX, startY, endX, endY, colors, stops, tileMode);
        this.paint.setShader(shader);
    }

    @Override
    public void setRadialGradient(int[] colors, float[] stops, float x, float y, float radius, int tileModeIndex) {
        colors.getClass();
        stops.getClass();
        // Same tile mode lookup and CLAMP fallback as the linear gradient.
        Shader.TileMode tileMode = (Shader.TileMode) CollectionUtils.getOrNull(this.tileModes, tileModeIndex);
        if (tileMode == null) {
            tileMode = Shader.TileMode.CLAMP;
        }
        if (stops.length == 0) {
            stops = null;
        }

        RadialGradient shader = new RadialGradient(x, y, radius, colors, stops, tileMode);
        this.paint.setShader(shader);
    }

    @Override
    public void setShader(int shaderType) {
        // Only type 0 clears the shader; other values leave it as it is.
        if (shaderType == 0) {
            this.paint.setShader(null);
        }
    }

    @Override
    public void setShaderMatrix(float[] matrix) {
        matrix.getClass();
        // Matrix.setValues reads nine values. The matrix applies only to the shader already set,
        // so it must come after the shader call; with no shader it is dropped and a later shader
        // does not get it.
        Matrix localMatrix = new Matrix();
        localMatrix.setValues(matrix);
        Shader shader = this.paint.getShader();
        if (shader != null) {
            shader.setLocalMatrix(localMatrix);
        }
    }

    @Override
    public void setStrokeCap(int styleKey) {
        // styleKey indexes PaintEnumValues.capValues directly, with no fallback.
        Paint.Cap paintCap = (Paint.Cap) PaintEnumValues.capValues.get(styleKey);
        this.paint.setStrokeCap(paintCap);
    }

    @Override
    public void setStrokeJoin(int styleKey) {
        // styleKey indexes PaintEnumValues.joinValues directly, with no fallback.
        Paint.Join paintJoin = (Paint.Join) PaintEnumValues.joinValues.get(styleKey);
        this.paint.setStrokeJoin(paintJoin);
    }

    @Override
    public void setStrokeMiter(float miter) {
        this.paint.setStrokeMiter(miter);
    }

    @Override
    public void setStrokeWidth(float width) {
        this.paint.setStrokeWidth(width);
    }

    @Override
    public void setStyle(int styleKey) {
        // styleKey indexes PaintEnumValues.styleValues directly, with no fallback.
        Paint.Style style = (Paint.Style) PaintEnumValues.styleValues.get(styleKey);
        this.paint.setStyle(style);
    }

    @Override
    public void setSweepGradient(int[] colors, float[] stops, float cx, float cy) {
        colors.getClass();
        stops.getClass();
        // A sweep gradient takes no tile mode; empty stops become null so the colors are spread
        // evenly.
        float[] floats = stops.length == 0 ? null : stops;
        Shader shader = new SweepGradient(cx, cy, colors, floats);
        this.paint.setShader(shader);
    }

    @Override
    public void setTextSize(float textSize) {
        this.paint.setTextSize(textSize);
    }

    @Override
    public void setTextureShader(int bitmapId, short tileModeX, short tileModeY, short filterMode, short maxAnisotropy) {
        // An unknown id or one without a bitmap logs an error and leaves the shader unchanged.
        Drawable drawable = (Drawable) this.drawables.get(bitmapId);
        Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        if (bitmap == null) {
            Log.e("AndroidPaintContext", BooleanHashKt.appendInt(bitmapId, "setTextureShader called with unknown imageId or non-bitmap drawable: "));
            return;
        }
        // Each axis maps its tile mode through tileModeOf, so out-of-range values become CLAMP.
        // The filter mode is passed through, and anisotropy is set only on API 34 and above.
        BitmapShader shader = new BitmapShader(bitmap, tileModeOf(tileModeX), tileModeOf(tileModeY));
        shader.setFilterMode(filterMode);
        if (Build.VERSION.SDK_INT >= 34) {
            shader.setMaxAnisotropy(maxAnisotropy);
        }
        this.paint.setShader(shader);
    }

    @Override
    public void setTypeFace(int typefaceId, int width, boolean italic) {
        // Ids 0 to 3 map to StandardKey 1 to 4. Other ids ask the font loader for a name through
        // FontNameRequest and use a FamilyNameKey when it succeeds.
        this.fontStyle = typefaceId;
        FontKey key;
        if (typefaceId == 0) {
            key = new StandardKey(1);
        } else if (typefaceId == 1) {
            key = new StandardKey(2);
        } else if (typefaceId == 2) {
            key = new StandardKey(3);
        } else if (typefaceId != 3) {
            PathNode fontLoader = getFontLoader();
            Object gate = fontLoader.gate;

            Object result = ((Outcome) new FontNameRequest(fontLoader, typefaceId).call()).value;
            Throwable error = Outcome.exceptionOf(result);
            // On failure the error goes into the gate's error holder, an update is requested from
            // the gate's requester, and the font falls back to StandardKey(1).
            if (error != null) {
                if (error instanceof RcErrorException
                        && ((RcErrorException) error).getErrorSource() == RcErrorException.ErrorSource.Document) {
                    ErrorHolder holder = (ErrorHolder) ((FeatureGate) gate).errorHolder;
                    holder.error = error;
                } else {
                    ErrorHolder holder = (ErrorHolder) ((FeatureGate) gate).errorHolder;
                    holder.error = error;
                }
                ((ResourceRequester) ((FeatureGate) gate).requester).requestUpdate();
                result = null;
            }

            String postScriptName = null;
            if (!(result instanceof Failure)) {
                postScriptName = (String) result;
            }
            if (postScriptName != null) {
                key = new FamilyNameKey(postScriptName);
            } else {
                key = new StandardKey(1);
            }
        } else {
            key = new StandardKey(4);
        }

        // Width and italic are part of the cache key, so the same family at another width or slant
        // is cached and loaded separately.
        TypefaceCacheKey cacheKey = new TypefaceCacheKey(key, width, italic);

        Paint paint = this.paint;
        Map map = this.fontCache;

        Typeface cachedTypeface = (Typeface) map.get(cacheKey);
        if (cachedTypeface == null) {
            // Every cache miss launches a load job, replaces the typefaceJobs entry for the key
            // and runs EventsTask on completion.
            Task task = FlowUtils.launch(this.scope, null, 4, new TypefaceLoadCoroutine(this, cacheKey, null), 1);
            task.onCompletion(new EventsTask(this, cacheKey, 6));
            this.typefaceJobs.put(cacheKey, task);

            // The cache is read again after the launch; while it has no typeface for the key,
            // drawing uses Typeface.DEFAULT.
            cachedTypeface = (Typeface) map.get(cacheKey);
            if (cachedTypeface == null) {
                cachedTypeface = Typeface.DEFAULT;
                cachedTypeface.getClass();
            }
        }

        paint.setTypeface(cachedTypeface);
    }
}
