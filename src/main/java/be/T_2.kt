package be

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** kotlinx.serialization.internal.LongSerializer (library-internal object): the public Long.serializer(); a = the same serializer for Java callers. */
object T_2 : KSerializer<Long> by Long.serializer() {
    @JvmField
    val a: KSerializer<Long> = Long.serializer()
}
