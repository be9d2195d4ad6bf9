package app.lambda

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.home.model.LiteOblaViaModel
import app.podcast.ui2.ChapterUIModel
import app.ui.compose3.ComposeUiHelpers
import app.ui3.PodcastScreens
import coil.compose.AsyncImage

/**
 * A podcast's cover with its title under it, [size] dp wide (120 when 0); a click passes the
 * podcast's id to [onClick] (a one-argument callback) or runs it (a no-argument one).
 * [secondary] and [modifier] are the lowered call's other slots (modifier null = none).
 */
@Suppress("UNUSED_PARAMETER")
fun PodcastScreens.PodcastCover(
    podcast: LiteOblaViaModel,
    onClick: Any?,
    secondary: Any?,
    modifier: Modifier?,
    size: Float,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val width = if (size > 0f) size.dp else 120.dp
    val body: @Composable () -> Unit = {
        Column((modifier ?: Modifier).width(width).clickable { invokeClick(onClick, podcast.id) }) {
            AsyncImage(
                model = podcast.imgURL,
                contentDescription = podcast.title,
                modifier = Modifier.size(width).clip(RoundedCornerShape(8.dp)),
            )
            Text(
                podcast.title,
                Modifier.padding(top = 4.dp),
                style = MaterialTheme.typography.bodyMedium,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * One chapter row of an episode: its number ([listIndex]), name and start time; a click runs
 * [onClick] (the row's action). [spacing] is the row's vertical padding in dp.
 */
@Suppress("UNUSED_PARAMETER")
fun ComposeUiHelpers.Companion.ChapterItem(
    listIndex: Int,
    chapter: ChapterUIModel,
    spacing: Float,
    onClick: Any?,
    onItemClick: Any?,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        Row(
            (modifier ?: Modifier).fillMaxWidth().clickable { invokeClick(onClick, chapter) }
                .padding(horizontal = 24.dp, vertical = spacing.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("$listIndex", Modifier.width(32.dp), style = MaterialTheme.typography.bodyMedium)
            Text(
                chapter.name,
                Modifier.weight(1f),
                style = MaterialTheme.typography.bodyMedium,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            Text(chapter.startTime, style = MaterialTheme.typography.bodySmall)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** Runs a click callback: a one-argument one with [argument], a no-argument one as it is. */
@Suppress("UNCHECKED_CAST")
internal fun invokeClick(callback: Any?, argument: Any?) {
    when (callback) {
        is Function1<*, *> -> (callback as (Any?) -> Any?).invoke(argument)
        is Function0<*> -> callback.invoke()
    }
}
