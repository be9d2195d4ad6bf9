/*
 * Adapts a media header to the (Composer, Int) form so that it can be recomposed. The constructor
 * captures the player, user state, item, callbacks and a changed value. invoke chooses the header
 * composable by kind, casts the loosely typed callbacks and item to the types that header takes,
 * and calls it with the current composer. The flag value passed on comes from the stored changed,
 * not from flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.audio.details

import androidx.compose.runtime.Composer
import V.d_2.V as updateChangedFlags
import article.AudioArticleHeader
import audiobook.AudiobookHeader
import bookcallbacks.AudiobookCallback
import bookdetails.AudiobookValueCallback
import callbacks.ViewModelCallback
import episode.EpisodeHeader
import episodecallbacks.EpisodeCallback
import episodehandlers.EpisodeValueCallback
import kotlin.jvm.internal.FunctionReferenceImpl as j
import media.AudioItem
import media.AudiobookItem
import media.MediaItem
import media.MediaOptions
import media.MediaPlayerState
import media.MediaUserState

/**
 * Recomposes the media header: [kind] 0 for an audio article, 1 for an audiobook, any other value for an episode.
 */
class AudioActionsContent(
    val player: MediaPlayerState,
    val userState: MediaUserState,
    val item: MediaItem,
    val contentId: String,
    val isActive: Boolean,
    val options: MediaOptions,
    val onMoreClicked: () -> Unit,
    val callback: j,
    val valueCallback: Function1<*, *>,
    val changed: Int,
    val kind: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                val callback = this.callback as ViewModelCallback
                val valueCallback = this.valueCallback as ArticleValueCallback
                // Sets the lowest bit before calling updateChangedFlags: a stored changed of 6
                // becomes 7, while 7 stays 7.
                val updatedChanged = updateChangedFlags(changed or 1)
                // The article and episode headers both take an AudioItem, while the audiobook
                // branch needs an AudiobookItem. An item of the wrong type throws
                // ClassCastException at this cast.
                val item = this.item as AudioItem
                AudioArticleHeader(
                    player, userState, item, contentId, isActive, options, onMoreClicked,
                    callback, valueCallback, composer, updatedChanged
                )
            }
            1 -> {
                val callback = this.callback as AudiobookCallback
                val valueCallback = this.valueCallback as AudiobookValueCallback
                val updatedChanged = updateChangedFlags(changed or 1)
                val item = this.item as AudiobookItem
                AudiobookHeader(
                    player, userState, item, contentId, isActive, options, onMoreClicked,
                    callback, valueCallback, composer, updatedChanged
                )
            }
            else -> {
                // Any kind other than 0 or 1, including a negative value, runs this branch.
                val callback = this.callback as EpisodeCallback
                val valueCallback = this.valueCallback as EpisodeValueCallback
                val updatedChanged = updateChangedFlags(changed or 1)
                val item = this.item as AudioItem
                EpisodeHeader(
                    player, userState, item, contentId, isActive, options, onMoreClicked,
                    callback, valueCallback, composer, updatedChanged
                )
            }
        }
    }
}
