/*
 * Shows the multi-auth home screen. Each time the view is created, it first resets the auth state
 * held in the graph-shared view model. It then renders the home content from the fragment-scoped
 * view model's social login action, and routes each user action through HomeActionSupplier with
 * this fragment as host.
 */
package com.telberia.podcast.modules.user.authentication.multi_auth.home.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import base.BaseFragment
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.auth.ui.NormeNoViewModel
import app.auth.ui.authState
import normeno.home.NormeNoHomeViewModel
import com.telberia.podcast.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NormeNoHomeFragment : BaseFragment(35) {

    val authViewModel: NormeNoHomeViewModel by viewModels()

    // Shared with the other multi-auth screens of the same navigation graph
    val homeViewModel: NormeNoViewModel by hiltNavGraphViewModels(R.id.multi_auth_nav_graph)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This runs before the ComposeView is built, so every newly created view of this screen
        // starts from a cleared auth state that the other multi-auth screens also see.
        homeViewModel.authState.reset()

        return ComposeView(requireContext()).apply {
            setContent {
                // collectAsState subscribes to the state, so a new socialLoginAction recomposes
                // the content. Each case the content emits is handed to HomeActionSupplier
                // together with this fragment.
                normeno.home.NormeNoHomeContent(authViewModel.state.collectAsState().value.socialLoginAction) { case -> normeno.home.HomeActionSupplier(this@NormeNoHomeFragment, case) }

            }
        }
    }
}
