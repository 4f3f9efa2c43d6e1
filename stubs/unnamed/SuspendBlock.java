// Stand-in for Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda (a suspend lambda of two
// arguments, receiver and continuation) as the project's coroutine classes extend it; extends the
// real SuspendLambda (and is a Function2), so kotlinx.coroutines runs them as its own. A subclass
// gives the step body either as invokeSuspend or under the name resumeStep.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public abstract class SuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected SuspendBlock(Continuation completion) {
        super(2, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return resumeStep(result);
    }

    /** The step body under the name some subclasses give it; by default invokeSuspend. */
    public Object resumeStep(Object result) {
        return invokeSuspend(result);
    }
}
