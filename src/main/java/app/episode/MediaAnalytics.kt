package app.episode

import app.analytics.AnalyticsEventHolder

/** The analytics of the media screens; [tracking] holds the tracker. */
class MediaAnalytics(val tracking: AnalyticsEventHolder)
