package H

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

typealias h0_2 = KeyboardActions

/**
 * KeyboardActions(onDone, onGo, onNext, onPrevious, onSearch, onSend) as built by lowered code: bit i of [mask] set
 * means param i is default (null). The given actions fill the non-default params in order.
 */
@Suppress("UNCHECKED_CAST")
fun h0_2(first: Any?, second: Any?, mask: Int): KeyboardActions {
    val given = listOf(first, second).iterator()
    val slots = Array<(KeyboardActionScope.() -> Unit)?>(6) { i ->
        if (mask and (1 shl i) != 0 || !given.hasNext()) null else given.next() as (KeyboardActionScope.() -> Unit)?
    }
    return KeyboardActions(slots[0], slots[1], slots[2], slots[3], slots[4], slots[5])
}
