/*
 * Sealed base for plan request outcomes, such as SuccessResult and ErrorResult.
 */
package app.home.request

internal sealed class PlanResult
