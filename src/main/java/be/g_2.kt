package be

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** kotlinx.serialization.internal.BooleanSerializer (library-internal object): the public Boolean.serializer(); a = the same serializer for Java callers. */
object g_2 : KSerializer<Boolean> by Boolean.serializer() {
    @JvmField
    val a: KSerializer<Boolean> = Boolean.serializer()
}
