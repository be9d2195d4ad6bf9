/*
 * Draws the channel header as a function object that a caller invokes with a Composer. invoke runs
 * the private Content composable, and Content reads the channel given at construction. A null
 * channel composes nothing. Otherwise a full-width column stacks an optional cover, a row with the
 * logo beside the name and count, and an optional description.
 */
package author

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.home.model.ChannelUIModel
import coil.compose.AsyncImage

/**
 * The header of the channel (publisher) page: its cover, logo, name, podcast count and
 * description; nothing while the channel has not loaded.
 */
class DetailsHeader(@JvmField val channel: ChannelUIModel?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The composable lambda is called through the (Composer, Int) function type with 0 as its
        // changed flags, so the incoming changed value is not passed on.
        val body: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Content() {
        // Returning here emits no layout, so the header takes no space until a channel is set.
        val channel = channel ?: return
        Column(Modifier.fillMaxWidth()) {
            // An empty cover string skips the image, so no blank box is reserved; at 360dp width a
            // 16:9 cover would be about 202dp tall.
            if (channel.coverImage.isNotEmpty()) {
                AsyncImage(
                    model = channel.coverImage,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
                )
            }
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // The logo is drawn even when its string is empty and is cropped into a 64dp
                // circle.
                AsyncImage(
                    model = channel.logo,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(64.dp).clip(CircleShape),
                )
                Spacer(Modifier.width(12.dp))
                Column {
                    Text(channel.name, style = MaterialTheme.typography.titleLarge)
                    // The count is shown as a bare number, so 12 renders as "12" with no label.
                    Text(channel.podcastsCount.toString(), style = MaterialTheme.typography.bodyMedium)
                }
            }
            if (channel.description.isNotEmpty()) {
                Text(
                    channel.description,
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
                // The spacer sits inside the check, so no bottom gap appears without a
                // description.
                Spacer(Modifier.height(8.dp))
            }
        }
    }
}
