/*
 * Shows the downloads screen header in Compose and leaves the screen when the view model's state
 * asks for it. The back and action callbacks only notify the view model's event dispatcher.
 * Navigation happens later, when onViewCreated sees DownloadsBackClicked in the state and pops the
 * back stack.
 */
package com.telberia.podcast.modules.library.downloads.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels

import base.BaseFragment

import com.telberia.podcast.R

import app.downloads.DownloadsViewModel
import app.downloads.DownloadsBackClicked
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.downloads.eventDispatcher

import pp.d0_2
import pp.l0_2

import dagger.hilt.android.AndroidEntryPoint as d_2

import vp.e_2

/**
 * d_2 is Hilt's AndroidEntryPoint under an import alias, which marks this fragment for Hilt
 * injection.
 */
@d_2
class DownloadsFragment : BaseFragment(16) {
    private val viewModel: DownloadsViewModel by viewModels()

    private val tabState: e_2 = l0_2.a

    private val resourceProvider by lazy {
        requireContext().resources
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext())
            .apply {
                setContent {
                    renderTabs(
                        { viewModel.eventDispatcher.onBackClicked() },
                        { viewModel.eventDispatcher.onEpisodeDownloadClicked() },
                        true,
                    )
                }
            }

    /**
     * The flow is collected in viewLifecycleOwner's scope, so collection stops when the view is
     * destroyed and starts again with the next view. The stack is popped only when the delegate
     * action's message is DownloadsBackClicked and consume() returns non-null. Any other action,
     * or a null one, is ignored.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top bar's back arrow sends DownloadsBackClicked (the state's delegate action): the screen is left.
        viewModel.state
            .onEach { if (it.delegateAction?.takeIf { event -> event.message == DownloadsBackClicked }?.consume() != null) findNavController().popBackStack() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    @Suppress("LongParameterList")
    @Composable
    private fun renderTabs(
        onBackClick: () -> Unit,
        onActionClick: () -> Unit,
        enabled: Boolean,
    ) {
        // The header gets the downloads_tab_label string and the back callback. Its trailing
        // IconButton calls onActionClick and has no content of its own.
        d0_2.Z(d0_2.d2(R.string.downloads_tab_label), onBackClick) {
            IconButton(onClick = onActionClick) {}
        }
    }
}
