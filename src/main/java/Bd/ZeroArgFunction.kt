/*
 * Names Kotlin's zero-argument Function0 type, returning R, for package Bd.
 */
package Bd

typealias ZeroArgFunction<R> = kotlin.Function0<R>
