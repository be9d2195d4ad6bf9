package app.storage

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences

/**
 * The catch action (a `(collector, throwable, continuation)` suspend lambda) of a preferences read:
 * the failure goes to PreferencesErrorLogger(preferences, index).onError, which logs it and, for
 * every index but 0, rethrows it.
 */
@Suppress("UNUSED_PARAMETER")
fun PreferencesErrorLogger(
    preferences: NonSafeComplexPreferences,
    completion: Any?,
    index: Int,
): Function3<Any?, Any?, Any?, Any?> = { _, cause, _ ->
    PreferencesErrorLogger(preferences, index).onError(cause as Throwable)
    Unit
}
