/*
 * Singleton function that returns its single argument unchanged, of any type.
 */
package app.common.flow

internal object IdentityFunction : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = p1
}
