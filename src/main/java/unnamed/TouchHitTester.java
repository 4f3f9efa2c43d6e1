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
    // Types 0 to 3 build PointerEventFunction types 3, 4, 2 and 0, which give native codes 2, 1, 4
    // and 3. Type 4 has no case there and falls into its default.
    switch (this.type) {
      case 0:
        ((NullHandle) input).getClass();
        float x = this.touchX;
        float y = this.touchY;
        lockTarget = this.source;
        // Holding the document lock serialises native execution with other code that locks the
        // same document.
        synchronized (lockTarget) {
          FeatureGate nativeEnvironment2 = ((CoreDocument) lockTarget).nativeEnvironment;
          if (nativeEnvironment2 == null) {
            FlowUtils.throwUninitializedProperty("rustNativeEnvironmentManager");
          }

          PointerEventFunction block = new PointerEventFunction(x, y, 3);

          Object returnObj = nativeEnvironment2.execute(block);
          return new Outcome(returnObj);
        }

      case 1:
        ((NullHandle) input).getClass();
        float x1 = this.touchX;
        float y1 = this.touchY;
        lockTarget = this.source;
        synchronized (lockTarget) {
          FeatureGate nativeEnvironment3 = ((CoreDocument) lockTarget).nativeEnvironment;
          if (nativeEnvironment3 == null) {
            FlowUtils.throwUninitializedProperty("rustNativeEnvironmentManager");
          }

          PointerEventFunction block = new PointerEventFunction(x1, y1, 4);

          Object returnObj2 = nativeEnvironment3.execute(block);
          return new Outcome(returnObj2);
        }

      case 2:
        ((NullHandle) input).getClass();
        float x4 = this.touchX;
        float y4 = this.touchY;
        lockTarget = this.source;
        synchronized (lockTarget) {
          FeatureGate nativeEnvironment6 = ((CoreDocument) lockTarget).nativeEnvironment;
          if (nativeEnvironment6 == null) {
            FlowUtils.throwUninitializedProperty("rustNativeEnvironmentManager");
          }

          PointerEventFunction block = new PointerEventFunction(x4, y4, 2);

          Object returnObj = nativeEnvironment6.execute(block);
          return new Outcome(returnObj);
        }

      case 3:
        ((NullHandle) input).getClass();
        float x3 = this.touchX;
        float y3 = this.touchY;
        lockTarget = this.source;
        synchronized (lockTarget) {
          FeatureGate nativeEnvironment4 = ((CoreDocument) lockTarget).nativeEnvironment;
          if (nativeEnvironment4 == null) {
            FlowUtils.throwUninitializedProperty("rustNativeEnvironmentManager");
          }

          PointerEventFunction block = new PointerEventFunction(x3, y3, 0);

          Object returnObj2 = nativeEnvironment4.execute(block);
          return new Outcome(returnObj2);
        }

      // Returns the first trait id, in list order, whose bounds contain the touch point.
      default:
        List traitIds = (List) input;
        traitIds.getClass();
        Iterable iterable = traitIds;
        Iterator iterator = iterable.iterator();

        Object match = null;

        while (iterator.hasNext()) {
          Object item = iterator.next();
          int id = ((Number) item).intValue();

          Object traitResult = ((RemoteComposeTouchHelper) this.source).document.evaluateA11yTraits(id);

          // One failed evaluation ends the scan and returns that failure, even if a later id would
          // match.
          if (traitResult instanceof Failure) {
            Throwable error = Outcome.exceptionOf(traitResult);
            error.getClass();
            Object returnError = CollectionUtils.createFailure(error);
            return new Outcome(returnError);
          }

          float px = this.touchY;
          float py = this.touchX;

          CollectionUtils.throwOnFailure(traitResult);

          // The names are swapped, but pointX still comes from touchX. Casting truncates toward
          // zero, e.g. 12.9 becomes 12 and -0.5 becomes 0.
          int pointX = (int) py;
          int pointY = (int) px;

          if (((AccessibilityTraits) traitResult).getBounds().contains(pointX, pointY)) {
            match = item;
            break;
          }
        }

        Integer result = (Integer) match;

        Object wrapped;
        if (result != null) {
          wrapped = result.intValue();
        } else {
          // Integer.MIN_VALUE means no match, including when the list is empty.
          wrapped = Integer.MIN_VALUE;
        }

        return new Outcome(wrapped);
    }
  }
}
