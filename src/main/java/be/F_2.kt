package be

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** kotlinx.serialization.internal.FloatSerializer (library-internal object): the public Float.serializer(); a = the same serializer for Java callers. */
object F_2 : KSerializer<Float> by Float.serializer() {
    @JvmField
    val a: KSerializer<Float> = Float.serializer()
}
