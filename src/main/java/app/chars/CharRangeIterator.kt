/*
 * Yields chars from first toward last by step, working in int codes; reaching last returns it and
 * ends iteration, and a step pointing away from last yields nothing.
 */
package app.chars

public class CharRangeIterator(
        first: Char,
        last: Char,
        val step: Int
) : Iterator<Char> {
    val end: Int = last.toInt()
    var hasMore = if (step > 0) first <= last else first >= last
    var next = if (hasMore) first.toInt() else end
    override fun hasNext(): Boolean = hasMore

    override fun next(): Char {
        val value = next
        if (value == end) {
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        } else next += step

        return value.toChar()
    }

}
