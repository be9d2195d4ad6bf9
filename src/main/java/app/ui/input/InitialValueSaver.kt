/*
 * Captures every argument of one PodcastComposables.InputTextField call so the call can be
 * replayed as a Composer-and-Int function. The file-level suppression permits calling
 * updateChangedFlags from the Compose runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui4.PodcastComposables
import app.lambda.InputTextField

class InitialValueSaver(
    private val id: Int,
    private val initialValue: String,
    private val maxLength: Int?,
    private val visualTransformation: (Any) -> Any,
    private val enabled: Boolean,
    private val width: Int,
    private val height: Int,
    private val startIndex: Int,
    private val flags: Int,
    private val key: Int
) : Function2<Composer, Int, Unit> {

    // Re-runs the input field composable with the captured arguments.
    override fun invoke(composer: Composer, changed: Int) {
        PodcastComposables.InputTextField(
            id,
            initialValue,
            maxLength,
            visualTransformation,
            enabled,
            width,
            height,
            startIndex,
            composer,
            updateChangedFlags(flags or 1),
            key
        )
    }

}
