package ce

/** kotlinx.serialization.modules.SerializersModule (R8 name). */
typealias b_2 = kotlinx.serialization.modules.SerializersModule
