/*
 * Calls the captured onSeeAllRequests on each invocation; kind 0, kind 1 and every other value
 * behave the same.
 */
package authentication.ui

internal class ForwardingAction(
    private val kind: Int,
    private val onSeeAllRequests: kotlin.jvm.functions.Function0<Unit>,
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> onSeeAllRequests()
            1 -> onSeeAllRequests()
            else -> onSeeAllRequests()
        }
    }
}
