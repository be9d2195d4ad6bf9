package rowcontent

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.core.widget.LoweredUi

/**
 * The content of a details screen's category row: one chip per entry of [entries], showing its title; a click
 * calls [onClick] with the entry. [kind] is the R8 lambda selector (22 = the "about" section's categories).
 */
class RowContentLambda(
    val kind: Int,
    private val entries: List<*>,
    private val onClick: (Any?) -> Any?,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(entries) { item ->
            AssistChip(onClick = { onClick(item) }, label = { Text(LoweredUi.title(item)) })
        }
    }
}
