package app.lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.home.model2.Message
import com.telberia.podcast.R

/** The list screens' shared sections. */
object ListScreens {
    /**
     * The heading of a comments section (lowered): "Comments" with the total count of [summary] (a comments page);
     * while there are comments, a tap hands the summary to [onAction] (which opens them).
     */
    @JvmStatic
    fun commentsHeader(summary: Any?, onAction: Function1<*, *>, hasComments: Boolean, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val count = (summary as? Message<*>)?.commentsCount
            var modifier = Modifier.fillMaxWidth()
            if (hasComments) {
                @Suppress("UNCHECKED_CAST")
                modifier = modifier.clickable { (onAction as (Any?) -> Any?).invoke(summary) }
            }
            Row(modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(stringResource(R.string.comments_title), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                if (count != null) Text(count.toString(), style = MaterialTheme.typography.titleMedium)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
