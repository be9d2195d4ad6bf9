/*
 * Keeps one static wrapper, built at class load, around
 * SectionHeaderItemKt.getSectionHeaderItem().
 */
package app.ui.cache;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableLambdaHolder {
    public static final d0.a_2 lambda = new d0.a_2(1068881418, SectionHeaderItemKt.getSectionHeaderItem(), false);
}
