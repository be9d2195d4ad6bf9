package com.telberia.podcast.modules.home.audio_book.presentation

import androidx.compose.runtime.Composer
import app.events.UiEvent

/** Recomposes the fragment's content-event effect with the event of its last run. */
class EffectRestarter(
    private val fragment: AudioBookDetailsFragment,
    private val event: ContentEvent,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        fragment.contentEventEffect(event, composer, changed or 1)
    }
}
