package app.async

/**
 * The state of an asynchronous load: not started, loading, done with a value, or failed. invoke()
 * gives the value when there is one (a Loading may carry the previous value).
 */
sealed class Async<out T>(private val value: T?) {
    open operator fun invoke(): T? = value

    val complete: Boolean get() = this is Success || this is Fail
    val shouldLoad: Boolean get() = this is Uninitialized || this is Fail
}

object Uninitialized : Async<Nothing>(null)

class Loading<out T>(private val value: T? = null) : Async<T>(value) {
    override fun equals(other: Any?): Boolean = other is Loading<*> && other.invoke() == value
    override fun hashCode(): Int = value?.hashCode() ?: 0
}

data class Success<out T>(private val value: T) : Async<T>(value) {
    override operator fun invoke(): T = value
}

data class Fail<out T>(val error: Throwable, private val value: T? = null) : Async<T>(value)
