/*
 * Kotlin's NoWhenBranchMatchedException under a short name, the error an exhaustive when raises.
 */
package L0

typealias e_2 = kotlin.NoWhenBranchMatchedException
