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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import support.SupportAttachmentUIModel

/**
 * R8-merged content of the support form's attachment row (e_2.g, kind 4): each attached image with a remove
 * button ([onRemoveAttachment] gets the image), then the empty placeholder tiles; while more images may be
 * attached, the first placeholder is the add tile ([onAddAttachment]).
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
        scope.items(state.placeholderCount) { index ->
            val canAdd = state.showAttachImage && index == 0
            val tile = Modifier.size(72.dp).clip(RoundedCornerShape(8.dp)).background(MaterialTheme.colorScheme.surfaceVariant)
            Box(if (canAdd) tile.clickable { onAddAttachment() } else tile, contentAlignment = Alignment.Center) {
                if (canAdd) Icon(Icons.Filled.Add, contentDescription = null)
            }
        }
    }
}
