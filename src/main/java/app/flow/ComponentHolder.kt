package app.flow

/** A dependency the DI graph hands out lazily (created on first [instance] read, then kept): dagger's Lazy. */
typealias ComponentHolder = dagger.Lazy<*>

/** The held dependency, created on the first read. */
val dagger.Lazy<*>.instance: Any? get() = get()
