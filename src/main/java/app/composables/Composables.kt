package app.composables

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

/** The screens' shared small composables and their icons. */
object Composables {
    /** The plus icon of subscribe and add actions. */
    @JvmStatic
    fun addIcon(): ImageVector = Icons.Filled.Add
}
