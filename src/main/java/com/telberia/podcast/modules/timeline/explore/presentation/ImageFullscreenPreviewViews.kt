/*
 * Holds the stateless parts of the full-screen image preview: an app bar whose back button runs
 * the caller's action, and a vertical list that loads each image URL asynchronously at full width.
 * The title, back action and URLs all come from the caller, so these composables keep no state of
 * their own.
 */
package com.telberia.podcast.modules.timeline.explore.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** The preview's app bar: [title] with a back button that runs [backClickAction]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PAppBar(title: @Composable () -> Unit, backClickAction: () -> Unit) {
    // The title slot is passed through unchanged, so the caller decides its text and style.
    TopAppBar(
        title = title,
        navigationIcon = {
            IconButton(onClick = backClickAction) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/** The preview images, full width, one under the other. */
@Composable
internal fun ImageFullscreenPreviewListView(modifier: Modifier, images: List<String>) {
    // LazyColumn composes only the rows on screen, so images load as they scroll into view.
    LazyColumn(modifier = modifier) {
        // Rows are keyed by position, so duplicate URLs are allowed; FillWidth scales each image
        // to the row's width while keeping its aspect ratio, with 4 dp above and below.
        items(images) { url ->
            AsyncImage(
                model = url,
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            )
        }
    }
}
