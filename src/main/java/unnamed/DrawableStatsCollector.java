/*
 * Gathers statistics about the drawables passed to recordDrawable: the set of DrawableType
 * categories seen, the largest bitmap byte count and the largest intrinsic pixel area, plus first
 * and last values and a finished flag. MetricsCollector.newCollector creates one. logCollected
 * later reads its public fields into a MetricsRecord, using createdAtMillis to compute how long it
 * lived. requestFlush and finish forward straight to the owner's counter atoms.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.AnimatedStateListDrawable;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.LevelListDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.PictureDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.RotateDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.graphics.drawable.VectorDrawable;

import java.util.HashSet;
import java.util.Set;

final class DrawableStatsCollector
        implements ImageStatsListener {

    /**
     * 0 stands for not set; setLastValue copies lastValue in while this is still 0.
     */
    public int firstValue;
    public int lastValue;
    /**
     * A set, so a type seen many times is recorded once; logCollected folds it into a mask with
     * ByteMasks.fromSet.
     */
    public final Set drawableTypes;
    public int maxBitmapBytes;
    public int maxPixelCount;
    public boolean finished;
    private final MetricsCollector owner;
    public final ClockRegistry statsHolder;
    /**
     * Wall-clock creation time; logCollected subtracts it from the current time to get the elapsed
     * milliseconds.
     */
    public final long createdAtMillis;

    public DrawableStatsCollector(ClockRegistry statsHolder,
                                  MetricsCollector metricsCollector) {
        this.firstValue = 0;
        this.lastValue = 0;
        this.drawableTypes =
                new HashSet();
        this.maxBitmapBytes = 0;
        this.maxPixelCount = 0;
        this.finished = false;
        this.statsHolder = statsHolder;
        this.owner =
                metricsCollector;
        this.createdAtMillis =
                System.currentTimeMillis();
    }

    @Override // ImageStatsListener
    public final void recordDrawable(Drawable drawable) {

        // Drawables without an intrinsic size report -1 per side, so a -1 by -1 drawable counts as
        // 1 pixel, while one with only one side -1 gives a negative product that cannot raise the
        // maximum.
        int pixelCount = drawable
                .getIntrinsicHeight()
                * drawable.getIntrinsicWidth();

        BucketBounds[] bounds =
                MetricsCollector.pullLatencyBuckets;

        // Stays 0 for every non-bitmap type, so only a BitmapDrawable can raise maxBitmapBytes.
        int byteCount = 0;
        DrawableType type;
        // Subclasses are tested before their platform superclasses: for example TransitionDrawable
        // and RippleDrawable extend LayerDrawable, PaintDrawable extends ShapeDrawable, and
        // AnimatedStateListDrawable extends StateListDrawable, which extends DrawableContainer.
        // Moving a superclass check earlier would file those under the broader type.
        if (drawable instanceof BitmapDrawable) {
            type = DrawableType.BITMAP;

            Bitmap bitmap = ((BitmapDrawable) drawable)
                    .getBitmap();

            byteCount = bitmap.getByteCount();
        } else if (drawable instanceof NinePatchDrawable) {
            type = DrawableType.NINE_PATCH;
        } else if (drawable instanceof AdaptiveIconDrawable) {
            type = DrawableType.ADAPTIVE_ICON;
        } else if (drawable instanceof GradientDrawable) {
            type = DrawableType.GRADIENT;
        } else if (drawable instanceof ColorStateListDrawable) {
            type = DrawableType.COLOR_STATE_LIST;
        } else if (drawable instanceof PictureDrawable) {
            type = DrawableType.PICTURE;
        } else if (drawable instanceof TransitionDrawable) {
            type = DrawableType.TRANSITION;
        } else if (drawable instanceof RippleDrawable) {
            type = DrawableType.RIPPLE;
        } else if (drawable instanceof LayerDrawable) {
            type = DrawableType.LAYER;
        } else if (drawable instanceof PaintDrawable) {
            type = DrawableType.PAINT;
        } else if (drawable instanceof ShapeDrawable) {
            type = DrawableType.SHAPE;
        } else if (drawable instanceof ClipDrawable) {
            type = DrawableType.CLIP;
        } else if (drawable instanceof InsetDrawable) {
            type = DrawableType.INSET;
        } else if (drawable instanceof RotateDrawable) {
            type = DrawableType.ROTATE;
        } else if (drawable instanceof ScaleDrawable) {
            type = DrawableType.SCALE;
        } else if (drawable instanceof LevelListDrawable) {
            type = DrawableType.LEVEL_LIST;
        } else if (drawable instanceof AnimationDrawable) {
            type = DrawableType.ANIMATION;
        } else if (drawable instanceof AnimatedStateListDrawable) {
            type = DrawableType.ANIMATED_STATE_LIST;
        } else if (drawable instanceof StateListDrawable) {
            type = DrawableType.STATE_LIST;
        } else if (drawable instanceof DrawableContainer) {
            type = DrawableType.CONTAINER;
        } else if (drawable instanceof VectorDrawable) {
            type = DrawableType.VECTOR;
        } else if (drawable instanceof AnimatedVectorDrawable) {
            type = DrawableType.ANIMATED_VECTOR;
        } else if (drawable instanceof AnimatedImageDrawable) {
            type = DrawableType.ANIMATED_IMAGE;
        } else {
            type = DrawableType.UNKNOWN;
        }

        drawableTypes.add(type);
        // Both maxima only grow: a 100x100 drawable followed by a 50x50 one leaves maxPixelCount
        // at 10000.
        maxBitmapBytes = Math.max(maxBitmapBytes,
                byteCount);
        maxPixelCount =
                Math.max(maxPixelCount,
                        pixelCount);
    }

    @Override // ImageStatsListener
    public final void requestFlush(int atomId) {
        // Forwards the id to logAtomA, which submits a counter task whose failures are reported as
        // atom 750.
        owner.logAtomA(atomId);
    }

    @Override // ImageStatsListener
    public final void setFirstValue(int value) {
        firstValue = value;
    }

    @Override // ImageStatsListener
    public final void setLastValue(int value) {
        lastValue = value;

        // A collector that only ever gets setLastValue(7) ends with both values 7; a real first
        // value of 0 is indistinguishable from unset and is overwritten.
        if (firstValue == 0) {
            firstValue = lastValue;
        }
    }

    @Override // ImageStatsListener
    public final void finish() {
        // The counter is submitted before finished is set; logCollected copies finished into the
        // record.
        owner.logAtomB(1);
        finished = true;
    }
}
