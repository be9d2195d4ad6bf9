/*
 * View model for the RSS feed screen. It starts from an RSSFeedUIState made of an empty string,
 * FeedState.IDLE and null, and reports a fixed tag.
 */
package app.rssfeed;

import app.common.BaseViewModel;
import app.follow2.RepositoryHolder;
import kotlinx.coroutines.CoroutineDispatcher;

public final class RssFeedViewModel extends BaseViewModel {
    public final RepositoryHolder repositoryHolder;
    public final CoroutineDispatcher dispatcher;
    public final String tag;

    public RssFeedViewModel(RepositoryHolder repositoryHolder, CoroutineDispatcher dispatcherProvider) {
        super(false);
        this.repositoryHolder = repositoryHolder;
        this.dispatcher = dispatcherProvider;
        this.tag = "RSSFeedViewModel";
    }

    @Override
    public final Object initialState() {
        // Builds a new state object on each call, so callers never share a single instance.
        return new RSSFeedUIState("", FeedState.IDLE, null);
    }

    @Override
    public final String tag() {
        return this.tag;
    }
}
