/*
 * Renders one content card from a CardModel in lowered composable form. card builds the card's
 * composable body as a lambda and then invokes it directly with the caller's Composer. The body
 * stacks the artwork, the title and an optional subtitle in a Column that carries the caller's
 * modifier.
 */
package app.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.cardmodels.CardModel
import coil.compose.AsyncImage

/** The list screens' content cards. */
object Cards {
    /** A content card (lowered): the square artwork, the title and, when set, the subtitle below it. */
    @JvmStatic
    fun card(card: CardModel, modifier: Modifier, composer: Composer, changed: Int) {
        // The body is an ordinary composable lambda, so the runtime shape cast below can call it
        // with the given composer.
        val body: @Composable () -> Unit = {
            Column(modifier) {
                // The artwork is cropped to a square as wide as the card, with 8 dp rounded
                // corners, and the title serves as its content description.
                AsyncImage(
                    model = card.imageUrl,
                    contentDescription = card.title,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(8.dp)),
                )
                Text(
                    card.title,
                    Modifier.padding(top = 8.dp),
                    style = MaterialTheme.typography.titleSmall,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                // A null subtitle adds no row, so the card then ends with the title.
                card.subtitle?.let {
                    Text(it, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
        }
        // At runtime a parameterless composable lambda takes a Composer and a changed-flags Int,
        // and the cast exposes that shape. The caller's changed bits are not forwarded, and 0 is
        // passed instead.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
