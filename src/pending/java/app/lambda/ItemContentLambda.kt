/*
 * Composes one item of a lazy grid or row by index: invoke gets the scope, the index, the composer
 * and the caller's change bits, decides whether the item can be skipped, and otherwise reads the
 * item from the captured list and composes it inside a replace group with the click callback.
 */
package app.lambda

import app.home.components.SectionGridItemKt
import app.home.model.GridItemUIModel
import app.home.model.RowItemUIModel
import kotlin.jvm.internal.Lambda

/**
 * Item content for a lazy grid (selector 0) or a lazy row (any other selector).
 * Each captures the item list and the click callback from its enclosing scope.
 */
class ItemContentLambda(
    @JvmField val `$list`: ArrayList<*>,
    @JvmField val `$onItemClick`: Function1<*, *>,
    @JvmField val `$fn`: Int,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    public override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (`$fn`) {
            0 -> {
                val scope = p1 as C.n_2
                val index = (p2 as Number).toInt()
                val composer = p3 as V.p_2
                val changed = (p4 as Number).toInt()
                var dirty = changed
                // A slot the caller left blank (zero under mask 6 or 0x30) is checked with the
                // composer: 4 or 32 marks a changed scope or index, 2 or 16 an unchanged one.
                // Skipping needs dirty and 0x93 to equal 146, so with changed 128 and both
                // unchanged dirty is 146 and the item is skipped if the composer is skipping,
                // while with changed 0 it is 18 and never skips.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The index must lie within the list and the element must be a
                    // GridItemUIModel, or this throws.
                    val item = `$list`[index] as GridItemUIModel
                    composer.startReplaceGroup(-422919469)
                    SectionGridItemKt.sectionGridItem(null, item, `$onItemClick`, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            else -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as V.p_2
                val changed = (p4 as Number).toInt()
                var dirty = changed
                // The same change check as the grid branch decides whether the row item is
                // skipped.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Here the element must be a RowItemUIModel.
                    val item = `$list`[index] as RowItemUIModel
                    composer.startReplaceGroup(-1209990915)
                    androidx.core.widget.d_2.A(item, `$onItemClick`, null, composer, 0)
                    composer.endReplaceGroup()
                }
            }
        }
        return Unit
    }
}
