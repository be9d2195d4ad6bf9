package app.rssfeed

/** The RSS feed screen state under the name its view model and reducers use. */
typealias RssFeedUiState = RSSFeedUIState
