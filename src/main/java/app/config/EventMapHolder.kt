package app.config

/**
 * Analytics event name -> Adjust event token, for the events that are also sent to Adjust
 * (AdjustAnalyticsTracker). The tokens come from the Adjust dashboard of the app's account.
 */
class EventMapHolder(val eventMap: Map<String, String>)
