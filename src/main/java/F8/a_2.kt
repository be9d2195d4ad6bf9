package F8

/** A list screen's item click (R8 name): gets the clicked item's id. */
typealias a_2 = (Any?) -> Unit
