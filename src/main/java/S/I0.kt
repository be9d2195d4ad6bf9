/*
 * Wraps material3's TextField so every argument can be passed positionally with a default bit
 * mask. Before TextField runs, each argument whose bit is set is replaced by the library default,
 * and so is a null modifier, textStyle, transformation, keyboard setting, shape or colors. Label
 * and placeholder arrive as untyped two-argument functions and are wrapped into composable slots.
 * The call runs inside a composable lambda invoked with the caller's composer.
 */
package S

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * material3 TextFieldKt (R8 name I0). a = TextField(value, onValueChange, ...) in its lowered `$default` form; R8
 * dropped the always-default enabled and the icon / prefix / suffix / supporting-text slots. [default] keeps the
 * library's parameter indices (readOnly 4, textStyle 5, label 6, placeholder 7, isError 13, visualTransformation
 * 14, keyboardOptions 15, keyboardActions 16, singleLine 17, maxLines 18, minLines 19, interactionSource 20,
 * shape 21, colors 22); a set bit keeps the library default. Slots are lowered composable lambdas.
 */
object I0 {
    /**
     * Besides the listed bits, bit 2 replaces modifier with a plain Modifier. Bits 0 and 1 (value
     * and onValueChange) are never checked, so those two are always passed through.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, readOnly: Boolean, textStyle: TextStyle?,
        label: Function2<*, *, *>?, placeholder: Function2<*, *, *>?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?,
        colors: TextFieldColors?, composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) {
        // True when default has bit number bit set; for example default = 0x20000 makes d(17)
        // true.
        fun d(bit: Int) = (default and (1 shl bit)) != 0
        // Turns an untyped slot function into a composable lambda that calls it with the current
        // composer and a changed value of 0. A null slot stays null, which TextField treats as no
        // slot.
        fun slot(content: Function2<*, *, *>?): (@Composable () -> Unit)? =
            content?.let { { (it as (Composer, Int) -> Unit)(currentComposer, 0) } }
        // Resolved before the call because the maxLines default depends on it. With singleLine and
        // maxLines both defaulted, the field gets Int.MAX_VALUE lines; with singleLine = true
        // passed and maxLines defaulted, it gets 1.
        val resolvedSingleLine = if (d(17)) false else singleLine
        // Runs as a composable lambda so that library defaults such as LocalTextStyle.current and
        // TextFieldDefaults.colors() are read in the caller's composition.
        val body: @Composable () -> Unit = {
            TextField(
                value = value,
                onValueChange = onValueChange as (String) -> Unit,
                modifier = if (d(2) || modifier == null) Modifier else modifier,
                readOnly = if (d(4)) false else readOnly,
                textStyle = if (d(5) || textStyle == null) LocalTextStyle.current else textStyle,
                label = if (d(6)) null else slot(label),
                placeholder = if (d(7)) null else slot(placeholder),
                isError = if (d(13)) false else isError,
                visualTransformation = if (d(14) || visualTransformation == null) VisualTransformation.None else visualTransformation,
                keyboardOptions = if (d(15) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
                keyboardActions = if (d(16) || keyboardActions == null) KeyboardActions.Default else keyboardActions,
                singleLine = resolvedSingleLine,
                maxLines = if (d(18)) (if (resolvedSingleLine) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (d(19)) 1 else minLines,
                interactionSource = if (d(20)) null else interactionSource,
                shape = if (d(21) || shape == null) TextFieldDefaults.shape else shape,
                colors = if (d(22) || colors == null) TextFieldDefaults.colors() else colors,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
