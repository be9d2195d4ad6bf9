/*
 * Wraps an episode id string; @JvmField exposes id as a Java field.
 */
package model

data class EpisodeId(
    @JvmField val id: String
)
