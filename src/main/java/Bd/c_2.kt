/*
 * Another package Bd name for Kotlin's one-argument Function1 type.
 */
package Bd

typealias c_2<P1, R> = kotlin.Function1<P1, R>
