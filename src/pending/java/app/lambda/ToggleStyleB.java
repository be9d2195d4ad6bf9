/*
 * One static value built at class load from ReaderControlLambdas.toggleStyleB, a fixed integer and
 * false.
 */
package app.lambda;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ToggleStyleB {
    public static final d0.a_2 style;

    static {
        ReaderControlLambdas content = ReaderControlLambdas.toggleStyleB;
        style = new d0.a_2(1359388521, content, false);
    }
}
