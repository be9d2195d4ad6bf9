/*
 * Success outcome of a plan request, printed as Success(acknowledgement=...) by toString.
 */
package app.home.request

internal data class SuccessResult(val acknowledgement: Any) : PlanResult() {
    override fun toString(): String = "Success(acknowledgement=$acknowledgement)"
}
