package app.bookmarks

import analytics.AnalyticsService
import app.analytics.AnalyticsEventHolder
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The bookmarks screen's analytics (view_bookmarks): the app's Firebase analytics backend, reached
 * through the default FirebaseApp's context.
 */
val BookmarksViewModel.logService: AnalyticsEventHolder
    get() = AnalyticsEventHolder(
        AnalyticsService(dagger.Lazy { FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext) }),
        0,
    )
