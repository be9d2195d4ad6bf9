package r

/**
 * Compose runtime's MutableScatterMap as ScopeMap uses it (R8 names). Metadata a holds one byte a slot, eight to a
 * word: a byte below 0x80 is a full slot, 0x80 empty, 0xFE deleted, 0xFF the end sentinel at index capacity. Keys b
 * and values c are indexed by slot. d finds a key's slot, or claims a free one and returns it inverted (the caller
 * stores key and value there); e gets, g removes a key, h removes the entry at a slot.
 */
class z_2(initialCapacity: Int = 6) {
    @JvmField var a: LongArray = LongArray(0)
    @JvmField var b: Array<Any?> = arrayOfNulls(0)
    @JvmField var c: Array<Any?> = arrayOfNulls(0)
    private var capacity = 0
    private var size = 0

    init {
        var cap = 7
        while (cap * 7 / 8 < initialCapacity) cap = cap * 2 + 1
        allocate(cap)
    }

    private fun allocate(cap: Int) {
        capacity = cap
        val words = (((cap + 1 + 7) + 7) and 7.inv()) / 8
        a = LongArray(words) { -0x7f7f7f7f7f7f7f80L } // every byte 0x80
        setByte(cap, 0xFF)
        b = arrayOfNulls(cap)
        c = arrayOfNulls(cap)
        size = 0
    }

    private fun byteAt(index: Int): Int = ((a[index shr 3] ushr ((index and 7) shl 3)) and 0xFFL).toInt()

    private fun setByte(index: Int, value: Int) {
        val shift = (index and 7) shl 3
        val w = index shr 3
        a[w] = (a[w] and (0xFFL shl shift).inv()) or (value.toLong() shl shift)
    }

    private fun hash(key: Any?): Int {
        val h = (key?.hashCode() ?: 0) * -0x3361d2af
        return h xor (h ushr 16)
    }

    private fun find(key: Any?): Int {
        val h = hash(key)
        val h7 = h and 0x7F
        var i = (h ushr 7) and Int.MAX_VALUE
        repeat(capacity) {
            val slot = i % capacity
            val m = byteAt(slot)
            if (m == 0x80) return -1
            if (m == h7 && b[slot] == key) return slot
            i++
        }
        return -1
    }

    fun d(key: Any?): Int {
        val found = find(key)
        if (found >= 0) return found
        if (size + 1 > capacity * 7 / 8) grow()
        val h = hash(key)
        var i = (h ushr 7) and Int.MAX_VALUE
        while (true) {
            val slot = i % capacity
            val m = byteAt(slot)
            if (m == 0x80 || m == 0xFE) {
                setByte(slot, h and 0x7F)
                size++
                return slot.inv()
            }
            i++
        }
    }

    private fun grow() {
        val oldKeys = b
        val oldValues = c
        val oldCapacity = capacity
        val full = (0 until oldCapacity).filter { byteAt(it) < 0x80 }
        allocate(oldCapacity * 2 + 1)
        for (slot in full) {
            val index = d(oldKeys[slot]).inv()
            b[index] = oldKeys[slot]
            c[index] = oldValues[slot]
        }
    }

    fun e(key: Any?): Any? {
        val index = find(key)
        return if (index >= 0) c[index] else null
    }

    fun g(key: Any?): Any? {
        val index = find(key)
        return if (index >= 0) h(index) else null
    }

    fun h(index: Int): Any? {
        val old = c[index]
        setByte(index, 0xFE)
        b[index] = null
        c[index] = null
        size--
        return old
    }
}
