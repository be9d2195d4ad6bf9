package app.main

/**
 * The get() bodies of the singleton component's SwitchingProvider (SwitchingProvider(AppComponent,
 * id), ids 0-129 of AppComponent). What an id returns is known only where AppComponent reads it
 * with a cast (4 PlayerStore, 8 AuthRepository, 15 NonSafeComplexPreferences, 17 FirebaseAuth,
 * 19 PlayerPreferences, 27 AnalyticsTracker, 31 ContentRegistry, 43 Retrofit, 48 NetworkMonitor,
 * 63 SubscriptionRepository, 70 DefaultDownloadRepo, 74 HistoryRepository, 78 DefaultEpisodeRepo,
 * 80 AudioBookRepository, 82 ArticleRepository, 84 PriraRaRepository), and the first commit has
 * none of the bodies nor the ids of their dependencies. Until a body is written for an id, that id
 * fails the way Hilt's switch does for an unknown id, with AssertionError(id).
 */
object SingletonBindings {
    @JvmStatic
    fun get(appComponent: AppComponent, id: Int): Any = when (id) {
        else -> throw AssertionError(id)
    }
}
