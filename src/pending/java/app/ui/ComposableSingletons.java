package app.ui;

import app.persistentmap.ComposableLambda;

public abstract class ComposableSingletons {
    /**
     * Built once at class load; every caller shares these instances and their fixed keys.
     */
    public static final ComposableLambda dividerLambda = new ComposableLambda(-708059961, DividerItemContent.INSTANCE, false);
    public static final ComposableLambda contentLambda = new ComposableLambda(826445375, ContentLambda.INSTANCE, false);
}
