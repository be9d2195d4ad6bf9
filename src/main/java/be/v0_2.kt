package be

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** kotlinx.serialization.internal.StringSerializer (library-internal object): the public String.serializer(); a = the same serializer for Java callers. */
object v0_2 : KSerializer<String> by String.serializer() {
    @JvmField
    val a: KSerializer<String> = String.serializer()
}
