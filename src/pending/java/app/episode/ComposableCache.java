/*
 * Builds two static a_2 values once at class load: one around
 * ComposableLambdaFactory.ThemedContentAlt and one around the shared ScreenSlotLambda instance.
 */
package app.episode;

import app.persistentmap.a_2;

public abstract class ComposableCache {
    public static final a_2 first;
    public static final a_2 second;

    static {
        ComposableLambdaFactory factory = ComposableLambdaFactory.ThemedContentAlt;
        first = new a_2(1530649949, factory, false);
        ScreenSlotLambda slot = ScreenSlotLambda.instance;
        second = new a_2(1017473885, slot, false);
    }
}
