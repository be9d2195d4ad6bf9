/*
 * Gives package Bd a short name for Kotlin's four-argument function type.
 */
package Bd

typealias g_2<P1, P2, P3, P4, R> = kotlin.Function4<P1, P2, P3, P4, R>
