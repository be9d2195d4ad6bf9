package app.playlist2

import app.events.UiEvent
import app.flow.UserActivityProfileViewModel
import app.state.UserTimelineProfileUIState
import app.timeline.model.TimelineFeed

/*
 * Members the user profile callbacks of ActionDispatcher call under the names of the compiled build.
 */

/**
 * Applies a state change ([app.main.StateUpdate], e.g. the feed options shown) or hands a one-off effect
 * (navigation, dialog) to the profile screen through its ui event.
 */
fun UserActivityProfileViewModel.setEffect(effect: Any) {
    if (effect is app.main.StateUpdate) {
        updateStateInternal(false, effect)
    } else {
        updateState { copy(uiEvent = UiEvent(effect)) }
    }
}

/** Runs [action] once the session check reports the user is ready (guests are prompted first). */
fun UserActivityProfileViewModel.runGuarded(action: () -> Any?) = runWhenReady { action() ?: Unit }

/** The profile's load state: Uninitialized until the first feed page arrives. */
val UserTimelineProfileUIState.loadState: Any? get() = feedState

/** The shown profile, null until it is loaded. */
val UserTimelineProfileUIState.user get() = profile

/** True when the profile is the signed-in user's own. */
val UserTimelineProfileUIState.isCurrentUser: Boolean get() = isMyProfile

/** The activity feed items (the state keeps them untyped). */
val UserTimelineProfileUIState.feedItems: List<TimelineFeed> get() = feeds.filterIsInstance<TimelineFeed>()

/** The user who wrote a feed entry. */
val TimelineFeed.commenter get() = user

/** The attachments of a feed entry. */
val TimelineFeed.parts: List<Any> get() = types

/** A feed entry's context menu choice (entry id to option) goes to the shared media action handler. */
fun UserActivityProfileViewModel.handleContextAction(action: Pair<Any?, Any?>) =
    processAction((action.first as String) to (action.second as app.podcast.ui2.PlayerAction))
