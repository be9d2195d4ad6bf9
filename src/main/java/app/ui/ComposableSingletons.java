/*
 * Two static values built once at class load, one around DividerItemContent and one around
 * ContentLambda.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableSingletons {
    public static final d0.a_2 dividerLambda = new d0.a_2(-708059961, DividerItemContent.INSTANCE, false);
    public static final d0.a_2 contentLambda = new d0.a_2(826445375, ContentLambda.INSTANCE, false);
}
