package app.lambda

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Wraps a composable so it can be used as a single lazy list item.
 */
class ItemPlaceholder(
    private val content: Function2<Composer, Int, Unit>,
    private val modeKey: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(item: LazyItemScope, composer: Composer, changedInt: Int) {
        // A 81 mask reading 16 means the argument is unchanged, so the content is skipped.
        if (((changedInt and 81) == 16 && composer.skipping)) {
            composer.skipToGroupEnd()
        } else {
            val zero = 0
            // Passes 0 changed flags, so content checks its own inputs.
            content(composer, zero)
        }
    }
}
