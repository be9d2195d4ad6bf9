/*
 * Names ViewModelProvider.Factory e0_2; both spell the same factory type.
 */
package androidx.lifecycle

typealias e0_2 = ViewModelProvider.Factory
