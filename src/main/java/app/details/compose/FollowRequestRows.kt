/*
 * Draws the follow requests as one vertical Compose block, with every UI call run through
 * LoweredUi.run on the given composer. Each request becomes a row whose three callbacks all
 * receive the same requester id, so the caller decides what opening, accepting or declining does.
 * The function keeps no state and redraws whatever list it is handed.
 */
package app.details.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.widget.LoweredUi
import app.json.MinimalUserProfile
import coil.compose.AsyncImage

/**
 * The notifications screen's follow requests (slot 22 of [ScreenSlotLambda]): one row per
 * requester with avatar, name and handle; a tap calls [onClick], the check button [onAccept] and
 * the close button [onDecline], each with the requester's user id.
 */
fun androidx.appcompat.app.a_2.n(
    requests: List<MinimalUserProfile>,
    onAccept: (Any?) -> Any?,
    onDecline: (Any?) -> Any?,
    onClick: (Any?) -> Any?,
    composer: Composer,
    changed: Int,
) = LoweredUi.run(composer) {
    // A plain Column composes every request at once rather than lazily, so each row exists in the
    // composition together.
    Column(Modifier.fillMaxWidth()) {
        // Rows follow the list's order; an empty list leaves an empty column.
        requests.forEach { request ->
            Row(
                Modifier.fillMaxWidth().clickable { onClick(request.id) }.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Reading the image into a local lets the null check smart-cast it for AsyncImage.
                val image = request.image
                // With no image, no avatar or placeholder is drawn, so the text starts at the
                // row's edge.
                if (image != null) {
                    AsyncImage(
                        model = image, contentDescription = null, contentScale = ContentScale.Crop,
                        modifier = Modifier.size(48.dp).clip(CircleShape),
                    )
                }
                // Weight 1 gives the text all width left after the avatar and both buttons,
                // keeping the buttons at the row's end.
                Column(Modifier.weight(1f)) {
                    Text(request.name, style = MaterialTheme.typography.titleSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    // The handle line appears only when a handle is present.
                    request.userHandle?.let {
                        Text(it, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }
                // Both icon buttons pass a null content description.
                IconButton(onClick = { onAccept(request.id) }) { Icon(Icons.Filled.Check, contentDescription = null) }
                IconButton(onClick = { onDecline(request.id) }) { Icon(Icons.Filled.Close, contentDescription = null) }
            }
        }
    }
}
