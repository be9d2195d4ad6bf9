package app.lambda;

import app.persistentmap.ComposableLambda;

public abstract class ToggleStyleA {
    public static final ComposableLambda style;

    static {
        ReaderControlLambdas content = ReaderControlLambdas.toggleStyleA;
        // Created once at class initialization and shared by every caller.
        style = new ComposableLambda(1315078902, content, false);
    }
}
