/*
 * Holds one listed user's id, display name and screen type.
 */
package followers.state

import com.telberia.podcast.modules.timeline.followers.presentation.model.UserScreenType

data class UserData(val id: String, val name: String, val userType: UserScreenType)
