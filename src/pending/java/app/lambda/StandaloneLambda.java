package app.lambda;

import app.persistentmap.ComposableLambda;

public abstract class StandaloneLambda {
    public static final ComposableLambda content;

    static {
        // Created once at class initialization around the shared content instance.
        StandaloneContent instance = StandaloneContent.INSTANCE;
        content = new ComposableLambda(-125254969, instance, false);
    }
}
