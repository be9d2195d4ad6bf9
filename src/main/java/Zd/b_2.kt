@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Zd

/** kotlinx.serialization's ContextDescriptor (R8 name): a descriptor that carries the contextual class it stands for. */
internal typealias b_2 = kotlinx.serialization.descriptors.ContextDescriptor
