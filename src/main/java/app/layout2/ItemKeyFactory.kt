package app.layout2

import androidx.compose.ui.layout.Placeable

/**
 * A small merged lambda; [kind] selects the body:
 * - 17: a lazy list's item key: the key [first] (a key selector) gives for the item of [second] (the list) at the index;
 * - 22: a layout's placement block: places [first] (the measured Placeable) at the layout's origin.
 */
class ItemKeyFactory(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        17 -> {
            val items = second as List<*>
            (first as (Any?) -> Any?).invoke(items[(arg as Number).toInt()])
        }
        22 -> {
            with(arg as Placeable.PlacementScope) { (first as Placeable).placeRelative(0, 0) }
            Unit
        }
        else -> throw IllegalStateException("ItemKeyFactory: unknown kind $kind")
    }
}
