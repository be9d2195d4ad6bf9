/*
 * Gives package Bd a local name for Kotlin's one-argument function type.
 */
package Bd

typealias Function1<P1, R> = kotlin.Function1<P1, R>
