/*
 * Renders the user suggestions list in Compose, backed by the explore users view model.
 */
package com.telberia.podcast.modules.timeline.explore.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.imagefullscreen.ExploreUsersViewModel as HomeSharedListViewModel

@AndroidEntryPoint
internal class UsersSuggestionsFragment : Fragment() {
    /**
     * When nested, the parent fragment owns the view model and shares it with its other children;
     * otherwise this fragment owns it.
     */
    internal val homeSharedListViewModel: HomeSharedListViewModel by
    viewModels(
        ownerProducer = { parentFragment ?: this }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        ComposeView(requireContext()).apply {
            setContent {
                JetxTheme {
                    // The list receives the view model itself rather than a state snapshot.
                    UsersSuggestionsList(viewModel = homeSharedListViewModel)
                }
            }
        }

}
