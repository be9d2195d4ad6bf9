/*
 * Failure outcome of a plan request, printed as Error(message=...) by toString.
 */
package app.home.request

internal data class ErrorResult(val message: String) : PlanResult() {
    override fun toString(): String = "Error(message=$message)"
}
