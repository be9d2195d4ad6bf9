package app.view

import android.view.View
import android.view.ViewGroup

/**
 * Walks a view tree depth-first from the iterator of a group's children: each view comes before its own children
 * (core-ktx's TreeIterator over ViewGroup children). Finished child iterators are left for their parent's.
 */
class DelegatingIterator(rootIterator: Iterator<Any?>) : Iterator<View> {
    private val stack = ArrayList<Iterator<Any?>>()
    private var iterator: Iterator<Any?> = rootIterator

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): View {
        val item = iterator.next() as View
        val children = if (item is ViewGroup) ViewTreeIterator(item, 0) else null
        if (children != null && children.hasNext()) {
            stack.add(iterator)
            iterator = children
        } else {
            while (!iterator.hasNext() && stack.isNotEmpty()) {
                iterator = stack.removeAt(stack.size - 1)
            }
        }
        return item
    }
}
