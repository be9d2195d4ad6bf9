/*
 * Draws the share sheet's header as a composable invoked with the given composer: a title
 * resource, the shared item's title, then a subtitle line.
 */
package app.bookauthor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import social.share.SocialShareUiModel

/** The share sheet's header (lowered): the sheet's title, then the shared item's title and author. */
object ShareSheetHeader {
    @JvmStatic
    fun ProfileScreen(item: SocialShareUiModel, titleRes: Int, modifier: Modifier?, subtitle: String?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
                Text(stringResource(titleRes), style = MaterialTheme.typography.titleMedium)
                // The title wraps to two lines at most; the next line prefers subtitle over the
                // item's author, so a null subtitle with an author set shows the author, and both
                // null draw no third line.
                Text(item.title, maxLines = 2, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(top = 8.dp))
                (subtitle ?: item.author)?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
