/*
 * Holds the collaborators the rating coroutines reach through: rater for user properties,
 * analytics for events, plus a content repository; it keeps no mutable state.
 */
package app.rating2;

import app.actions.ContentActions;
import app.analytics.AnalyticsEventHolder;
import app.playlist2.PlaylistAnalytics;

import androidx.lifecycle.ViewModel;

public final class AppRatingViewModel extends ViewModel {
    public final AnalyticsEventHolder rater;
    public final ContentActions repository;
    public final PlaylistAnalytics analytics;
    /**
     * Log tag read by the display and rate-app logging coroutines.
     */
    public final String tag = "AppRatingViewModel";

    public AppRatingViewModel(ContentActions iRating, PlaylistAnalytics playlistAnalytics, AnalyticsEventHolder analyticsEventHolder) {
        this.repository = iRating;
        this.analytics = playlistAnalytics;
        this.rater = analyticsEventHolder;
    }
}
