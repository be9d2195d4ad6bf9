/*
 * Names Lifecycle.State p_2, the lifecycle stages from DESTROYED to RESUMED.
 */
package androidx.lifecycle

typealias p_2 = Lifecycle.State
