package categories

/** The click on a category: receives the category. */
typealias CategoryClick = (Any?) -> Any?
