/*
 * Stores every argument of a placeholder text-field call so the call can be replayed on
 * recomposition. invoke forwards all arguments unchanged, except that the lowest bit of changed is
 * set.
 */
package app.player.ui

import com.bumptech.glide.f_2
import input.KeyboardConfig
import androidx.compose.ui.Modifier

import androidx.compose.runtime.Composer

// Recomposition entry for the placeholder text field
class PlaceholderTextField(
    val placeholder: String,
    val modifier: Modifier,
    val enabled: Boolean,
    val singleLine: Boolean,
    val onValueChange: (String) -> Unit,
    val value: String,
    val readOnly: Boolean,
    val keyboardOptions: KeyboardConfig,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // A changed value of 4 becomes 5; defaults and force are not combined into it.
        val flags = V.d_2.V(changed or 1)
        f_2.m(
            placeholder, modifier, enabled, singleLine, onValueChange, value, readOnly,
            keyboardOptions, composer, flags, defaults
        )
    }
}
