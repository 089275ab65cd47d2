/*
 * Adapts an activity to the no-argument function type; each invocation reports it fully drawn and
 * returns the Unit value.
 */
package androidx.activity;

import functions.NoArgFunction;
import lambdas.LambdaBase;
import units.UnitValue;

/** Reports the activity as fully drawn when invoked. */
public final class n_2 extends LambdaBase implements NoArgFunction {
    public final ComponentActivity a;

    @Override
    public Object invoke() {
        this.a.reportFullyDrawn();
        return UnitValue.INSTANCE;
    }

    public n_2(ComponentActivity activity) {
        super(0);
        this.a = activity;
    }
}
