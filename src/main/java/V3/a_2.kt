package V3

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializerOrNull

/**
 * R8-merged holder; library members only (kotlinx.serialization's SerializersJvm):
 * p0 = the serializer of a java.lang.reflect.Type in a module (null when none is found),
 * n0 = prettyClass(type), the class a reflected type names.
 */
object a_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun p0(module: SerializersModule, type: Type, failOnMissingTypeArgSerializer: Boolean): KSerializer<Any>? =
        module.serializerOrNull(type)

    @JvmStatic
    fun n0(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> n0(type.rawType)
        is WildcardType -> n0(type.upperBounds.first())
        is GenericArrayType -> n0(type.genericComponentType)
        else -> throw IllegalArgumentException(
            "type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType, " +
                "but actual argument $type has type ${type::class}"
        )
    }
}
