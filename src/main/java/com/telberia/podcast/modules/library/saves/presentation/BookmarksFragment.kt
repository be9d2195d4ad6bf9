package com.telberia.podcast.modules.library.saves.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.bookmarks.BookmarksViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Saved episodes ("saves"). The screen (app.bookmarks.BookmarksScreenLambda) reads viewModel as
 * the lazy holder (viewModel.value).
 */
@AndroidEntryPoint
class BookmarksFragment : Fragment() {
    val viewModel: Lazy<BookmarksViewModel> = viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                viewModel.value.state.collectAsState()
            }
        }
}
