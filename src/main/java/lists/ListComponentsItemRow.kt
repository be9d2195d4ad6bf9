package lists

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.widget.LoweredUi

/** A horizontal row of [entries] (a details screen's sub-lane); a click on an item calls [onClick] with it. */
fun ListComponents.itemRow(entries: List<*>, onClick: Any?, modifier: Modifier, composer: Composer, changed: Int) =
    LoweredUi.run(composer) {
        LazyRow(
            modifier = modifier,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            items(entries) { item -> LoweredUi.ItemRow(item, onClick, Modifier.width(280.dp)) }
        }
    }
