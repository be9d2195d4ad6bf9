package com.telberia.podcast.modules.home.playlist.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.D0
import app.composition.ComposableLambdas

/** setContent for a lowered composable lambda (ComposableLambdaImpl holder d0.a_2). */
internal fun ComposeView.setContent(content: d0.a_2) {
    setContent { content.invoke(currentComposer, 0) }
}

/**
 * The restart block of a lowered composable's scope: setting it registers the block with the
 * runtime (updateScope); the runtime keeps it, so nothing is read back (null).
 */
internal var ScopeUpdateScope.block: ((Composer, Int) -> Unit)?
    get() = null
    set(value) {
        if (value != null) updateScope(value)
    }

/** Ends the current replace group and starts the next one, returning its remembered slot (D0.h). */
internal fun D0.restartReplaceGroup(key: Int, composer: Composer, isNode: Boolean): Any? = h(key, composer, isNode)

/** The remembered composable lambda of [block] under [key]. */
internal fun ComposableLambdas.rememberLambda(key: Int, block: Any, composer: Composer): d0.a_2 =
    composableLambda(key, block, composer)

/** The empty-slot marker of remembered values (Composer.Empty). */
object ComposerEmptyValue {
    val EMPTY: Any = Composer.Empty
}

/** Collection helpers of the lowered code. */
object CollectionUtils {
    /** The collection's size, or [default] for an iterable of unknown size. */
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = (items as? Collection<*>)?.size ?: default
}

/** Runs the dismiss callback of the options sheet (kind 5). */
class DismissCallback(private val kind: Int, private val onDismiss: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = onDismiss()
}
