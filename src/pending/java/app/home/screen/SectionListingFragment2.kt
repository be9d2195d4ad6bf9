/*
 * Hosts the section listing in Compose. The fragment's view is a ComposeView whose content gets
 * SectionListingViewModel through Hilt, observes its state flow and renders SectionListing, with
 * UI events routed back to the view model's onEvent.
 */
package app.home.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel

class SectionListingFragment2 : HiltFragmentBase() {

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        val context: Context = requireContext()

        val sectionListing = ComposeView(context)

        sectionListing.setContent {
            // Recompositions get the same instance from the surrounding ViewModelStoreOwner, so
            // loaded state persists across redraws.
            val vm: SectionListingViewModel = hiltViewModel()
            val uiState by vm.state.collectAsState()
            SectionListing(uiState, vm::onEvent)
        }

        return sectionListing
    }
}
