/*
 * Hosts the support screen in Compose and feeds the support view model from the fragment. An
 * optional font size argument becomes two text events, and picked images come back as another text
 * event.
 */
package com.telberia.podcast.modules.support.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import base.BaseFragment
import androidx.fragment.app.viewModels
import app.TextEvent
import com.telberia.podcast.R
import dagger.hilt.android.AndroidEntryPoint
import app.support2.SupportViewModel
import app.support2.SupportScreen

@AndroidEntryPoint
internal class SupportFragment : BaseFragment(30) {
    val viewModel: SupportViewModel by viewModels()
    /**
     * Null only when the fragment has no arguments; a bundle without the key yields 0f.
     */
    private val fontSize: Float? by lazy { arguments?.getFloat("fontSize") }
    /**
     * Registered at construction, since result launchers must exist before the fragment is
     * created; the picked image's URI is sent as event 1.
     */
    private val activityResultLauncher = registerForActivityResult(PickVisualMedia()) { uri ->
        viewModel.update(TextEvent(uri.toString(), 1))
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        fontSize?.let {
            viewModel.run {
                update(
                    TextEvent(getString(R.string.fontSize), 21)
                )
                update(
                    TextEvent(getString(R.string.fontSizeText, it.toInt().toString()), 22)
                )
            }
        }
        return ComposeView(requireContext()).apply {
            setContent {
                SupportScreen()
            }
        }
    }

    @Composable
    fun renderContent() {
        // Keyed on Unit, so the collector starts once when composed and runs until it leaves
        // composition; each request opens an images-only picker.
        LaunchedEffect(Unit) {
            viewModel.filePickerRequests.collect {
                activityResultLauncher.launch(
                    PickVisualMediaRequest(PickVisualMedia.ImageOnly)
                )
            }
        }
    }
}
