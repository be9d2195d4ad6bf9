package app.analytics

/** The analytics events (kind 20, with the default dispatcher) source a ContentActions can be built over; ContentActions reads no member of it. */
interface AnalyticsSource
