/*
 * A Kotlin suspend lambda of arity two. create makes a fresh copy bound to a new continuation and
 * stores the first argument as its scope. invoke builds such a copy from a CoroutineScope and a
 * Continuation, then starts its body with Unit.
 */
package app.flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FlowCollectorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final FlowTask outer;


    public FlowCollectorLambda(FlowTask outer, Continuation completion) {
        super(2, completion);
        this.outer = outer;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FlowCollectorLambda lambda = new FlowCollectorLambda(outer, completion);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        FlowCollectorLambda lambda = (FlowCollectorLambda) create((CoroutineScope) value1, (Continuation) value2);
        Unit k = Unit.INSTANCE;
        lambda.invokeSuspend(k);
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // If the resumed value is a failed Result, its exception is rethrown before the body reads
        // the scope.
        kotlin.ResultKt.throwOnFailure(value);
        CoroutineScope scope = (CoroutineScope) this.scope;
        throw null;
    }
}
