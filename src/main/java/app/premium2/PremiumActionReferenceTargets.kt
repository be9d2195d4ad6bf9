package app.premium2

import androidx.navigation.fragment.NavHostFragment
import app.device.UserProfileRepository
import app.json.UserProfile
import com.telberia.podcast.R
import com.telberia.podcast.modules.app.MainActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The account's profile request (PremiumActionReference 14): the signed-in user's profile, loaded from the backend. */
@Suppress("UNUSED_PARAMETER")
fun UserProfileRepository.requestFor(userId: String?): Flow<UserProfile?> = flow { emit(refreshProfile(true)) }

/** The library's menu button (PremiumActionReference 17): the app's menu, its settings screen (as home's header opens it). */
fun MainActivity.openMenu() {
    val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment ?: return
    host.navController.navigate(R.id.mainSettingsFragment)
}
