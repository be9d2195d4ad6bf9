package model

import kotlinx.serialization.KSerializer

/** The generated serializer of [AudioBookAdditionalData] (R8's AudioBookAdditionalData$$serializer), as the sealed additional-data serializer pairs it. */
val AudioBookAdditionalDataSerializer: KSerializer<AudioBookAdditionalData> get() = AudioBookAdditionalData.serializer()
