@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package A

import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.LifecycleEventObserver
import app.core.TypedWrapper
import app.ui.helpers.b
import app.ui.helpers.t

/**
 * R8-merged one-argument lambdas, told apart by [kind]:
 * 17 = a view's owners-available callback of a composition ([a] the app.ui2.ViewCompositionObserver, [b] its
 * content): the observer is added to the owners' lifecycle;
 * 20 = the drag step of a mouse selection ([a] the selection observer, [b] the selection adjustment picked by the
 * click count): each change updates the selection and is consumed;
 * 25 = the key factory of a lazy list ([a] the item key function, [b] the items): index -> key(items[index]).
 */
class F0_2(private val kind: Int, private val a: Any?, private val b: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            17 -> {
                // The observer (app.ui2.ViewCompositionObserver) follows the owners' lifecycle; adding it replays
                // ON_CREATE to it when that lifecycle is already created, and the observer then sets [b] as content.
                val observer = a as LifecycleEventObserver
                (arg as AndroidComposeView.ViewTreeOwners).lifecycleOwner.lifecycle.addObserver(observer)
            }
            20 -> {
                val observer = a as TypedWrapper
                val change = arg as PointerInputChange
                val manager = observer.b
                // onDrag: nothing to select in a disabled or empty field; the change is left unconsumed then.
                if (manager.h() && manager.j().text.isNotEmpty()) {
                    observer.t(manager.j(), change.position, false, b as SelectionAdjustment)
                    change.consume()
                }
            }
            25 -> {
                val key = a as (Any?) -> Any?
                return key((b as List<*>)[arg as Int])
            }
        }
        return Unit
    }
}
