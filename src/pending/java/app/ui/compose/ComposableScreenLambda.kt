/*
 * Keeps five captured values and one Boolean so that Compose can re-run one of four composables on
 * restart, with kind choosing which. Each constructor fixes the kind and writes its arguments into
 * the slots. Invoke then reads the slots back with unchecked casts, in the order its target needs.
 * No constructor stores the caller's changed Int, and invoke ignores the Int it is given, so every
 * restart passes a fixed flag word.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import clicks.ItemClickHandler
import clicks.UserClickHandler
import com.telberia.podcast.modules.user.authentication.multi_auth.phone.presentation.PhoneAuthenticationFragment
import common.MinimalUserItem
import common.ProfileImageStyle
import formatting.SubscriptionsFormatter
import h0.n_2
import app.home.model.MinimalUserUiModel
import premium.ActionCallback
import screens.NavigationHandler
import sections.ClickableTitleRow
import subscribed.SubscribedPodcastsScreen
import androidx.compose.ui.Modifier
import viewmodels.ComposableSubscriptionsViewModel

// Restart lambda shared by several composables; [kind] selects which one is called again.
class ComposableScreenLambda : (Composer, Int) -> Unit {
    /**
     * Only the four constructors assign this, and they set it to 0, 1, 2 or 3. No other value can
     * occur.
     */
    val kind: Int
    /**
     * These are untyped slots, checked only when invoke casts them. Each constructor and its
     * branch must therefore agree on which slot holds which value.
     */
    val firstCapture: Any?
    val secondCapture: Any?
    val thirdCapture: Any?
    val fourthCapture: Any?
    val fifthCapture: Any?
    val flagCapture: Boolean

    // kind 0
    constructor(
        channels: ComposableSubscriptionsViewModel?,
        formatter: SubscriptionsFormatter?,
        premium: ActionCallback?,
        onNavigate: ItemClickHandler?,
        onScrollDirectionChanged: (Nothing) -> Unit,
        isFiltering: Boolean,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        kind = 0
        firstCapture = channels
        secondCapture = formatter
        thirdCapture = premium
        fourthCapture = onNavigate
        fifthCapture = onScrollDirectionChanged
        flagCapture = isFiltering
    }

    // kind 2
    constructor(
        fragment: PhoneAuthenticationFragment,
        navigationHandler: NavigationHandler?,
        phoneNumber: String?,
        isLoading: Boolean,
        countryCode: String?,
        modifier: Modifier?,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        // Kind 2 puts isLoading in the Boolean slot and moves countryCode and modifier into the
        // fourth and fifth slots. That matches the order the fragment method takes them.
        kind = 2
        firstCapture = fragment
        secondCapture = navigationHandler
        thirdCapture = phoneNumber
        flagCapture = isLoading
        fourthCapture = countryCode
        fifthCapture = modifier
    }

    // kind 3
    constructor(
        modifier: h0.q_2?,
        uiModel: MinimalUserUiModel,
        isFollowing: Boolean,
        onUserClick: UserClickHandler?,
        onFollowClicked: (Nothing) -> Unit,
        imageStyle: ProfileImageStyle?,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        kind = 3
        firstCapture = modifier
        secondCapture = uiModel
        // Kind 3 fills the fifth slot before the fourth, putting onFollowClicked fifth and
        // imageStyle fourth. The else branch of invoke relies on this layout.
        flagCapture = isFollowing
        thirdCapture = onUserClick
        fifthCapture = onFollowClicked
        fourthCapture = imageStyle
    }

    // kind 1
    constructor(
        imageUrl: String?,
        name: String,
        isSelected: Boolean,
        onProfileClicked: () -> Unit,
        modifier: h0.q_2?,
        imageStyle: ProfileImageStyle?,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        kind = 1
        firstCapture = imageUrl
        secondCapture = name
        flagCapture = isSelected
        thirdCapture = onProfileClicked
        fourthCapture = modifier
        fifthCapture = imageStyle
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Kind 0 passes updateChangedFlags(1), which carries only the low bit that Compose
            // treats as forcing the call.
            0 -> {
                SubscribedPodcastsScreen(
                    firstCapture as ComposableSubscriptionsViewModel?,
                    secondCapture as SubscriptionsFormatter?,
                    thirdCapture as ActionCallback?,
                    fourthCapture as ItemClickHandler?,
                    fifthCapture as (Any?) -> Unit,
                    flagCapture,
                    composer,
                    updateChangedFlags(1),
                )
            }
            1 -> {
                ClickableTitleRow(
                    firstCapture as String?,
                    secondCapture as String,
                    flagCapture,
                    thirdCapture as () -> Unit,
                    fourthCapture as h0.q_2?,
                    fifthCapture as ProfileImageStyle?,
                    composer,
                    updateChangedFlags(1),
                )
            }
            // Unlike the other kinds, this branch calls a member of the captured fragment. It
            // passes the fixed flag word 286721 instead of 1.
            2 -> {
                (firstCapture as PhoneAuthenticationFragment).renderPhoneAuthentication(
                    secondCapture as NavigationHandler?,
                    thirdCapture as String?,
                    flagCapture,
                    fourthCapture as String?,
                    fifthCapture as Modifier?,
                    composer,
                    updateChangedFlags(286721),
                )
            }
            else -> {
                // Only kind 3 reaches this branch. The fifth capture is passed before the fourth,
                // which restores the order modifier, uiModel, isFollowing, onUserClick,
                // onFollowClicked, imageStyle.
                MinimalUserItem(
                    firstCapture as h0.q_2?,
                    secondCapture as MinimalUserUiModel,
                    flagCapture,
                    thirdCapture as UserClickHandler?,
                    fifthCapture as (Any?) -> Unit,
                    fourthCapture as ProfileImageStyle?,
                    composer,
                    updateChangedFlags(1),
                )
            }
        }
    }
}
