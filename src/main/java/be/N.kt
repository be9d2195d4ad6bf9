package be

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** kotlinx.serialization.internal.IntSerializer (library-internal object): the public Int.serializer(); a = the same serializer for Java callers. */
object N : KSerializer<Int> by Int.serializer() {
    @JvmField
    val a: KSerializer<Int> = Int.serializer()
}
