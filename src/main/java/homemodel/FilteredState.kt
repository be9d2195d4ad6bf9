package homemodel

/** Action state: the request failed (app.common.state.FilteredState). */
typealias FilteredState = app.home.model.PodcastItemUIModel
