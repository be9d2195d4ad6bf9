package app.collector

import com.telberia.podcast.modules.core.domain.CustomizedResource
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.GeneratedSerializer

/** The element serializers of CustomizedResource as its generated serializer lists them (its `$childSerializers`). */
@OptIn(InternalSerializationApi::class)
val CustomizedResource.Companion.childSerializers: Array<KSerializer<*>>
    get() = (CustomizedResource.serializer() as GeneratedSerializer<*>).childSerializers()
