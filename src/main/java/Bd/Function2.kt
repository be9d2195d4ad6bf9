/*
 * Gives package Bd a local name for Kotlin's two-argument function type.
 */
package Bd

typealias Function2<P1, P2, R> = kotlin.Function2<P1, P2, R>
