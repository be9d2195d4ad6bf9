/*
 * Holds one d0.a_2 built at class load from LazyItemContent.contentE.
 */
package app.settings.ui;

public abstract class ToolbarComposables {
    public static final d0.a_2 contentLambda;

    static {
        LazyItemContent content = LazyItemContent.contentE;
        contentLambda = new d0.a_2(231522741, content, false);
    }
}
