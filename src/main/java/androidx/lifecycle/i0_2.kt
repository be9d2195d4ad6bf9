/*
 * Names ViewModelStoreOwner i0_2; the alias adds no behaviour of its own.
 */
package androidx.lifecycle

typealias i0_2 = ViewModelStoreOwner
