/*
 * Holds one static value built at class load from ReaderControlLambdas.headerIcon, a fixed integer
 * and false.
 */
package app.lambda;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class HeaderLambda {
    public static final d0.a_2 content;

    static {
        ReaderControlLambdas headerIcon = ReaderControlLambdas.headerIcon;
        content = new d0.a_2(584908490, headerIcon, false);
    }
}
