/*
 * Serializable holder for a type string and an optional, null-defaulted Int.
 */
package data.local.migrations

import kotlinx.serialization.Serializable

@Serializable
data class TempType(
    val type: String,
    val exclusiveStartTime: Int? = null,
)
