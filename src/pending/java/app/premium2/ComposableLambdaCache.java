/*
 * Builds five static wrappers once at class load, each pairing a fixed int key with a content
 * function and false.
 */
package app.premium2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableLambdaCache {
    public static final d0.a_2 closeLambda;
    public static final d0.a_2 contentLambda;
    public static final d0.a_2 actionLambda;
    public static final d0.a_2 iconLambda;
    public static final d0.a_2 titleLambda;

    static {
        // closeLambda wraps CloseButtonComposable.instance; the rest wrap, in order, headerItem,
        // textButtonItem, buttonItem and spacerItem from ContentLambdas.
        closeLambda = new d0.a_2(-887192136, CloseButtonComposable.instance, false);
        contentLambda = new d0.a_2(-1340813472, ContentLambdas.headerItem, false);
        actionLambda = new d0.a_2(-1478546648, ContentLambdas.textButtonItem, false);
        iconLambda = new d0.a_2(-1547005201, ContentLambdas.buttonItem, false);
        titleLambda = new d0.a_2(-979846653, ContentLambdas.spacerItem, false);
    }
}
