package model

import kotlinx.serialization.Serializable

/**
 * Media-type specific extra data of an episode (Episode.additionalData), stored as JSON with the
 * subtype's SerialName as discriminator (AudioBookAdditionalData is "AudioBook").
 */
@Serializable
sealed class AdditionalData
