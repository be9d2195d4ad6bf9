package app.bridge

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import theme.primaryText

/**
 * The material3 layout the rebuilt screen pieces (sheets, dialogs, screen bodies) share: an optional title, a
 * list of items each drawn by its label and clickable through [onItemClick], and text buttons wired to the
 * callbacks the piece received.
 */
object ScreenPieceList {
    /** A labelled button: the string resource [labelRes] (or [label]) calling [onClick]. */
    class Button(val label: String?, val labelRes: Int, val onClick: () -> Unit)

    /** The text an item is drawn with: strings as they are, names of the app's models, else the value's text. */
    fun label(item: Any?): String = when (item) {
        null -> ""
        is String -> item
        is app.home.model2.Podcast -> item.name
        is app.home.model2.PrinoLin -> item.name
        is app.home.model2.Playlist -> item.name
        is app.home.model2.AudioBook -> item.name
        is app.home.model2.Article -> item.name
        is app.episodes.PlayableItem -> item.title
        is app.home.model2.Episode -> item.name
        is app.homestate.UserHeader -> item.name
        is app.commentsmodel.CommentItem -> item.text
        else -> item.toString()
    }

    /** [onItemPlay], when given, draws a play button at each item's end that calls it with the item. */
    @Composable
    fun Content(
        title: String?, items: List<Any?>, onItemClick: ((Any?) -> Unit)?, buttons: List<Button>,
        onItemPlay: ((Any?) -> Unit)? = null, isItemPlaying: (Any?) -> Boolean = { false },
    ) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            if (!title.isNullOrEmpty()) Text(title)
            if (buttons.isNotEmpty()) {
                // a row wider than the screen scrolls, so each button keeps its label on one line
                Row(Modifier.horizontalScroll(rememberScrollState())) {
                    for (button in buttons) {
                        TextButton(onClick = button.onClick) {
                            // a name from the backend (no label resource: an author's, the user's) is cut with an ellipsis, so a long one cannot push the buttons after it out of view
                            Text(if (button.labelRes != 0) stringResource(button.labelRes) else button.label.orEmpty(), if (button.labelRes != 0) Modifier else Modifier.widthIn(max = 200.dp), maxLines = 1, overflow = TextOverflow.Ellipsis)
                        }
                    }
                }
            }
            LazyColumn {
                itemsIndexed(items) { _, item ->
                    val modifier = if (onItemClick != null) {
                        Modifier.fillMaxWidth().clickable { onItemClick(item) }
                    } else {
                        Modifier.fillMaxWidth()
                    }
                    if (onItemPlay == null) {
                        Text(label(item), modifier.padding(vertical = 8.dp))
                    } else {
                        Row(Modifier.fillMaxWidth()) {
                            Text(label(item), modifier.weight(1f).padding(vertical = 8.dp))
                            IconButton(onClick = { onItemPlay(item) }) {
                                // Pause on the row that plays ([isItemPlaying]), play on the others.
                                val playing = isItemPlaying(item)
                                Icon(if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow, stringResource(if (playing) com.telberia.podcast.R.string.description_pause_episode else com.telberia.podcast.R.string.description_play_episode))
                            }
                        }
                    }
                }
            }
        }
    }

    /** [Content] called from lowered code with its [composer]. */
    fun draw(
        composer: Composer, title: String?, items: List<Any?>, onItemClick: ((Any?) -> Unit)?, buttons: List<Button>,
        onItemPlay: ((Any?) -> Unit)? = null, onPage: Boolean = false, isItemPlaying: (Any?) -> Boolean = { false },
    ) {
        // A screen body drawn on the page takes the page's text colour (AppColors' mainText), light on the dark page at night.
        val body: @Composable () -> Unit = { CompositionLocalProvider(LocalContentColor provides if (onPage) MaterialTheme.colorScheme.primaryText else LocalContentColor.current) { Content(title, items, onItemClick, buttons, onItemPlay, isItemPlaying) } }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** [LaunchedEffect] keyed on [key], called from lowered code with its [composer]. */
    fun effect(composer: Composer, key: Any?, block: suspend CoroutineScope.() -> Unit) {
        val body: @Composable () -> Unit = { LaunchedEffect(key, block) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** Runs a callback the lowered code passed as Any? (a Function0 or a Function1 taking [value]). */
    fun call(callback: Any?, value: Any? = null) {
        @Suppress("UNCHECKED_CAST")
        when (callback) {
            is Function0<*> -> callback()
            is Function1<*, *> -> (callback as (Any?) -> Any?)(value)
        }
    }
}
