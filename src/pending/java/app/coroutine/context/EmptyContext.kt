/*
 * The context with no elements: get returns null, fold returns the initial value untouched,
 * minusKey returns itself, and plus returns the added context unchanged.
 */
package app.coroutine.context

import java.io.Serializable

object EmptyContext : CoroutineContext, Serializable {
  override operator fun get(key: Key): Element? {
    return null
  }

  override fun <R> fold(initial: R, operation: (R, Element) -> R): R {
    return initial
  }

  override operator fun plus(context: CoroutineContext): CoroutineContext {
    return context
  }

  override fun minusKey(key: Key): CoroutineContext {
    return this
  }

  override fun hashCode(): Int {
    return 0
  }

  override fun toString(): String {
    return "EmptyCoroutineContext"
  }
}
