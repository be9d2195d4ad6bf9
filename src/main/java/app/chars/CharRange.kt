package app.chars

public class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive) {

    override fun equals(other: Any?): Boolean =
            other is CharRange && (isEmpty() && other.isEmpty() || start == other.start && endInclusive == other.endInclusive)

    /**
     * Every empty range hashes to -1 because equals treats all empty ranges as equal.
     */
    override fun hashCode(): Int = if (isEmpty()) -1 else (31 * start.toInt() + endInclusive.toInt())

    public fun isEmpty(): Boolean = start > this.endInclusive

    override fun toString(): String = "$start..$endInclusive"

    private companion object {
        // An empty range is built once when the class loads; the instance is not kept
        init {
            CharRange('\u0001', '\u0000')
        }
    }
}
