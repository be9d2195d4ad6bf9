/*
 * Orders integers from largest to smallest by swapping compareTo's operands.
 */
package app.episode

class DescendingIntComparator : Comparator<Int> {
    override fun compare(o1: Int, o2: Int): Int {
        return o2.compareTo(o1)
    }
}
