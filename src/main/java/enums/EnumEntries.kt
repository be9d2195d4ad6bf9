/*
 * Names the Kotlin standard library's EnumEntries type for code in this package.
 */
package enums

typealias EnumEntries<E> = kotlin.enums.EnumEntries<E>
