/*
 * Holds coroutine context elements as a chain of nodes, each with one element and a left context,
 * and the leftmost end is always a plain element. get walks leftward and returns the first match,
 * fold visits the leftmost element first, and plus folds the other context in through
 * FoldOperation.CONTEXT_FOLDER. Equality ignores order: sizes must match and each element must be
 * found in the other context.
 */
package app.coroutine.context

import java.io.Serializable

class CombinedContext(
  val element: Element,
  val left: CoroutineContext) : CoroutineContext, Serializable {
  override operator fun get(key: Key): Element? {
    var cur: CombinedContext = this
    while (true) {
      val found: Element? = cur.element[key]
      if (found != null) {
        return found
      }
      val next: CoroutineContext = cur.left
      if (next !is CombinedContext) {
        return next[key]
      }
      cur = next
    }
  }

  override fun <R> fold(initial: R, operation: (R, Element) -> R): R {
    return operation.invoke(left.fold(initial, operation), element)
  }

  override fun minusKey(key: Key): CoroutineContext {
    val found: Element? = element[key]
    if (found != null) {
      return left
    }
    val newLeft: CoroutineContext = left.minusKey(key)
    // An unchanged left keeps this node. A left that became empty collapses to the bare element,
    // so no node ever has EmptyContext on its left.
    return if (newLeft === left) this else if (newLeft === EmptyContext) element else CombinedContext(element = element,
        left = newLeft)
  }

  @Suppress("UNCHECKED_CAST")
  override operator fun plus(context: CoroutineContext): CoroutineContext {
    if (context === EmptyContext) {
      return this
    }
    return context.fold<CoroutineContext>(this,
        FoldOperation.CONTEXT_FOLDER as (CoroutineContext, Element) -> CoroutineContext)
  }

  private fun size(): Int {
    var cur: CombinedContext = this
    // Starts at 2 because the last node holds its own element plus the plain element on its left;
    // e.g. element A with left B gives size 2.
    var size: Int = 2
    while (true) {
      val next: CoroutineContext = cur.left
      if (next !is CombinedContext) {
        return size
      }
      size += 1
      cur = next
    }
  }

  private fun contains(element: Element): Boolean {
    return get(element.key) == element
  }

  private fun containsAll(context: CombinedContext): Boolean {
    var cur: CombinedContext = this
    while (true) {
      if (!context.contains(element = cur.element)) {
        return false
      }
      val next: CoroutineContext = cur.left
      if (next !is CombinedContext) {
        return context.contains(element = next as Element)
      }
      cur = next
    }
  }

  override fun equals(other: Any?): Boolean {
    return this === other || other is CombinedContext && other.size() == this.size() && this.containsAll(
        context = other)
  }

  override fun hashCode(): Int {
    return left.hashCode() + element.hashCode()
  }

  @Suppress("UNCHECKED_CAST")
  override fun toString(): String {
    return "[" + fold("", FoldOperation.STRING_FOLDER as (String, Element) -> String) + "]"
  }
}
