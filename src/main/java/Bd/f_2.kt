/*
 * Gives package Bd a short name for Kotlin's three-argument function type.
 */
package Bd

typealias f_2<P1, P2, P3, R> = kotlin.Function3<P1, P2, P3, R>
