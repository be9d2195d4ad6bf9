/*
 * Shows a remote image in a clickable, centered box, using painters made from a label as the
 * loading and error images.
 */
package app.feature

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.lambda.ActionDispatcher
import app.image.rememberLabelPainter
import coil.compose.AsyncImage

/**
 * Clickable full-size box showing the image at [imageUrl], with a painter built from
 * [label] and [labelSize] while loading and on error.
 */
class LabelContent(
    val state: MutableState<Boolean>,
    val label: String,
    val labelSize: Float,
    val imageUrl: String,
) {
    @Composable
    operator fun invoke() {
        // Remembered so the click handler keeps the same instance across recompositions instead of
        // being rebuilt each time.
        val onClick = remember { ActionDispatcher(state, 15) }
        Box(
            androidx.compose.foundation.layout.d_2.c.clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            // Two separate painters are made from the same label and size, one for loading and one
            // for errors.
            val errorPainter = rememberLabelPainter(label, labelSize)
            val placeholderPainter = rememberLabelPainter(label, labelSize)
            // A null content description marks the image as decorative for accessibility services.
            // The rounded 8dp clip is applied after the sizing modifiers.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f),
                ).clip(RoundedCornerShape(8.dp)),
                placeholder = placeholderPainter,
                error = errorPainter,
                fallback = null,
                contentScale = E0.o.b,
            )
        }
    }
}
