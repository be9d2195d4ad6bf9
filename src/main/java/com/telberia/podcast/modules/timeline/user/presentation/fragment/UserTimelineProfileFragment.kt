package com.telberia.podcast.modules.timeline.user.presentation.fragment

import android.net.Uri
import android.os.Bundle
import com.telberia.podcast.modules.timeline.user.presentation.fragment.ProfileLoadingBar as o
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import base.BaseFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telberia.podcast.modules.timeline.user.presentation.fragment.ProfileToolbar
import dagger.hilt.android.AndroidEntryPoint
import userprofile.UserTimelineRepository as ProfileDependency
import javax.inject.Inject
import app.playback2.PlayerViewModel as GlobalPlayerViewModel
import app.flow.UserActivityProfileViewModel as UserTimelineProfileViewModel
import app.json.UserProfile as BaseProfile
import app.state.UserTimelineProfileUIState as UserTimelineProfileState
import app.flow.UserActivityProfileViewModel as TimelineHomeViewModel

@AndroidEntryPoint
class UserTimelineProfileFragment : BaseFragment(33) {

    @Inject
    lateinit var profileDependency: ProfileDependency

    /**
     * Each viewModels() instance is scoped to this fragment and cleared with it, not shared with
     * the activity.
     */
    val profileViewModel: UserTimelineProfileViewModel by viewModels()
    private val timelineViewModel: TimelineHomeViewModel by viewModels()
    private val playerViewModel: GlobalPlayerViewModel by viewModels()
    /**
     * Lazy because findNavController only works once the fragment is inside a NavHost; a plain
     * initializer would run at construction.
     */
    private val navController by lazy { findNavController() }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent { renderContent() }
        }
    }

    @Composable
    private fun renderContent() {
        val profileState by profileViewModel.profileState.collectAsState()
        val currentMediaUri = playerViewModel.playerController.currentPlaybackMediaUri

        ProfileTopBar(profileState)
        ObserveUri(profileState.profile, currentMediaUri)
        // A loaded profile's view is tracked once (the first commit's ProfileViewTracker: view_profile, or view_my_profile).
        profileState.profile?.let { LaunchedEffect(it.id) { app.profile.callbacks.ProfileViewTracker(deepLinkUri, this@UserTimelineProfileFragment, it.infoUiModel()).track() } }
        // The view model's failure message (a refused follow, a failed load: a string id in the action state) shows
        // as a toast, as the other pages show their view models' messages, and is then reset (MessageStateUpdate), so a
        // return to the profile does not show it again.
        val failure = profileState.action as? app.common.state.FilteredState
        LaunchedEffect(failure) { if (failure != null) { androidx.appcompat.app.b_2.Q(androidx.appcompat.app.b_2.A(failure.message, 3), requireContext()); profileViewModel.updateState { copy(action = null) } } }
    }

    // Runs once for a loaded profile with the current media uri
    @Composable
    private fun ObserveUri(profile: BaseProfile?, uri: Uri?) {
        if (profile != null) {
            // Keyed on Unit, so a later uri change never restarts this; it re-runs only if profile
            // turns null and then non-null again.
            LaunchedEffect(Unit) {
                if (uri != null) {
                    // The uri only decides whether the call happens; onUriChanged receives just
                    // the profile.
                    timelineViewModel.onUriChanged(profile)
                }
            }
        }
    }

    @Composable
    private fun ProfileTopBar(state: UserTimelineProfileState) {
        if (state.profile != null) {
            val profile: BaseProfile = state.profile
            ProfileToolbar(
                state.userInfo,
                profile.isFollowed,
                state.isMyProfile,
                ::navigateBack,
                profileViewModel::toggleSubscription,
                ::navigateToEditAccount,
                profileViewModel::shareAccount
            )
        } else {
            // No profile yet: only the back action is offered
            o(::navigateBack) { CircularProgressIndicator() }
        }
    }

    private fun navigateBack() {
        navController.navigateUp()
    }

    private fun navigateToEditAccount() {
        navController.navigateToEditAccount()
    }


}
