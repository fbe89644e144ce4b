// Stand-in for the Kotlin SuspendLambda.
package S5;

import Q5.d_2;

public abstract class g_2 implements d_2 {
    public final int arity;
    public final d_2 completion;

    public g_2(int arity, d_2 completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public d_2 create(Object value, d_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public abstract Object invokeSuspend(Object result);
}
