package app.bookauthor;

import app.persistentmap.ComposableLambda;

public abstract class BookAuthorHolder {
    /**
     * A single shared lambda wrapping EmptyContentFunction, created once at class load.
     */
    public static final ComposableLambda ACTION_HOLDER = new ComposableLambda(251436800, EmptyContentFunction.INSTANCE, false);
}
