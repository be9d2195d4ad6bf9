/*
 * Packs many small, unrelated lambdas into one class, each selected by the index given at
 * construction. The branches copy timeline, email, onboarding or premium dialog state, pad Compose
 * Modifiers, add placeholder rows to a LazyListScope, configure a JsonBuilder, or read billing
 * offerings and availability states. Results differ in type, so callers must cast the returned
 * Any? and must pass a p1 of the type its index casts to, or a ClassCastException follows.
 */
package app.timeline2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home.request.AvailabilityState
import app.share.SocialShareUIState
import h7.ContentSettings
import app.ui3.Loading
import app.common.state.FilteredState
import app.events.UiEvent
import app.screens2.EmailUiState
import app.premium2.PremiumFeaturesDialogUIState
import flow.recovery.EvraLioUiState
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Package
import kotlinx.serialization.json.JsonBuilder

class MixedStateUpdate(
    private val index: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when(index) {
        0 -> (p1 as TimelineFeedUIState).copy(contentSettings = Loading)
        1 -> (p1 as TimelineFeedUIState).copy(activeSlide = null)
        2 -> (p1 as TimelineFeedUIState).copy(feedActionMessage = Loading)
        3 -> (p1 as TimelineFeedUIState).copy(provisioningPaywallThemeIndex = ContentSettings, isProcessing = false)
        4 -> (p1 as TimelineFeedUIState).copy(contentSettings = ContentSettings, showFoundationDialog = false)
        5 -> (p1 as TimelineFeedUIState).copy(showFoundationDialog = true)
        6 -> SocialShareUIState(shareMsg = UiEvent(null, 2131952395))
        // Reads the Offering from the map entry's value and returns its packages. The key is
        // ignored.
        7 -> ((p1 as Map.Entry<*, *>).value as Offering).availablePackages
        8 -> (p1 as Package).product
        9 -> (p1 as Modifier).padding(start = 32.dp)
        10 -> (p1 as Modifier).padding(start = 32.dp)
        11 -> (p1 as Modifier).padding(8.dp)
        12 -> (p1 as Modifier).padding(start = 32.dp)
        13 -> (p1 as Modifier).padding(start = 32.dp)
        14 -> (p1 as Modifier).padding(top = 40.dp)
        // Adds seven FeedPlaceholderItem rows and returns Unit, because this branch works by side
        // effect.
        15 -> {
            (p1 as LazyListScope).items(7) { FeedPlaceholderItem() }
            Unit
        }
        16 -> (p1 as Modifier).padding(top = 40.dp)
        17 -> (p1 as Modifier).padding(top = 40.dp)
        18 -> (p1 as Modifier).padding(top = 40.dp)
        // Changes the builder in place so that decoding skips unknown JSON keys. The Unit result
        // is what a builder lambda returns.
        19 -> {
            (p1 as JsonBuilder).ignoreUnknownKeys = true
            Unit
        }
        20 -> {
            (p1 as JsonBuilder).ignoreUnknownKeys = true
            Unit
        }
        21 -> (p1 as AvailabilityState).id
        22 -> (p1 as EmailUiState).copy(checkEmailAction = Loading)
        23 -> (p1 as EmailUiState).copy(checkEmailAction = FilteredState(2131952767))
        // Indices 24 and 26 set body to null, while 22 sets it to Loading.
        24 -> (p1 as EmailUiState).copy(checkEmailAction = null)
        25 -> (p1 as EmailUiState).copy(checkEmailAction = ContentSettings, redirectToConfirmEmail = UiEvent(null, Unit))
        26 -> (p1 as EmailUiState).copy(checkEmailAction = null)
        27 -> (p1 as EvraLioUiState).copy(onboardingStep = Loading)
        // Reverses branch 21 by finding the AvailabilityState whose id equals the string. If no
        // entry matches, it throws IllegalStateException listing every known id.
        28 -> {
            val id = p1 as String
            AvailabilityState.entries.firstOrNull { it.id == id }
                ?: error("id of $id is not recognizable inside ${AvailabilityState.entries.map { it.id }}")
        }
        else -> (p1 as PremiumFeaturesDialogUIState).copy(allowMultiUsersDialogEvent = UiEvent(null, Unit))
    }
}
