@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.playlist2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.core.widget.d_2
import app.article.ArticleUiModel
import app.article.handlers.ArticleEventHandler
import app.audiobook.AudioBookUiModel
import app.audiobook.chapters.ChapterActionHandler
import app.audiobook.chapters.ChapterClickHandler
import app.audiobook.handlers.AudioBookEventHandler
import common.ActionCallback as ClickCallback
import playlistdetails.PlaylistEventHandler as PlaylistHeaderHandler
import app.playlist2.PlaylistCommentAction as PlaylistEpisodeHandler
import app.details.DetailsActionHandler
import app.details.DetailsClickHandler
import app.details.DetailsMenuHandler
import app.details.DetailsToggleHandler
import app.details.events.DetailsEventHandler
import app.episode.EpisodeDetailsUiModel
import app.episode.EpisodeUiModel
import app.episode.content.EpisodeContentState
import app.episode.handlers.EpisodeEventHandler
import app.episode.header.EpisodeActionHandler
import app.episode.header.EpisodeHeaderHandler
import app.ui.compose.ViewActionFunction as ItemHandler
import app.notes.NotesEventHandler
import playlist.details.PlaylistDetailsUIModel as PlaylistDetailsUiModel
import app.ui.ScrollHandler
import com.telberia.podcast.modules.home.article.presentation.ArticleDetailsFragment
import com.telberia.podcast.modules.home.audio_book.presentation.AudioBookDetailsFragment
import com.telberia.podcast.modules.home.episode.presentation.EpisodeDetailsFragmentFragment
import com.telberia.podcast.modules.home.playlist.presentation.PlaylistDetailsFragment

/**
 * Composable content shared by several screens. id picks the screen function, and each untyped
 * field's real type depends on id.
 */
class DetailsContentLambda(
    val receiver: Any?,
    val instance: Any?,
    val flags: Int,
    val para: Boolean,
    val thing: Any?,
    val handler: Any?,
    val listener: Any?,
    val thing1: Any?,
    val thing2: Any?,
    val thing3: Any?,
    val paras: Any?,
    val lastCallback: () -> Any?,
    val other: Any?,
    val thing4: Any?,
    val last: Any?,
    val thing5: Any?,
    changed: Int,
    val id: Int
) : (Any?, Any?) -> Any? {

    /**
     * Sets id 0, the playlist screen, with parameters in that screen's order.
     */
    constructor(
        receiver: PlaylistDetailsFragment, instance: PlaylistDetailsUiModel, para: Boolean, flags: Int,
        thing: ItemHandler, handler: PlaylistHeaderHandler, listener: ClickCallback, thing1: ClickCallback,
        thing2: PlaylistEpisodeHandler, thing3: ItemHandler, paras: PlaylistActions, other: ItemHandler,
        thing4: PlaylistActions, lastCallback: () -> Any?, last: ItemHandler, thing5: ClickCallback, changed: Int
    ) : this(
        receiver, instance, flags, para, thing, handler, listener, thing1, thing2, thing3, paras, lastCallback,
        other, thing4, last, thing5, changed, 0
    )

    /**
     * Sets id 3, the episode content, where flags comes last. Ids 1, 2 and higher are reached only
     * through the primary constructor.
     */
    constructor(
        receiver: EpisodeUiModel, instance: Function1<*, *>, thing: Function1<*, *>, lastCallback: () -> Unit,
        handler: EpisodeContentState, listener: Function1<*, *>, thing1: Function1<*, *>, thing2: Function0<*>,
        thing3: Function1<*, *>, paras: Function1<*, *>, other: Function1<*, *>, para: Boolean,
        thing4: Function0<*>, last: Function1<*, *>, thing5: Function0<*>, changed: Int, flags: Int
    ) : this(
        receiver, instance, flags, para, thing, handler, listener, thing1, thing2, thing3, paras, lastCallback,
        other, thing4, last, thing5, changed, 3
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be the Composer, and p2 is never read.
        val composer = p1 as Composer
        // Each branch casts the fields to its screen's types. A field set built for another id
        // throws ClassCastException here.
        when(id){
            // The playlist screen takes para before flags, while the other screens take flags
            // first.
            0 -> (receiver as PlaylistDetailsFragment).PlaylistDetailsScreen(
                instance as PlaylistDetailsUiModel, para, flags, thing as ItemHandler,
                handler as PlaylistHeaderHandler, listener as ClickCallback, thing1 as ClickCallback,
                thing2 as PlaylistEpisodeHandler, thing3 as ItemHandler, paras as PlaylistActions,
                other as ItemHandler, thing4 as PlaylistActions, lastCallback, last as ItemHandler,
                thing5 as ClickCallback, composer, updateChangedFlags(1)
            )
            1 -> (receiver as ArticleDetailsFragment).renderContent(
                instance as ArticleUiModel, flags, para, thing as ArticleEventHandler,
                handler as DetailsClickHandler, listener as ArticleEventHandler, thing1 as DetailsActionHandler,
                thing2 as DetailsToggleHandler, thing3 as ScrollHandler, paras as DetailsMenuHandler,
                lastCallback, other as ArticleEventHandler, thing4 as ArticleEventHandler, last as ScrollHandler,
                thing5 as (Boolean) -> Unit, composer, updateChangedFlags(1)
            )
            2 -> (receiver as AudioBookDetailsFragment).Content(
                instance as AudioBookUiModel, flags, para, thing as AudioBookEventHandler,
                handler as AudioBookEventHandler, listener as AudioBookEventHandler, thing1 as ChapterClickHandler,
                thing2 as ChapterActionHandler, thing3 as DetailsEventHandler, paras as DetailsMenuHandler,
                lastCallback, other as AudioBookEventHandler, thing4 as AudioBookEventHandler,
                last as DetailsEventHandler, thing5 as (Boolean) -> Unit, composer, updateChangedFlags(1)
            )
            // Unlike the other branches, this one also passes flags through updateChangedFlags as
            // a second flags value.
            3 -> d_2.g(
                receiver as EpisodeUiModel, instance as Function1<*, *>, thing as Function1<*, *>, lastCallback,
                handler as EpisodeContentState, listener as Function1<*, *>, thing1 as Function1<*, *>,
                thing2 as Function0<*>, thing3 as Function1<*, *>, paras as Function1<*, *>,
                other as Function1<*, *>, para, thing4 as Function0<*>, last as Function1<*, *>,
                thing5 as Function0<*>, composer, updateChangedFlags(9), updateChangedFlags(flags)
            )
            else -> (receiver as EpisodeDetailsFragmentFragment).renderEpisode(
                instance as EpisodeDetailsUiModel, flags, para, thing as EpisodeEventHandler,
                handler as EpisodeEventHandler, listener as EpisodeHeaderHandler, thing1 as EpisodeEventHandler,
                thing2 as EpisodeActionHandler, thing3 as NotesEventHandler, paras as DetailsMenuHandler,
                lastCallback, other as EpisodeEventHandler, thing4 as EpisodeEventHandler,
                last as NotesEventHandler, thing5 as (Boolean) -> Unit, composer, updateChangedFlags(1)
            )
        }
        // Always returns Unit, whichever screen was drawn.
        return Unit
    }

}
