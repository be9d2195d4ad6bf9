/*
 * One static value built at class load from ReaderControlLambdas.toggleStyleA, a fixed integer and
 * false.
 */
package app.lambda;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ToggleStyleA {
    public static final d0.a_2 style;

    static {
        ReaderControlLambdas content = ReaderControlLambdas.toggleStyleA;
        style = new d0.a_2(1315078902, content, false);
    }
}
