package base

/** The screen observer a fragment creates before its super.onCreate: logs each time the screen is shown. */
typealias FragmentObserver = tracking.ScreenTracker
