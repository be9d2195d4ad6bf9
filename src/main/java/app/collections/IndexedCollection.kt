package app.collections

/** Read-only list walked by index (ViewTreeIterator kind 7, e.g. an enum's EnumEntries). */
typealias IndexedCollection = kotlin.collections.AbstractList<Any?>
