package app.flow

import app.timeline.model.TimelineFeed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/*
 * Members the user activity profile view model calls under the names of its compiled build.
 */

/** The message shown for a failed request. */
internal fun UserActivityProfileViewModel.errorMessage(throwable: Throwable): Int = actionFailureMessage(throwable)

/** Applies a message update to the state, silently (not logged) when [silent]. */
internal fun UserActivityProfileViewModel.showMessage(silent: Boolean, update: (Any?) -> Any?) =
    updateStateInternal(silent, update)

/** The content of an activity feed item (the state keeps the items untyped). */
internal val Any.content: app.ui.helpers.UiHelpers get() = (this as TimelineFeed).content

/** The catch step with the profile's error hook (a compiled suspend lambda taking collector and error). */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.catch(handler: ProfileErrorHandler): Flow<T> {
    val hook = handler as suspend (Any?, Throwable) -> Any?
    return catch { error -> hook(this, error) }
}

/** The media data an audio book wraps. */
internal val app.home.model2.AudioBook.details: app.home.model2.MediaContentData get() = mediaContentData

/** Once the first profile is known, its activity is loaded from the start. */
internal fun UserActivityProfileViewModel.updateContent(@Suppress("UNUSED_PARAMETER") isMyProfile: Boolean) {
    loadFeeds(true)
}
