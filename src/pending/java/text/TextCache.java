package text;

import r.o;

public final class TextCache {
    /**
     * The single shared instance, created once when the class is initialised.
     */
    public static final TextCache INSTANCE;
    public final o cache = new o(20);

    static {
        TextCache cache;
        cache = new TextCache();
        INSTANCE = cache;
    }
}
