/*
 * One static value built at class load from ReaderControlLambdas.panelContent, a fixed integer and
 * false.
 */
package app.lambda;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PanelContentLambda {
    public static final d0.a_2 content;

    static {
        ReaderControlLambdas panelContent = ReaderControlLambdas.panelContent;
        content = new d0.a_2(-372867528, panelContent, false);
    }
}
