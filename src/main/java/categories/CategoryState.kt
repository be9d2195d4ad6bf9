package categories

/** A settings action reference as the settings rows take it: a function object, fired on click or save. */
typealias CategoryState = kotlin.Function<Any?>
