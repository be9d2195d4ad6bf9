package app.lambda;

import app.persistentmap.ComposableLambda;

public abstract class HeaderLambda {
    public static final ComposableLambda content;

    static {
        // Created once at class initialization around the header icon content.
        ReaderControlLambdas headerIcon = ReaderControlLambdas.headerIcon;
        content = new ComposableLambda(584908490, headerIcon, false);
    }
}
