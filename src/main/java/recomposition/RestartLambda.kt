package recomposition

import androidx.compose.runtime.Composer

/**
 * The restart block of a screen's lowered RenderContent(a, b, c, composer, changed): a recomposition calls
 * [owner]'s RenderContent again with the same three arguments and the original [changed] flags (marked forced).
 * [kind] is the lowered lambda's slot and changes nothing.
 */
class RestartLambda(
    private val owner: Any,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        val render = owner.javaClass.methods.first { it.name == "RenderContent" && it.parameterCount == 5 }
        render.invoke(owner, first, second, third, composer, changed or 1)
    }
}
