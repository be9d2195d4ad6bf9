/*
 * Holds one static a_2, built once at class load around ComposableLambdaFactory.ThemedContent.
 */
package app.episode;

import d0.a_2;

public abstract class ComposableSingletons {
    public static final a_2 composable;

    static {
        ComposableLambdaFactory factory = ComposableLambdaFactory.ThemedContent;
        composable = new a_2(1658664040, factory, false);
    }
}
