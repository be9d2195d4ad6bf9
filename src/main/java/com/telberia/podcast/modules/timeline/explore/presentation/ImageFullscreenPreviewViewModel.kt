package com.telberia.podcast.modules.timeline.explore.presentation

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** What the full-screen image preview shows: the app bar title and the image URLs, in order. */
internal data class ImageFullscreenPreviewProps(
    val appBarTitle: String = "",
    val previews: List<String> = emptyList(),
)

/**
 * Activity-scoped holder of the full-screen preview: the screen that opens the preview sets the images with [show],
 * ImageFullScreenFragment reads them.
 */
internal class ImageFullscreenPreviewViewModel : ViewModel() {
    private val props = MutableStateFlow(ImageFullscreenPreviewProps())

    val imageFullscreenPreviewProps: StateFlow<ImageFullscreenPreviewProps> = props.asStateFlow()

    fun show(appBarTitle: String, previews: List<String>) {
        props.value = ImageFullscreenPreviewProps(appBarTitle, previews)
    }
}
