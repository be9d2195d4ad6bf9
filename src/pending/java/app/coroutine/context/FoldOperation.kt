/*
 * Two fold steps shared as singletons. Kind 0 joins elements into a comma-separated string for
 * toString, and any other kind adds one element to an accumulated context for plus.
 */
package app.coroutine.context

import kotlin.jvm.internal.Lambda

class FoldOperation(arity: Int, val kind: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {
  override operator fun invoke(acc: Any?, element: Any?): Any? = when (kind) {
    0 -> {
      val text = acc as String
      val item = element as Element
      // The first element gets no leading separator; e.g. folding A then B gives "A, B".
      if (text.length == 0) {
        item.toString()
      } else {
        text + ", " + item
      }
    }

    else -> {
      val accumulated = acc as CoroutineContext
      val item = element as Element
      // Removing the key first lets the incoming element replace any existing element that has the
      // same key.
      val remaining: CoroutineContext = accumulated.minusKey(item.key)
      if (remaining === EmptyContext) {
        item
      } else {
        // The interceptor element is moved to the end of the combined context
        val interceptor = remaining[ContinuationInterceptorKey] as ContinuationInterceptor?
        if (interceptor == null) {
          CombinedContext(element = item, left = remaining)
        } else {
          val left: CoroutineContext = remaining.minusKey(ContinuationInterceptorKey)
          if (left === EmptyContext) CombinedContext(element = interceptor,
              left = item) else CombinedContext(element = interceptor,
              left = CombinedContext(element = item, left = left))
        }
      }
    }
  }

  companion object {
    @JvmField
    val STRING_FOLDER: FoldOperation = FoldOperation(2, 0)

    @JvmField
    val CONTEXT_FOLDER: FoldOperation = FoldOperation(2, 1)
  }
}
