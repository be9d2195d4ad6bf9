/*
 * One MutableIterator over several container shapes, chosen by kind and read by casting source.
 * Most kinds walk index upward from 0. The CountedBuffer constructor instead starts kind 1 at the
 * buffer's count and counts down. Primitive-array kinds box each element, and only the view-group
 * kind supports remove.
 */
package app.view

import android.view.ViewGroup
import app.buffers.BaseBuffer
import app.buffers.CountedBuffer
import app.collections.IndexedCollection
import app.indexed.IndexedItems
import app.screen.IterableMarker
import app.values.ByteBox
import app.values.IntBox
import app.values.LongBox
import app.values.ShortBox

// kind selects the source: 0 view group children, 1 counted buffer, 2 object array,
// 3-6 primitive arrays with boxed elements, 7 indexed collection, anything else indexed items
class ViewTreeIterator(
    collection: Any,
    iterableKind: Int
) : MutableIterator<Any?>, IterableMarker {
    var index = 0
    val source = collection
    val kind = iterableKind

    constructor(collection: Array<*>) : this(collection, 2)
    constructor(collection: CountedBuffer) : this(collection, 1) {
        // Here index holds the number of elements left, so hasNext is true while index is greater
        // than 0.
        index = collection.count
    }
    constructor(collection: LongArray) : this(collection, 5)

    override fun hasNext(): Boolean {
        return when (kind) {
            1 -> index > 0
            0 -> index < (source as ViewGroup).childCount
            2 -> index < (source as Array<*>).size
            7 -> index < (source as IndexedCollection).size
            3 -> index < (source as ByteArray).size
            4 -> index < (source as IntArray).size
            5 -> index < (source as LongArray).size
            6 -> index < (source as ShortArray).size
            else -> index < (source as IndexedItems).size
        }
    }

    override fun next(): Any? {
        return when (kind) {
            1 -> {
                val buffer: BaseBuffer = source as CountedBuffer
                // Reads forward while counting down: with count 3, index values 3, 2 and 1 read
                // elements 0, 1 and 2.
                buffer.elements[buffer.count - index--]
            }
            // getChildAt returns null past the last child, and that case is reported as
            // IndexOutOfBoundsException.
            0 -> (source as ViewGroup).getChildAt(index++)
                ?: throw IndexOutOfBoundsException()
            2 -> try {
                (source as Array<*>)[index++]
            } catch (e: ArrayIndexOutOfBoundsException) {
                // index++ ran before the access failed, so this undoes it. A failed call therefore
                // leaves the position unchanged.
                index--
                throw NoSuchElementException(e.message)
            }
            7 -> {
                if (!hasNext()) throw NoSuchElementException()
                (source as IndexedCollection).get(index++)
            }
            3 -> {
                val array = source as ByteArray
                // The bounds check runs before the increment, so a failed call leaves index
                // unchanged. Kinds 4 to 6 follow the same pattern.
                if (index >= array.size) throw NoSuchElementException(index.toString())
                ByteBox(array[index++])
            }
            4 -> {
                val array = source as IntArray
                if (index >= array.size) throw NoSuchElementException(index.toString())
                IntBox(array[index++])
            }
            5 -> {
                val array = source as LongArray
                if (index >= array.size) throw NoSuchElementException(index.toString())
                LongBox(array[index++])
            }
            6 -> {
                val array = source as ShortArray
                if (index >= array.size) throw NoSuchElementException(index.toString())
                ShortBox(array[index++])
            }
            else -> (source as IndexedItems).itemAt(index++)
        }
    }

    override fun remove() {
        when (kind) {
            // next has already moved past the child it returned, so --index removes that child and
            // the following child slides into its slot. For example, after returning child 2,
            // index is 3; removal happens at 2, and the next call returns the former child 3.
            0 -> (source as ViewGroup).removeViewAt(--index)
            else -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
    }
}
