/*
 * Names SavedStateHandle U_2, so both names denote one type.
 */
package androidx.lifecycle

typealias U_2 = SavedStateHandle
