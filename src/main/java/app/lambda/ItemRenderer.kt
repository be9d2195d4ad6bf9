package app.lambda

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.home.model.ChannelUIModel
import coil.compose.AsyncImage

/**
 * The item content of a lazy row (the composable block of `items(count) { index -> }`): [kind] 0 (the only
 * one) draws channel [index] of [items] (a ChannelUIModel list) as its logo over its name.
 */
class ItemRenderer(private val kind: Int, private val items: List<*>) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        scope as LazyItemScope
        val item = items[(index as Number).toInt()]
        val body: @Composable () -> Unit = { ChannelItem(item as ChannelUIModel) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}

@Composable
private fun ChannelItem(channel: ChannelUIModel) {
    Column(Modifier.padding(horizontal = 8.dp)) {
        AsyncImage(
            model = channel.logo,
            contentDescription = channel.name,
            modifier = Modifier.size(96.dp).clip(RoundedCornerShape(8.dp)),
        )
        Text(channel.name, Modifier.padding(top = 4.dp).size(width = 96.dp, height = 20.dp), maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
