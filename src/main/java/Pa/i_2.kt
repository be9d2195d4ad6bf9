package Pa

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * R8-merged label slot of the feedback text field: the field's [placeholder] text, in the primary color while the
 * field is [highlighted], and in the small label style once the field is focused or holds text.
 */
class i_2(
    @JvmField val highlighted: Boolean,
    @JvmField val placeholder: String,
    @JvmField val isFocused: State<Boolean>,
    @JvmField val textState: State<*>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val body: @Composable () -> Unit = {
            val raised = isFocused.value || (textState.value as? CharSequence)?.isNotEmpty() == true
            Text(
                placeholder,
                color = if (highlighted) MaterialTheme.colorScheme.primary else Color.Unspecified,
                style = if (raised) MaterialTheme.typography.bodySmall else MaterialTheme.typography.bodyLarge,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
