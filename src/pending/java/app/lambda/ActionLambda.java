package app.lambda;

import app.persistentmap.ComposableLambda;

public abstract class ActionLambda {
    public static final ComposableLambda content;

    static {
        // Created once at class initialization around the action icon content.
        ReaderControlLambdas actionIcon = ReaderControlLambdas.actionIcon;
        content = new ComposableLambda(1154772334, actionIcon, false);
    }
}
