package app.rssfeed;

/* Status values of the RSS feed screen; IDLE is the initial one. */
public final class FeedState extends com.bumptech.glide.d_2 {
    /**
     * Each constant is its own instance, so states are told apart by reference.
     */
    public static final FeedState READY = new FeedState();
    public static final FeedState IDLE = new FeedState();
    public static final FeedState FAILED = new FeedState();
}
