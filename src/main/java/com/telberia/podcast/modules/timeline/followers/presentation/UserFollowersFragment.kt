package com.telberia.podcast.modules.timeline.followers.presentation

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.followers.UserFollowersViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * A user's followers or following list (users/{id}/followers, users/{id}/following).
 */
@AndroidEntryPoint
class UserFollowersFragment : Fragment() {
    val viewModel: UserFollowersViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // The view model loads the list (type and userId from the navigation arguments) when
            // it is first read here.
            Log.d(viewModel.logTag, "onCreateView")
            setContent {}
        }
}
