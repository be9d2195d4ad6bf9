/*
 * A crew member with a follow flag, serialized through CrewMemberSerializer.
 */
package app.home.model2

import kotlinx.serialization.Serializable

@Serializable(CrewMemberSerializer::class)
data class CrewMember(
    val id: String,
    val image: String,
    val name: String,
    val isFollowed: Boolean
) {
    /**
     * Keeps id, image and name and replaces only the flag.
     */
    fun copy(isFollowed: Boolean) = CrewMember(id, image, name, isFollowed)
}
