/*
 * Clause processor that ignores all three arguments and always returns null.
 */
package app.selects

internal object NoOpSelectFunction : (Any?, Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? = null
}
