/*
 * Base type for font keys, plus static helpers for reading length-prefixed arrays and strings from
 * a ByteBuffer, for copying a Paint into a PaintData, and for running results through chained
 * steps. resolveResult is the glue used elsewhere: it passes a success value to a continuation and
 * carries a failure through unchanged. createNativeHandle takes a handle from the document's
 * native environment while holding the document's lock, releases it at once, and reports success
 * as NullHandle.instance.
 */
package unnamed;

import android.graphics.Paint;

import com.google.rc.CoreDocument;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Objects;
import kotlin.Result.Failure;

public class FontKey {
    public FontKey(byte[] bytes) {
    }

    /**
     * Reads a 4-byte count and then that many floats. The count is checked against the bytes
     * remaining before the array is allocated, so a corrupt count fails fast instead of allocating
     * a huge array.
     */
    public static float[] readFloatArray(ByteBuffer buffer) {
        int size = buffer.getInt();
        checkLength(buffer, size, Float.BYTES);
        float[] array = new float[size];
        for (int i = 0; i < size; i++) {
            array[i] = buffer.getFloat();
        }
        return array;
    }

    public static int[] readIntArray(ByteBuffer buffer) {
        int size = buffer.getInt();
        checkLength(buffer, size, Integer.BYTES);
        int[] array = new int[size];
        for (int i = 0; i < size; i++) {
            array[i] = buffer.getInt();
        }
        return array;
    }

    public static String readString(ByteBuffer buffer) {
        int length = buffer.getInt();
        // An element size of 1 means the length is checked directly against the bytes remaining,
        // and the bytes are then decoded using TextEncodings.DEFAULT.
        checkLength(buffer, length, 1);
        byte[] data = new byte[length];
        for (int i = 0; i < length; i++) {
            data[i] = buffer.get();
        }
        return new String(data, TextEncodings.DEFAULT);
    }

    private static void checkLength(ByteBuffer buffer, int count, int elementSize) {
        // Dividing the remaining bytes by the element size, instead of multiplying count by it,
        // avoids int overflow. For example, with 10 bytes left and 4-byte floats, at most 2
        // elements fit, so a count of 3 or of -1 throws BufferUnderflowException before any read.
        if (count < 0 || count > buffer.remaining() / elementSize) {
            throw new BufferUnderflowException();
        }
    }

    /**
     * Copies the paint's text size, stroke width, color, cap, style, alpha, miter, join, filter
     * and antialias flags, color filter and typeface into a PaintData. Cap, style and join must be
     * non-null, or requireNonNull throws.
     */
    public static PaintData toTextStyle(Paint paint) {
        paint.getClass();
        float dashOffset = paint.getStrokeWidth();
        return new PaintData(
                paint.getTextSize(),
                dashOffset,
                paint.getColor(),
                Objects.requireNonNull(paint.getStrokeCap()),
                Objects.requireNonNull(paint.getStyle()),
                paint.getAlpha(),
                paint.getStrokeMiter(),
                Objects.requireNonNull(paint.getStrokeJoin()),
                paint.isFilterBitmap(),
                paint.isAntiAlias(),
                paint.getColorFilter(),
                paint.getTypeface());
    }

    public static Outcome createNativeHandle(CoreDocument doc, NullHandle into) {
        into.getClass();
        Object result;
        Object rawResult;
        // Reading the environment and applying it both happen under the document's monitor, so
        // calls from other threads on the same document are serialized.
        synchronized (doc) {
            FeatureGate gate = doc.nativeEnvironment;
            result = null;
            if (gate == null) {
                FlowUtils.uninitialized("rustNativeEnvironmentManager");
                gate = null;
            }
            rawResult = gate.apply(new ConstantSupplier(2));
        }
        // A successful raw value is read as a long. Long.MAX_VALUE leaves result null, while a
        // failure object is carried forward unchanged into the check below.
        if (Outcome.isSuccess(rawResult)) {
            long rawHandle = ((Number) rawResult).longValue();
            // Long.MAX_VALUE leaves the handle null
            if (rawHandle != Long.MAX_VALUE) {
                result = rawHandle;
            }
        } else {
            result = rawResult;
        }
        if (Outcome.isSuccess(result)) {
            Long handle = (Long) result;
            if (handle != null) {
                // A handle that was actually obtained is released straight away through the
                // document's state store, and then the success value is replaced by the shared
                // NullHandle.instance.
                doc.stateStore.release(handle);
            }
            result = NullHandle.instance;
        }
        return new Outcome(result);
    }

    /**
     * On success, the value is handed to the continuation and the continuation's Outcome is
     * unwrapped, so calls can be nested to chain steps. On failure, the continuation is skipped
     * and the throwable is converted back into a failure value. Anything else throws
     * IllegalStateException.
     */
    public static Object resolveResult(Object result, Transform continuation) {
        if (Outcome.isSuccess(result)) {
            if (result instanceof Failure) {
                result = null;
            }
            result.getClass();
            return ((Outcome) continuation.apply(result)).value;
        }
        if (!(result instanceof Failure)) {
            throw new IllegalStateException("Result was neither success nor failure, should not happen: "
                    .concat(Outcome.describe(result)));
        }
        Throwable error = Outcome.exceptionOrNull(result);
        error.getClass();
        return CollectionUtils.toFailure(error);
    }

    public FontKey(){

    }
}
