package app.social.sync

/** The timeline Retrofit service that DI creates (SwitchingProvider3 bindings 24, 102) is the timeline API. */
typealias TimelineRemoteService = TimelineApi
