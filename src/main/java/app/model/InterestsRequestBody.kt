/*
 * Serializable request body that lists interest IDs, which are written under the key
 * categories_ids rather than under the property name.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InterestsRequestBody(
        @SerialName("categories_ids")
        val interestsIds : List<String>
)
