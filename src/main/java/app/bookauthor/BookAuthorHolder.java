/*
 * Keeps one static d0.a_2 built around EmptyContentFunction.INSTANCE, created at class load.
 */
package app.bookauthor;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class BookAuthorHolder {
    public static final d0.a_2 ACTION_HOLDER = new d0.a_2(251436800, EmptyContentFunction.INSTANCE, false);
}
