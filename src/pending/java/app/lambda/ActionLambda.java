/*
 * Holds one static value, built once at class load from ReaderControlLambdas.actionIcon, a fixed
 * integer and false.
 */
package app.lambda;

import androidx.compose.runtime.internal.ComposableLambda;

abstract class ActionIconLambda {
    public static final d0.a_2 content;

    static {
        ReaderControlLambdas actionIcon = ReaderControlLambdas.actionIcon;
        content = new d0.a_2(1154772334, actionIcon, false);
    }
}
