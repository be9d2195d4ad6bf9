package topics

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.core.widget.LoweredUi

/**
 * The content of a topics row: one chip per topic of [topics], showing its title; a click calls [onClick]
 * with the topic. [kind] is the R8 lambda selector (1 = the topics row).
 */
class TopicsContentLambda(
    private val topics: List<*>,
    private val onClick: (Any?) -> Any?,
    val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(topics) { topic ->
            AssistChip(onClick = { onClick(topic) }, label = { Text(LoweredUi.title(topic)) })
        }
    }
}
