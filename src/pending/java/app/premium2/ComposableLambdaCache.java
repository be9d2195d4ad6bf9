package app.premium2;

import app.persistentmap.ComposableLambda;

public abstract class ComposableLambdaCache {
    public static final ComposableLambda closeLambda;
    public static final ComposableLambda contentLambda;
    public static final ComposableLambda actionLambda;
    public static final ComposableLambda iconLambda;
    public static final ComposableLambda titleLambda;

    static {
        closeLambda = new ComposableLambda(-887192136, CloseButtonComposable.instance, false);
        contentLambda = new ComposableLambda(-1340813472, ContentLambdas.headerItem, false);
        actionLambda = new ComposableLambda(-1478546648, ContentLambdas.textButtonItem, false);
        iconLambda = new ComposableLambda(-1547005201, ContentLambdas.buttonItem, false);
        titleLambda = new ComposableLambda(-979846653, ContentLambdas.spacerItem, false);
    }
}
