/*
 * Renders one Compose slot, chosen by kind: a cover image for an article, audiobook or episode
 * screen, or an audiobook card. The constructor fixes kind and three stored objects. invoke casts
 * those objects to the types that kind expects. A mismatch throws ClassCastException, and a screen
 * state without content throws on !!.
 */
package app.audio.details

import actions.FragmentAction
import androidx.fragment.app.Fragment
import articles.ArticleScreenState
import audiobooks.AudioBookScreenState
import bookactions.BookFragmentAction
import bookui.AudioBookCards
import catalog.AudioBook
import com.telberia.podcast.modules.home.article.presentation.ArticleDetailsFragment
import com.telberia.podcast.modules.home.audio_book.presentation.AudioBookDetailsFragment
import com.telberia.podcast.modules.home.episode.presentation.EpisodeDetailsFragmentFragment
import interactions.EpisodeFragmentAction
import media.CoverImage
import media.CoverPayload
import media.EpisodeScreenState

class CoverImageRenderer : Bd.g_2<Any?, Any?, Any?, Any?, Any?> {
    val kind: Int
    /**
     * What source, host and extra hold depends on kind: three callbacks for kind 1, or a screen
     * state, a fragment and a state holder for the others.
     */
    val source: Any?
    val host: Any?
    val extra: Any?

    constructor(first: Function1<*, *>, second: Function1<*, *>, third: Function1<*, *>) {
        // Kind 1 takes three Function1 values, passed to AudioBookCard as its three callbacks in
        // this order.
        kind = 1
        source = first
        host = second
        extra = third
    }

    /**
     * Kind 0 needs an ArticleDetailsFragment host, kind 2 an AudioBookDetailsFragment, and other
     * kinds an EpisodeDetailsFragmentFragment, each matched to its screen state.
     */
    constructor(source: Any?, fragment: Fragment, state: V.W_2<Any?>, kind: Int) {
        this.kind = kind
        this.source = source
        host = fragment
        extra = state
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        when (kind) {
            0 -> {
                val payload = p1 as CoverPayload
                val composer = p2 as V.p_2
                val changed = (p3 as Number).toInt()
                // The article details must be loaded; null throws.
                val details = (source as ArticleScreenState).details!!
                com.bumptech.glide.e_2.q(
                    payload,
                    od.l_2.X0(CoverImage(details.coverUrl), details.images),
                    FragmentAction(16, host as ArticleDetailsFragment, extra as V.W_2<Any?>),
                    composer,
                    changed shr 3 and 0xe or 0x40
                )
            }

            1 -> {
                val book = p1 as AudioBook
                val composer = p2 as V.p_2
                var changed = (p3 as Number).toInt()
                // Only adds book-change bits when the caller left bits 4 to 6 clear: changed = 128
                // becomes 144 if the book is unchanged, or 160 if it changed.
                if ((changed and 0x70) == 0) {
                    changed = changed or if (composer.changed(book)) 32 else 16
                }
                // Nothing changed and the composer may skip: jump to the end of the group
                if ((changed and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // 144 gives 18 and 0xe, which is 2; 160 gives 20 and 0xe, which is 4.
                    val bookChanged = changed shr 3 and 0xe
                    AudioBookCards.AudioBookCard(
                        book,
                        source as Function1<Any?, Unit>,
                        host as Function1<Any?, Unit>,
                        extra as Function1<Any?, Unit>,
                        null,
                        composer,
                        bookChanged
                    )
                }
            }

            2 -> {
                val payload = p1 as CoverPayload
                val composer = p2 as V.p_2
                val changed = (p3 as Number).toInt()
                // The audiobook must be loaded; null throws.
                val book = (source as AudioBookScreenState).book!!
                com.bumptech.glide.e_2.q(
                    payload,
                    od.l_2.X0(CoverImage(book.coverUrl), book.images),
                    BookFragmentAction(14, host as AudioBookDetailsFragment, extra as V.W_2<Any?>),
                    composer,
                    changed shr 3 and 0xe or 0x40
                )
            }

            else -> {
                val payload = p1 as CoverPayload
                val composer = p2 as V.p_2
                val changed = (p3 as Number).toInt()
                // The episode must be loaded; null throws.
                val episode = (source as EpisodeScreenState).episode!!
                com.bumptech.glide.e_2.q(
                    payload,
                    od.l_2.X0(CoverImage(episode.coverUrl), episode.images),
                    EpisodeFragmentAction(18, host as EpisodeDetailsFragmentFragment, extra as V.W_2<Any?>),
                    composer,
                    changed shr 3 and 0xe or 0x40
                )
            }
        }
        // Every kind returns Unit, with or without drawing.
        return Unit
    }
}
