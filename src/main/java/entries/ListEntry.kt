package entries

/** An entry of an indexed list (withIndex()); the slot reads its value. */
typealias ListEntry = kotlin.collections.IndexedValue<*>
