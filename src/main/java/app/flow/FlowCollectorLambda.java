package app.flow;

import N5.k_2;

import Y5.p_2;
import i6.C_2;

/**
 * Two-argument suspend lambda. create makes a fresh instance for each call and binds the first
 * argument as its scope; invoke routes through create before it runs.
 */
public final class FlowCollectorLambda extends S5.g_2 implements p_2 {
    public Object scope;
    public final FlowTask outer;


    public FlowCollectorLambda(FlowTask outer, Q5.d_2 completion) {
        super(2, completion);
        this.outer = outer;
    }

    @Override
    public final Q5.d_2 create(Object value, Q5.d_2 completion) {
        FlowCollectorLambda lambda = new FlowCollectorLambda(outer, completion);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        FlowCollectorLambda lambda = (FlowCollectorLambda) create((C_2) value1, (Q5.d_2) value2);
        k_2 k = k_2.a;
        lambda.invokeSuspend(k);
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
        C_2 scope = (C_2) this.scope;
        throw null;
    }
}
