@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package R1

/** PoolingContainerListenerHolder (R8 name; internal in androidx.customview.poolingcontainer): the listeners kept in a view's tag. */
typealias a_2 = androidx.customview.poolingcontainer.PoolingContainerListenerHolder
