package content

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable

/** ComponentActivity.setContent as the lowered activities call it, with the content as a lowered composable lambda. */
object ContentSetter {
    @JvmStatic
    fun setContent(activity: ComponentActivity, content: Any) {
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable () -> Unit
        activity.setContent(content = body)
    }
}
