/*
 * Renders one of two profile sections from the screen state, chosen by type. Type 0 passes
 * ownership, subscription-button visibility and the profile's image, name and tree count to j.J
 * along with the premium-subscription callback. Any other type lists the profile's hosted podcasts
 * with a subscribe toggle and a ProfileActionHandler for item clicks.
 */
package app.profile.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.core.widget.j
import app.binding.ViewHolderBinder
import app.state.UserTimelineProfileScreenUiModel
import app.ui4.UiUtils
import com.telberia.podcast.modules.timeline.user.presentation.fragment.UserTimelineProfileFragment

class ProfileSubscribeContent(private val type: Int, private val fragment: UserTimelineProfileFragment, private val state: MutableState<UserTimelineProfileScreenUiModel>) :
    (ViewHolderBinder, Composer, Int) -> Unit {

    override fun invoke(
        binder: ViewHolderBinder,
        composer: Composer,
        changed: Int,
    ) = when (type) {
        // Fields are read from state.value on each call, and a null profile falls back to empty
        // strings, zero trees or an empty list.
        0 -> j.J(
            state.value.isMyProfile,
            state.value.showSubscriptionButton,
            state.value.profile?.imgUrl ?: "",
            state.value.profile?.translatedName ?: "",
            state.value.profile?.treeCount ?: 0,
            fragment.profileViewModel::onSubscribeToPremium,
            composer,
            0,
        )

        else -> UiUtils.ListSection(
            state.value.profile?.name ?: "",
            state.value.profile?.hostedPodcasts ?: emptyList(),
            fragment.profileViewModel::onToggleHostedPodcastSubscribe,
            ProfileActionHandler(5, fragment),
            composer,
            64,
        )
    }
}
