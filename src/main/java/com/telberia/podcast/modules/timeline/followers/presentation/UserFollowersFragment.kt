package com.telberia.podcast.modules.timeline.followers.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.followers.ActionUserFollowersFragmentToUserIdentityFragment
import app.followers.UserFollowersViewModel
import base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import theme.primaryText

/**
 * A user's followers or following list (users/{id}/followers, users/{id}/following): the view model
 * loads it (type and userId from the navigation arguments), titled with the user's name; a user's click opens their profile.
 */
@AndroidEntryPoint
class UserFollowersFragment : BaseFragment(34) {
    val viewModel: UserFollowersViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                val state = viewModel.state.collectAsState().value
                val users = state.users
                LazyColumn(Modifier.fillMaxSize()) {
                    // The list's title: the user whose list it is (the state's userName, from the navigation's "name").
                    item { Text(state.userName, Modifier.padding(16.dp), MaterialTheme.colorScheme.primaryText, style = MaterialTheme.typography.titleLarge) }
                    items(users, key = { it.id }) { user ->
                        // The page's text colour (AppColors' mainText), on the theme's page background by day and at night.
                        Text(user.name, Modifier.fillMaxWidth().clickable { navigateToUserDetails(user.id) }.padding(16.dp), MaterialTheme.colorScheme.primaryText)
                    }
                }
            }
        }

    fun navigateToUserDetails(userId: String) {
        findNavController().navigate(ActionUserFollowersFragmentToUserIdentityFragment(userId))
    }
}
