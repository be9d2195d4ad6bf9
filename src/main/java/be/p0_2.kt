@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package be

/** kotlinx.serialization's SerialDescriptorForNullable (R8 name): the nullable wrapper of a descriptor. */
internal typealias p0_2 = kotlinx.serialization.internal.SerialDescriptorForNullable
