package androidx.core.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * Shared pieces of the app composables R8 merged into the holders of this package ([d_2]): running a composable
 * body from lowered code, reading the title / subtitle / image of an item model, calling a callback of any arity,
 * and the plain item row and placeholder the list members draw.
 */
internal object LoweredUi {
    /** Runs [body] with the caller's composer (lowered call: composer and changed flags). */
    fun run(composer: Composer, body: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The first non-blank String property of [item] among [names] (their getters), or null. */
    fun text(item: Any?, vararg names: String): String? {
        if (item == null) return null
        if (item is CharSequence) return item.toString()
        for (name in names) {
            val getter = "get" + name.replaceFirstChar { it.uppercase() }
            val method = item.javaClass.methods.firstOrNull {
                it.parameterCount == 0 && (it.name == getter || it.name == name)
            } ?: continue
            val value = runCatching { method.invoke(item) }.getOrNull()
            if (value is CharSequence && value.isNotBlank()) return value.toString()
        }
        return null
    }

    fun title(item: Any?): String = text(item, "title", "name", "displayName", "label", "text").orEmpty()

    fun subtitle(item: Any?): String? = text(item, "subtitle", "description", "authorName", "author", "caption")

    fun image(item: Any?): String? = text(item, "imgURL", "imageUrl", "image", "coverUrl", "thumbnail", "avatar", "avatarUrl")

    /** Calls a Function0 / Function1 callback; a Function1 gets [arg]. Anything else is ignored. */
    @Suppress("UNCHECKED_CAST")
    fun fire(callback: Any?, arg: Any?) {
        when (callback) {
            is Function1<*, *> -> (callback as Function1<Any?, Any?>).invoke(arg)
            is Function0<*> -> callback.invoke()
        }
    }

    /** An item row: its image (when it has one), title and subtitle; a click calls [onClick] with the item. */
    @Composable
    fun ItemRow(item: Any?, onClick: Any?, modifier: Modifier, trailing: @Composable () -> Unit = {}) {
        Row(
            modifier = modifier.fillMaxWidth().clickable { fire(onClick, item) }.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            val url = image(item)
            if (url != null) {
                AsyncImage(
                    model = url, contentDescription = null, contentScale = ContentScale.Crop,
                    modifier = Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)),
                )
            }
            Column(Modifier.weight(1f)) {
                Text(title(item), style = MaterialTheme.typography.titleSmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
                subtitle(item)?.let {
                    Text(it, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
            trailing()
        }
    }

    /** A loading placeholder: rows of rounded grey boxes. */
    @Composable
    fun PlaceholderRows(rows: Int, modifier: Modifier = Modifier) {
        Column(modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            repeat(rows) {
                Box(
                    Modifier.fillMaxWidth().height(64.dp).clip(RoundedCornerShape(8.dp))
                        .background(MaterialTheme.colorScheme.surfaceVariant),
                )
            }
        }
    }
}
