package com.telberia.podcast.modules.home.audio_book.presentation

import app.events.UiEvent
import kotlin.coroutines.Continuation

/**
 * The effect the details screen launches for a content event (the state's notification-permission
 * request), as the LaunchedEffect block (scope, continuation): hands the event out once and asks
 * for the notification permission through the fragment's helper. It never suspends.
 */
class ContentEventEffect(
    private val fragment: AudioBookDetailsFragment,
    private val event: ContentEvent,
    private val completion: Continuation<Any?>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        event.consume { fragment.notificationPermissionHelper.requestPermission() }
        return Unit
    }
}
