@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST")
package com.bumptech.glide

import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.PoolingContainerListenerHolder

/** The holder's listeners (R8 field a; private in the library), in registration order. */
internal val PoolingContainerListenerHolder.a: List<PoolingContainerListener>
    get() = javaClass.getDeclaredField("listeners")
        .apply { isAccessible = true }
        .get(this) as List<PoolingContainerListener>
