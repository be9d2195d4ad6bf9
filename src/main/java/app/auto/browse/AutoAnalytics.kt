package app.auto.browse

import app.analytics.AnalyticsEventHolder
import app.analytics.AnalyticsTracker

/** The analytics tracker the media service's repository holds (the car player's events go there). */
internal val AnalyticsEventHolder.analyticsTracker: AnalyticsTracker get() = tracker as AnalyticsTracker

/** The media service interactor's analytics (its media repository holds the tracker). */
internal val app.playback.PodcastInteractor.analytics: AnalyticsEventHolder get() = mediaRepository

/** The item's title as search compares it (lowercased); a null title reads "null". */
internal val BrowsableItem.label: String get() = mediaItem.mediaMetadata.title.toString().lowercase()
