/*
 * Packs one of ten composable calls into a single two-argument function object, choosing the call
 * by an integer kind fixed at construction. The two stored values are cast to the types that kind
 * expects, so a kind that does not match its payload fails with ClassCastException only when
 * invoked. For most kinds the first invoke argument is the composer and the second is ignored.
 * Kind 6 instead reads them as a View and a rectangle to build a screenshot request.
 */
package app.ui.compose4

import android.view.View
import app.actions2.ViewModelActionInvoker
import app.feature.AudioBookScreenState
import app.feature.ConfiguredPremiumIcon
import app.home.model.PodcastItemUIModel
import app.home.model2.PodcastEpisode
import app.notifications5.ActionDispatcher
import app.playback2.PlayerFunctionAdapter
import app.notifications4.Notification2 as PlayerCallbacks
import notifications2.ListItem
import app.podcast.ui2.EpisodeUIModel
import app.share.ScreenshotRequest
import app.share.SocialShareController
import social.share.SocialShareUiModel
import app.subscription2.PremiumFeatureCardUIModel
import app.ui.compose3.ComposeUiHelpers
import com.telberia.podcast.modules.home.episode.presentation.EpisodeDetailsFragmentFragment
import com.telberia.podcast.modules.user.authentication.otp_authentication.otp.presentation.OtpFragment

/**
 * kind selects the branch in invoke, and first and second hold that branch's arguments, so their
 * meaning changes from kind to kind.
 */
class ComposeCallbackLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any,
    @JvmField val second: Any?
) : (Any?, Any?) -> Unit {

    /**
     * Stores the text first and the fragment second under kind 9, which invoke reaches through its
     * else branch; flags is not kept.
     */
    constructor(fragment: OtpFragment, text: String, flags: Int) : this(9, text, fragment)

    constructor(first: Any, second: Any?, flags: Int, kind: Int) : this(kind, first, second)

    /**
     * Fixes kind 6, the only kind whose invoke arguments are not a composer and flags.
     */
    constructor(controller: SocialShareController, uiModel: SocialShareUiModel) : this(6, controller, uiModel)

    /**
     * Only the UI model and list item are stored under kind 8. The icon and flags are not kept, so
     * the card is drawn from those two values alone.
     */
    constructor(
        uiModel: PremiumFeatureCardUIModel,
        item: ListItem,
        icon: ConfiguredPremiumIcon,
        flags: Int
    ) : this(8, uiModel, item)

    /**
     * Each composable branch passes its own constant through V.d_2.V (1, 49, 73, 9 or 65), never
     * anything derived from changed.
     */
    override fun invoke(composer: Any?, changed: Any?) {
        when (kind) {
            0 -> android.support.v4.media.session.b_2.H(
                first as String,
                second as ViewModelActionInvoker,
                composer as V.p_2,
                V.d_2.V(1)
            )
            1 -> {
                val content = second as d0.a_2
                ComposeUiHelpers.VerticalGap(
                    first as h0.q_2,
                    content,
                    composer as V.p_2,
                    V.d_2.V(49)
                )
            }
            2 -> androidx.appcompat.widget.z_2.A(
                first as EpisodeUIModel,
                second as PlayerFunctionAdapter,
                composer as V.p_2,
                V.d_2.V(1)
            )
            3 -> androidx.core.widget.d_2.H(
                first as EpisodeUIModel,
                second as PlayerFunctionAdapter,
                composer as V.p_2,
                V.d_2.V(1)
            )
            // Kind 4 is the only branch that accepts a null second value.
            4 -> (first as EpisodeDetailsFragmentFragment).pageOpenEffect(
                second as PodcastEpisode?,
                composer as V.p_2,
                V.d_2.V(73)
            )
            5 -> androidx.appcompat.widget.z_2.h(
                first as PlayerCallbacks,
                second as ActionDispatcher,
                composer as V.p_2,
                V.d_2.V(1)
            )
            6 -> {
                // The caller must pass the View first and an n0.c_2 second, or these casts throw.
                val view = composer as View
                val rect = changed as n0.c_2
                val uiModel = second as SocialShareUiModel
                val controller = first as SocialShareController
                val id = uiModel.id
                val store = controller.store
                // The request pairs the model's id with the view and rect and is handed to the
                // controller's store with a null first argument.
                store.k(
                    null,
                    ScreenshotRequest(id, view, rect)
                )
            }
            7 -> androidx.core.widget.d_2.D(
                first as PodcastItemUIModel,
                second as ListItem,
                composer as V.p_2,
                V.d_2.V(1)
            )
            8 -> AudioBookScreenState.PremiumFeatureCard(
                first as PremiumFeatureCardUIModel,
                second as ListItem,
                composer as V.p_2,
                V.d_2.V(9)
            )
            else -> (second as OtpFragment).ScreenContent(
                first as String,
                composer as V.p_2,
                V.d_2.V(65)
            )
        }
    }
}
