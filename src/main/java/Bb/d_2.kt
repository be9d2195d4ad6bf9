package Bb

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import support.SupportAttachmentUIModel

/**
 * R8-merged content of the support form's attachment row (e_2.g, kind 4): each attached image with a remove
 * button ([onRemoveAttachment] gets the image), then, while more images may be attached, the add tile
 * ([onAddAttachment]), then the empty placeholder tiles.
 */
class d_2(
    @JvmField val state: SupportAttachmentUIModel,
    @JvmField val onRemoveAttachment: Function1<Any?, Unit>,
    @JvmField val onAddAttachment: Function0<Unit>,
    @JvmField val kind: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val images = state.images
        scope.items(images.size) { index ->
            val image = images[index]
            Box(Modifier.size(72.dp).clip(RoundedCornerShape(8.dp))) {
                AsyncImage(model = image, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.size(72.dp))
                IconButton(onClick = { onRemoveAttachment(image) }, modifier = Modifier.align(Alignment.TopEnd).size(24.dp)) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
        }
        // the add tile while more may be attached, then the empty tiles: 4 slots with the images (placeholderCount = 3 - images)
        if (state.showAttachImage) scope.item {
            Box(tile().clickable { onAddAttachment() }, contentAlignment = Alignment.Center) { Icon(Icons.Filled.Add, contentDescription = null) }
        }
        scope.items(state.placeholderCount) { Box(tile()) }
    }

    @Composable
    private fun tile() = Modifier.size(72.dp).clip(RoundedCornerShape(8.dp)).background(MaterialTheme.colorScheme.surfaceVariant)
}
