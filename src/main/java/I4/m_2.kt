package I4

/** The image loader's model cache, holding at most [size] entries. */
class m_2(@JvmField val size: Long) {
    private val entries = object : LinkedHashMap<Any?, Any?>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?): Boolean = this.size > this@m_2.size
    }

    @Synchronized
    fun get(key: Any?): Any? = entries[key]

    @Synchronized
    fun put(key: Any?, value: Any?) {
        entries[key] = value
    }
}
