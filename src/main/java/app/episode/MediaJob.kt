package app.episode

/** The running refresh of one media item's screen state (launchMediaJob); cancel it to stop it. */
typealias MediaJob = kotlinx.coroutines.Job
