/*
 * Wraps the resolution of a path to a file as a resumable suspend block whose behaviour depends on
 * resolveMode. Each invocation builds a fresh instance through create, stores the path on it, then
 * drives resumeStep, with label recording whether the single step has already run. With a non-zero
 * mode the work goes to the resolver's resolveFile, which gets this instance as the continuation
 * so a suspended call can resume it later. With mode zero it only logs a warning and returns null.
 */
package unnamed;

import android.util.Log;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class BitmapFileResolveCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
  /**
   * 0 before the first step runs and 1 once it has started; a resume while label is 1 just returns
   * the delivered value.
   */
  int label;

  /**
   * Set by create on the new instance and read in resumeStep as a String.
   */
  Object path;

  public BitmapFileResolveCoroutine(ImageSource resolver, Continuation $completion, int resolveMode) {
    super($completion);
    this.resolveMode = resolveMode;
    this.resolver = resolver;
  }

  private final int resolveMode;
  final ImageSource resolver;

  @Override
  public final Object invoke(Object firstArg, Object secondArg) {
    // Both modes take the same path here; the mode only matters later, in create and resumeStep.
    if (resolveMode != 0) {
      return ((BitmapFileResolveCoroutine) create((String) firstArg, (Continuation) secondArg))
          .resumeStep(NullHandle.INSTANCE);
    }
    return ((BitmapFileResolveCoroutine) create((String) firstArg, (Continuation) secondArg))
        .resumeStep(NullHandle.INSTANCE);
  }

  @Override
  public final Object resumeStep(Object obj) {
    if (resolveMode != 0) {
      Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the resume value carries a failure, before any state is checked.
      CollectionUtils.throwOnFailure(obj);
      if (this.label != 0) {
        return obj;
      }

      String path = (String) this.path;
      ImageSource resolver = this.resolver;
      // Label is set before the call so that, if resolveFile suspends and later resumes this
      // instance, resumeStep returns the delivered value instead of resolving again.
      this.label = 1;

      Object resolved = resolver.resolveFile(path, this);
      // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends too; any other value is
      // the finished result.
      if (resolved == coroutine_suspended) return coroutine_suspended;
      return resolved;
    }
    Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    if (this.label != 0) {
      CollectionUtils.throwOnFailure(obj);
      return obj;
    }
    CollectionUtils.throwOnFailure(obj);
    String path = (String) this.path;
    this.label = 1;

    // This mode cannot resolve files and yields no result.
    Log.w("WidgetBitmapResolver", "resolveFile(path) method is not supported");
    return null;
  }

  @Override
  public final Continuation create(Object path, Continuation $completion) {
    if (resolveMode != 0) {
      // The extra null argument selects the four-argument constructor, which sets the same two
      // fields.
      BitmapFileResolveCoroutine coroutine = new BitmapFileResolveCoroutine(resolver, $completion, 1, null);
      coroutine.path = path;
      return coroutine;
    }
    BitmapFileResolveCoroutine coroutine = new BitmapFileResolveCoroutine(resolver, $completion, 0);
    coroutine.path = path;
    return coroutine;
  }

  public BitmapFileResolveCoroutine(ImageSource resolver, Continuation $completion, int resolveMode, byte[] marker) {
    super($completion);
    this.resolveMode = resolveMode;
    this.resolver = resolver;
  }
}
