package be

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlin.reflect.KClass

/** kotlinx.serialization.internal plugin helpers facade (R8-merged): only the members the app calls. */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object g0_2 {
    /** EMPTY_SERIALIZER_ARRAY */
    @JvmField
    val b: Array<KSerializer<*>> = arrayOf()

    /** throwMissingFieldException(seen, goldenMask, descriptor), descriptor first as R8 left it. */
    @JvmStatic
    fun i(descriptor: SerialDescriptor, seen: Int, goldenMask: Int) {
        throwMissingFieldException(seen, goldenMask, descriptor)
    }

    /** The "serializer not found" message for a class. */
    @JvmStatic
    fun h(kClass: KClass<*>): String =
        "Serializer for class '${kClass.simpleName}' is not found.\n" +
            "Please ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"
}
