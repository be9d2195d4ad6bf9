package Jd

/** kotlin.sequences facade (R8-merged SequencesKt): only the members callers use. */
@Suppress("UNCHECKED_CAST")
object m_2 {
    /** generateSequence(seed, next): [seed], then [next] of each element until it returns null. */
    @JvmStatic
    fun V(next: Any, seed: Any?): Sequence<Any> =
        generateSequence(seed) { (next as (Any) -> Any?)(it) }

    /** mapNotNull(sequence, transform) */
    @JvmStatic
    fun W(sequence: Sequence<*>, transform: Any): Sequence<Any> =
        sequence.mapNotNull { (transform as (Any?) -> Any?)(it) }

    /** firstOrNull(sequence) */
    @JvmStatic
    fun T(sequence: Sequence<*>): Any? = sequence.firstOrNull()
}
