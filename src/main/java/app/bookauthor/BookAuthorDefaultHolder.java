/*
 * Keeps one static d0.a_2 built around PayloadLambda.INSTANCE, created at class load.
 */
package app.bookauthor;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class BookAuthorDefaultHolder {
    public static final d0.a_2 DEFAULT_HOLDER = new d0.a_2(-474731897, PayloadLambda.INSTANCE, false);
}
