package com.telberia.podcast.modules.library.saves.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.bookmarks.BookmarksScreenLambda
import app.bookmarks.BookmarksViewModel
import base.BaseFragment
import com.telberia.podcast.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Saved episodes ("saves"): the screen (app.bookmarks.BookmarksScreenLambda) reads viewModel as the lazy holder
 * (viewModel.value) and calls back the methods below by name.
 */
@AndroidEntryPoint
class BookmarksFragment : BaseFragment(19) {
    val viewModel: Lazy<BookmarksViewModel> = viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent { BookmarksScreenLambda(this@BookmarksFragment, 1).invoke(currentComposer, 1) }
        }

    /** The header's back button. */
    fun navigateBack() {
        findNavController().popBackStack()
    }

    /** The empty list's action: explore something to save. */
    fun navigateToEvraLioList() {
        findNavController().navigate(R.id.action_bookmarksFragment_to_exploreFragment)
    }

    /** A message of the screen (a string resource) as a toast. */
    fun showMessage(messageId: Int) {
        androidx.appcompat.app.b_2.Q(androidx.appcompat.app.b_2.A(messageId, 3), requireContext())
    }
}
