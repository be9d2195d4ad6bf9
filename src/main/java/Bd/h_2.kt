/*
 * Gives package Bd a short name for Kotlin's six-argument function type.
 */
package Bd

typealias h_2<P1, P2, P3, P4, P5, P6, R> = kotlin.Function6<P1, P2, P3, P4, P5, P6, R>
