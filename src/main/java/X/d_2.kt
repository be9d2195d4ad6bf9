@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package X

import androidx.compose.runtime.collection.MutableVector

/** MutableVector (R8 name). */
typealias d_2<T> = MutableVector<T>

/** MutableVector(content) with no elements yet: R8's one-argument form of the library's constructor. */
fun <T> d_2(content: Array<T?>): MutableVector<T> = MutableVector(content, 0)
