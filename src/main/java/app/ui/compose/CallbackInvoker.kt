/*
 * Wraps a nullable callback in a lambda that is a no-op when it is null.
 */
package app.ui.compose

internal fun CallbackInvoker(callback: (() -> Unit)?): () -> Unit = {
    callback?.invoke()
}
