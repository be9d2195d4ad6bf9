/*
 * Holds the audio book details screen state as one immutable value: the book shown, playback,
 * access and permission flags, a dominant colour and nullable UiEvent fields. Every field except
 * audioBookID has a default, so a state can be built from the ID alone and changed through copy.
 */
package app.audiobook.details

import android.graphics.Color
import app.events.UiEvent
import app.home.model2.AudioBook
import app.ui.compose3.ScreenComposables

/**
 * The book, loadStatus, the action fields and every event start as null; bookmarkAction is typed
 * Nothing?, so null is the only value it can ever hold, and hasAccess is the one Boolean that
 * defaults to true.
 */
data class AudioBookDetailsUIState(
    val audioBookID:               String,
    val audioBook:                 AudioBook?         = null,
    val showRelatedAudioSection:   Boolean            = false,
    val bookmarkAction:            Nothing?           = null,
    val action:                    ScreenComposables?         = null,
    val isPlaying:                 Boolean            = false,
    val isActive:                  Boolean            = false,
    val dominantColor:             Int                = Color.TRANSPARENT,
    val requestNotificationPermission: UiEvent<*>? = null,
    val isPlayButtonEnabled:       Boolean            = false,
    val isGuestUser:               Boolean            = false,
    val isOpenBookAuthorAvailable: Boolean         = false,
    val navigateToAuthor:          UiEvent<*>?           = null,
    val onAddCommentToTimeline:    UiEvent<*>?           = null,
    val delegateAction:            UiEvent<*>?           = null,
    val actionMessage:             UiEvent<*>?           = null,
    val uiEvent:                   UiEvent<*>?           = null,
    val closeRedirection:          UiEvent<*>?           = null,
    val isDownloading: Boolean = false,
    // The load request, the user's access and the one-shot events, as the audio book screen's content lambda reads them.
    val loadStatus: Any? = null,
    val hasAccess: Boolean = true,
    val navigateEvent: UiEvent<Any?>? = null,
    val openLinkEvent: UiEvent<String>? = null,
    val playerEvent: UiEvent<Any?>? = null,
    val priraRaEvent: UiEvent<Any?>? = null,
    val shareEvent: UiEvent<Any?>? = null,
)
