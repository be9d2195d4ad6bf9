package app.lambda;

import app.persistentmap.ComposableLambda;

public abstract class ToggleStyleB {
    public static final ComposableLambda style;

    static {
        ReaderControlLambdas content = ReaderControlLambdas.toggleStyleB;
        // Created once at class initialization and shared by every caller.
        style = new ComposableLambda(1359388521, content, false);
    }
}
