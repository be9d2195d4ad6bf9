/*
 * Hosts the listen-later list as a ComposeView built in onCreateView. Its content collects
 * EvraLioViewModel's state, so the composition recomposes on each new state.
 */
package com.telberia.podcast.modules.library.listen_later.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.downloads.EvraLioViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "listen later" list (evraLio). Hosts EvraLioViewModel; the list's callbacks
 * (app.timeline2.FragmentCallbackAdapter) navigate from this fragment.
 */
@AndroidEntryPoint
class EvraLioFragment : Fragment() {
    /**
     * viewModels() creates the view model on first access, scoped to this fragment, and keeps it
     * across configuration changes.
     */
    val viewModel: EvraLioViewModel by viewModels()

    /**
     * Each call builds a new ComposeView, so a recreated view starts a fresh composition.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                // The state flow is collected only while this content is in composition.
                viewModel.state.collectAsState()
            }
        }
}
