package V5

import com.google.common.collect.ImmutableMap

/**
 * Guava's RegularImmutableMap under its shortened name (only the member callers use):
 * g = create(size, alternatingKeysAndValues, builder): the map of the first [size] key/value pairs
 * of the array (key at 2i, value at 2i + 1). The builder argument only carries Guava's duplicate-key
 * bookkeeping; a duplicate key throws, as buildOrThrow does.
 */
object q0_2 {
    @JvmStatic
    fun g(size: Int, alternatingKeysAndValues: Array<Any?>, builder: Any?): ImmutableMap<String, Any> {
        val map = ImmutableMap.builderWithExpectedSize<String, Any>(size)
        for (i in 0 until size) {
            map.put(alternatingKeysAndValues[2 * i] as String, alternatingKeysAndValues[2 * i + 1]!!)
        }
        return map.buildOrThrow()
    }
}
