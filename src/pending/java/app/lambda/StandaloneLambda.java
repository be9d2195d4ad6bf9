/*
 * One static value built at class load from StandaloneContent.INSTANCE, a fixed integer and false.
 */
package app.lambda;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class StandaloneLambda {
    public static final d0.a_2 content;

    static {
        StandaloneContent instance = StandaloneContent.INSTANCE;
        content = new d0.a_2(-125254969, instance, false);
    }
}
