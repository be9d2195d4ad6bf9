/*
 * A second package Bd name for Kotlin's zero-argument Function0 type.
 */
package Bd

typealias a_2<R> = kotlin.Function0<R>
