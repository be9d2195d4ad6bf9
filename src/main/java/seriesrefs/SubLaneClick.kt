package seriesrefs

/** The click on an item of a sub-lane row: receives the item. */
typealias SubLaneClick = (Any?) -> Any?
