@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package be

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.internal.constructSerializerForGivenTypeArgs
import kotlinx.serialization.internal.kclass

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

    /** constructSerializerForGivenTypeArgs(jClass, *args): the class's own serializer built for the given type-argument serializers, or null. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(jClass: Class<*>, vararg args: KSerializer<*>): KSerializer<*>? =
        (jClass as Class<Any>).constructSerializerForGivenTypeArgs(*(args as Array<KSerializer<Any?>>))

    /** kclass(type): the class a KType names. */
    @JvmStatic
    fun g(type: KType): KClass<Any> = type.kclass()
}
