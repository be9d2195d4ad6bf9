/*
 * Holds one static a_2, built once at class load from the error message renderer.
 */
package app.episode;

import d0.a_2;

public abstract class AppRatingSingletons {
    public static final a_2 ratingDialog;

    static {
        Object renderer = ErrorMessageRendererKt.getErrorMessageRenderer();
        ratingDialog = new a_2(315109470, renderer, false);
    }
}
