package app.home.screen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telberia.podcast.R

/**
 * Home screen -> a user's identity page. The home fragment has no own action to it in the navigation graph, so
 * this navigates to the user identity graph itself (as SharedFunctionRef does), with the "userId" argument.
 */
data class HomeToUserIdentityAction(val userId: String) : NavDirections {
    override val actionId: Int get() = R.id.user_identity_graph

    override val arguments: Bundle
        get() = Bundle().apply { putString("userId", userId) }
}
