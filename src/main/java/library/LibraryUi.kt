package library

/**
 * Fallback of the lazy-value factories (app.download2.LazyValueFactory) for a kind they do not
 * list. Every factory built in the tree asks for a listed kind, so there is no value to make: an
 * unlisted kind is a caller's error and is reported as one.
 */
object LibraryUi {
    val defaults = Defaults

    object Defaults {
        fun create(): Any? = throw IllegalArgumentException("no lazy value of this kind")
    }
}
