/*
 * Derives a typeface with a given weight and italic flag from the context's base font family. It
 * caches the result under its key and invalidates the font loader. It has the same
 * create-then-resumeStep shape as the drawable load, with label marking that the creation step has
 * run. On cancellation, the key's entry is dropped from the context's typeface job map instead.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.rc.AndroidPaintContext;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TypefaceLoadCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
  /**
   * 0 before the typeface is created and 1 afterwards; a resume with label 1 only rethrows a
   * failure and uses the delivered value.
   */
  int label;
  final AndroidPaintContext context;
  final TypefaceCacheKey typefaceSpec;

  public TypefaceLoadCoroutine(
      AndroidPaintContext context, TypefaceCacheKey typefaceSpec, Continuation $completion) {
    super($completion);
    this.context = context;
    this.typefaceSpec = typefaceSpec;
  }

  @Override
  public final Object invoke(Object firstArg, Object secondArg) {
    return ((TypefaceLoadCoroutine) create((CoroutineScope) firstArg, (Continuation) secondArg)).resumeStep(NullHandle.INSTANCE);
  }

  @Override
  public final Object resumeStep(Object $result) {
    Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    if (label == 0) {
      CollectionUtils.throwOnFailure($result);
    }
    try {
      if (label != 0) {
        CollectionUtils.throwOnFailure($result);
      } else {
        // The base family is read from the context when this step runs, not when the coroutine was
        // built.
        FeatureGate fontLoader = (FeatureGate) context.baseFontFamily.get();
        TypefaceCacheKey key = typefaceSpec;
        label = 1;

        Typeface base = (Typeface) fontLoader.value;
        // For example, weight 700 with italic true asks for a bold italic face of the base family.
        int weight = key.weight;
        boolean italic = key.italic;

        // Synchronous typeface creation
        $result = Typeface.create(base, weight, italic);

        if ($result == coroutine_suspended) return coroutine_suspended;
      }

      Typeface typeface = (Typeface) $result;
      if (typeface != null) {
        AndroidPaintContext ctx = this.context;
        // Stored under the same key that the cancellation path uses for the job map.
        ctx.fontCache.put(this.typefaceSpec, typeface);
        ctx.getFontLoader().invalidate();
      }
    } catch (CancellationException unused) {
      AndroidPaintContext ctx = this.context;
      ctx.typefaceJobs.remove(this.typefaceSpec);
    }

    return NullHandle.INSTANCE;
  }

  @Override
  public final Continuation create(Object value, Continuation $completion) {
    // The new instance starts with label 0, and the value argument is ignored.
    return new TypefaceLoadCoroutine(this.context, typefaceSpec, $completion);
  }
}
