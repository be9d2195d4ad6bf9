package app.entry

/**
 * The singleton entry point PodcastApplication asks for its attribution listener and crash
 * reporting service. Only its class is passed; the singleton component (app.main.AppComponent)
 * answers.
 */
interface AnalyticsEntryPoint
