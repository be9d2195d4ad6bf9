/*
 * Replays one of four composable render calls, picked by kind, from eight untyped argument slots:
 * a channel details render (2), a section listing render (1), the podcast bottom sheet (0), or
 * z_2.e for any other kind. Each branch casts the slots to the types its call expects, so the
 * constructor arguments must be supplied in the order and types of the chosen kind; a mismatch
 * throws when invoked. Neither the flags constructor argument nor the changed argument is used,
 * and each branch passes its own fixed constant through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.home.compose

import androidx.appcompat.widget.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.action.ActionDispatcher
import app.action.FunctionReferenceAdapter
import app.actions2.ViewModelActionInvoker
import app.bookauthor.ClickActionHandler
import app.channel5.ChannelDetailsUIModel
import app.home.model.SectionListingUIModel
import app.home.screen.ReceiverCallback
import app.home.screen.SectionListingActionLambda
import app.notifications5.ActionDispatcher as NotificationActionDispatcher
import app.playback2.PlayerFunctionAdapter
import app.player.ui2.ActionInvoker
import podcast.details.PodcastDetailsUIModel
import podcast.details.OblaViaModel
import app.recommended.RecommendedPlaylistsReference
import app.settings.ui.StateReducer
import app.ui3.PodcastScreens
import com.telberia.podcast.modules.home.channel.presentation.ChannelDetailsFragment
import com.telberia.podcast.modules.home.presentation.SectionListingFragment
import notifications2.CommentLikeNotification
import java.io.Serializable

class MultiSectionLambda(
    private val target: Any?,
    private val data: Any?,
    private val payload: Serializable?,
    private val first: Function<*>?,
    private val second: Function1<*, *>?,
    private val third: Any?,
    private val fourth: Function<*>?,
    private val extra: Any?,
    flags: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // target is the fragment whose member render function is called. The remaining slots
            // carry its model and handlers, and each may be null except data.
            2 -> {
                val b = target as ChannelDetailsFragment
                b.renderChannelContent(
                    data as ChannelDetailsUIModel,
                    payload as ClickActionHandler?,
                    first as ActionDispatcher?,
                    second as FunctionReferenceAdapter<*, *>?,
                    third as StateReducer?,
                    fourth as FunctionReferenceAdapter<*, *>?,
                    extra as FunctionReferenceAdapter<*, *>?,
                    composer,
                    updateChangedFlags(16801793)
                )
            }
            // Unlike kind 2, the model in data may be null here, and so may every handler slot.
            1 -> {
                val b = target as SectionListingFragment
                b.renderState(
                    data as SectionListingUIModel?,
                    payload as RecommendedPlaylistsReference?,
                    first as ReceiverCallback?,
                    second as ReceiverCallback?,
                    third as ReceiverCallback?,
                    fourth as ReceiverCallback?,
                    extra as SectionListingActionLambda?,
                    composer,
                    updateChangedFlags(16777217)
                )
            }
            // Here target is the model rather than a receiver. target, third and extra are cast to
            // non-null types, so a null in any of them throws.
            0 -> {
                PodcastScreens.PodcastBottomSheet(
                    target as PodcastDetailsUIModel,
                    data as ViewModelActionInvoker<Unit>?,
                    payload as String?,
                    first as ViewModelActionInvoker<Unit>?,
                    second as M0.j?,
                    third as OblaViaModel,
                    fourth as ViewModelActionInvoker<Unit>?,
                    extra as Modifier,
                    composer,
                    updateChangedFlags(262153)
                )
            }
            else -> {
                // target, second and fourth are non-null casts here; second must accept a Boolean
                // and fourth must take no arguments.
                z_2.e(
                    target as CommentLikeNotification,
                    data as NotificationActionDispatcher?,
                    payload as NotificationActionDispatcher?,
                    first as PlayerFunctionAdapter?,
                    second as Function1<Boolean, Unit>,
                    third as PlayerFunctionAdapter?,
                    fourth as Function0<Unit>,
                    extra as ActionInvoker?,
                    composer,
                    updateChangedFlags(24585)
                )
            }
        }
    }
}
