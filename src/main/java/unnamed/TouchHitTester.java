/*
 * Runs a touch action against a document, chosen by type. Types 0 to 3 lock the source document,
 * require its native environment to be set, execute a PointerEventFunction at the stored point
 * through it, and wrap the result in an Outcome. Any other type hit-tests the point against
 * accessibility bounds. It walks a list of ids in order and evaluates each id's traits from the
 * touch helper's document. It returns the first id whose bounds contain the point,
 * Integer.MIN_VALUE when none does, or a failure Outcome as soon as one evaluation fails.
 */
package unnamed;

import com.google.rc.AccessibilityTraits;
import com.google.rc.CoreDocument;
import com.google.rc.RemoteComposeTouchHelper;

import java.util.Iterator;
import java.util.List;
import kotlin.Result.Failure;

public final class TouchHitTester implements Function1 {
  public final Object source;
  public final float touchX;
  public final float touchY;
  /**
   * Types 0, 1, 2 and 3 build PointerEventFunction types 3, 4, 2 and 0, which send native event
   * codes 2, 1, 4 and 3.
   */
  private final int type;

  public TouchHitTester(Object source, float touchX, float touchY, int i)  {
    this.type = i;
    this.source = source;
    this.touchX = touchX;
    this.touchY = touchY;
  }

  @Override
  public final Object invoke(Object input) {
    Object lockTarget;
    switch (this.type) {
      case 0:
        ((NullHandle) input).getClass();
        lockTarget = this.source;
        // Holding the document's monitor serializes this read and execute with any other code that
        // synchronizes on the same document.
        synchronized (lockTarget) {
          FeatureGate nativeEnvironment = ((CoreDocument) lockTarget).nativeEnvironment;
          if (nativeEnvironment == null) {
            FlowUtils.throwUninitializedProperty("rustNativeEnvironmentManager");
          }

          PointerEventFunction block = new PointerEventFunction(this.touchX, this.touchY, 3);

          Object returnObj = nativeEnvironment.execute(block);
          // The executor's return value is wrapped as it is, without checking.
          return new Outcome(returnObj);
        }

      case 1:
        ((NullHandle) input).getClass();
        lockTarget = this.source;
        synchronized (lockTarget) {
          FeatureGate nativeEnvironment = ((CoreDocument) lockTarget).nativeEnvironment;
          if (nativeEnvironment == null) {
            FlowUtils.throwUninitializedProperty("rustNativeEnvironmentManager");
          }

          PointerEventFunction block = new PointerEventFunction(this.touchX, this.touchY, 4);

          Object returnObj = nativeEnvironment.execute(block);
          return new Outcome(returnObj);
        }

      case 2:
        ((NullHandle) input).getClass();
        lockTarget = this.source;
        synchronized (lockTarget) {
          FeatureGate nativeEnvironment = ((CoreDocument) lockTarget).nativeEnvironment;
          if (nativeEnvironment == null) {
            FlowUtils.throwUninitializedProperty("rustNativeEnvironmentManager");
          }

          PointerEventFunction block = new PointerEventFunction(this.touchX, this.touchY, 2);

          Object returnObj = nativeEnvironment.execute(block);
          return new Outcome(returnObj);
        }

      case 3:
        ((NullHandle) input).getClass();
        lockTarget = this.source;
        synchronized (lockTarget) {
          FeatureGate nativeEnvironment = ((CoreDocument) lockTarget).nativeEnvironment;
          if (nativeEnvironment == null) {
            FlowUtils.throwUninitializedProperty("rustNativeEnvironmentManager");
          }

          PointerEventFunction block = new PointerEventFunction(this.touchX, this.touchY, 0);

          Object returnObj = nativeEnvironment.execute(block);
          return new Outcome(returnObj);
        }

      default:
        // This branch receives a list of numeric ids instead of the unit value the other branches
        // take.
        List traitIds = (List) input;
        traitIds.getClass();
        Iterator iterator = traitIds.iterator();

        Object match = null;

        while (iterator.hasNext()) {
          Object item = iterator.next();
          int id = ((Number) item).intValue();

          Object traitResult = ((RemoteComposeTouchHelper) this.source).document.evaluateA11yTraits(id);

          // A failed evaluation ends the scan at once, so later ids are not tried even if one of
          // them would contain the point.
          if (traitResult instanceof Failure) {
            Throwable error = Outcome.exceptionOf(traitResult);
            error.getClass();
            Object returnError = CollectionUtils.createFailure(error);
            return new Outcome(returnError);
          }

          CollectionUtils.throwOnFailure(traitResult);

          // Casting truncates toward zero, e.g. 12.9 becomes 12 and -0.5 becomes 0.
          int pointX = (int) this.touchX;
          int pointY = (int) this.touchY;

          // The first id in list order whose bounds contain the point wins, and later overlapping
          // ids are not checked.
          if (((AccessibilityTraits) traitResult).getBounds().contains(pointX, pointY)) {
            match = item;
            break;
          }
        }

        // The matched list element is cast to Integer, and null means that no element matched.
        Integer result = (Integer) match;

        Object wrapped;
        if (result != null) {
          wrapped = result.intValue();
        } else {
          // Integer.MIN_VALUE stands for no hit, so an id with that value could not be told apart
          // from a miss.
          wrapped = Integer.MIN_VALUE;
        }

        return new Outcome(wrapped);
    }
  }
}
