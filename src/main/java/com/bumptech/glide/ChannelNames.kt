@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.bumptech.glide

import kotlinx.coroutines.channels.SendChannel

/** SendChannel.trySend(element) as R8 left it (`q`): the result's holder (an Od.p_2 when it failed). */
fun SendChannel<Any?>.q(element: Any?): Any? = trySend(element).holder
