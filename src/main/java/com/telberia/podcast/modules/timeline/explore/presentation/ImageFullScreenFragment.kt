/*
 * Shows full-screen image previews inside a Compose scaffold, with an app bar whose title and
 * image list come from a preview view model. The view model is looked up with the activity as
 * owner, so this fragment reads the same props that other activity-scoped users write. Back
 * actions go through the activity's back dispatcher.
 */
package com.telberia.podcast.modules.timeline.explore.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telberia.podcast.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImageFullScreenFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = ComposeView(requireContext()).apply {
        setContent {
            renderContent()
        }
    }

    @Composable
    fun renderContent() {
        // Scoped to the activity rather than this fragment, so the view model and its props
        // outlive this fragment.
        val imageFullscreenPreviewViewModel: ImageFullscreenPreviewViewModel =
            hiltViewModel<ImageFullscreenPreviewViewModel>(requireActivity())
        // Collection pauses while the lifecycle is below started, and each new props value
        // recomposes the title and the list.
        val props by imageFullscreenPreviewViewModel.imageFullscreenPreviewProps.collectAsStateWithLifecycle()

        JetxTheme {
            // Scaffold padding keeps the list clear of the top bar.
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                topBar = {
                    val activity = requireActivity()
                    val backPressedDispatcher = activity.onBackPressedDispatcher

                    PAppBar(
                        title = {
                            Text(
                                text = props.appBarTitle,
                                color = colorResource(R.color.appbar_text_color)
                            )
                        },
                        backClickAction = { backPressedDispatcher.onBackPressed() }
                    )
                },
                containerColor = colorResource(R.color.container_color)
            ) { paddingValues ->
                ImageFullscreenPreviewListView(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxWidth()
                        .background(colorResource(R.color.primary_background)),
                    images = props.previews.toList(),
                )
            }
        }
    }

    /** Leaves the preview the way the app bar's back button does. */
    fun navigateBack() {
        // Goes through the dispatcher, so any enabled back callback handles it first; otherwise
        // the activity's default back runs.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
