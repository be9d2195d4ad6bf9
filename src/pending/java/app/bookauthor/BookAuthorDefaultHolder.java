package app.bookauthor;

import app.persistentmap.ComposableLambda;

public abstract class BookAuthorDefaultHolder {
    /**
     * A single shared lambda wrapping PayloadLambda, created once at class load.
     */
    public static final ComposableLambda DEFAULT_HOLDER = new ComposableLambda(-474731897, PayloadLambda.INSTANCE, false);
}
