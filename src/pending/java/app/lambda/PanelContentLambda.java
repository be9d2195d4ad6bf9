package app.lambda;

import app.persistentmap.ComposableLambda;

public abstract class PanelContentLambda {
    public static final ComposableLambda content;

    static {
        // Created once at class initialization and shared with PanelContent.
        ReaderControlLambdas panelContent = ReaderControlLambdas.panelContent;
        content = new ComposableLambda(-372867528, panelContent, false);
    }
}
