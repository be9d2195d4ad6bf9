package app.main

/**
 * The screens on the fragment stack: simple class names of the live fragments, oldest first
 * (what AnalyticsHelper.screenName maps to analytics screen names).
 */
val FragmentLifecycleLogger.screens: List<String>
    get() = fragmentStack
