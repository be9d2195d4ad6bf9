package app.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** kotlinx.serialization.internal.StringSerializer (library-internal object): the public String.serializer(). */
object StringSerializer : KSerializer<String> by String.serializer()
