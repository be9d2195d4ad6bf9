/*
 * Aliases Kotlin's EnumEntries, the ordered list of an enum's constants.
 */
package vd

typealias a_2<E> = kotlin.enums.EnumEntries<E>
