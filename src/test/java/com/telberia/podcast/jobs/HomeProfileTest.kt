package com.telberia.podcast.jobs

import android.content.Intent
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.auth3.UserEntity
import app.storage.UserWriter
import app.home.model.HomeUiStateMapper
import com.sdk.growthbook.GBSDKBuilder
import com.sdk.growthbook.model.GBFeature
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import com.telberia.podcast.modules.home.presentation.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The home header's name: a signed-in user's name (Lina) opens the user's own profile, the route MainActivity takes
 * for a notification about "me" (MainViewModel.navigateToMyProfile -> the profile screen with isMyProfile). At night
 * the name is drawn light on the dark page.
 */
@RunWith(RobolectricTestRunner::class)
class HomeProfileTest : AppHarness() {
    @Test fun headerNameOpensTheOwnProfile() {
        signIn("lina@example.com")
        val controller = main(Intent())
        waitFor(step = { frame(controller) }) { "Lina" in texts(controller) }
        click(controller, "Lina")
        waitFor(step = { frame(controller) }) { destination(controller) == R.id.rememberLogsFragment }
        assertEquals(R.id.rememberLogsFragment, destination(controller))
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        assertEquals(true, host.childFragmentManager.primaryNavigationFragment?.arguments?.getBoolean("isMyProfile"))
    }

    /**
     * With GrowthBook's `ramadan_features` on, the home's model greets with the Ramadan greeting: HomeUiStateMapper
     * reads the flag HomeViewModel's initial state sets (it had read a second field that nothing set). This build's
     * header draws no greeting, so the home's UI model is checked.
     */
    @Test fun ramadanFlagGivesTheHomeTheRamadanGreeting() {
        GBSDKBuilder.setFeaturesForTest(mapOf("ramadan_features" to GBFeature(true)))
        try {
            val controller = main(Intent())
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            val home = host.childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
            assertEquals(R.string.greeting_ramadan, HomeUiStateMapper(home.homeViewModel, Dispatchers.Unconfined).e.value.greeting)
        } finally {
            GBSDKBuilder.setFeaturesForTest(emptyMap())
        }
    }

    /**
     * A user an earlier version signed in: the first commit keeps the user under USER_KEY as its JSON text (UserWriter,
     * read back through PreferenceSettingsCollector 7); the start loads the profile with its token, and the header names Lina.
     */
    @Test fun userSignedInByAnEarlierVersionSeesTheirName() {
        signIn("lina@example.com")
        ageAccount()
        val prefs = component().lazyPreferences.get() as NonSafeComplexPreferences
        runBlocking {
            val stored = prefs.dataStore.data.first().asMap().entries.single { it.key.name == "USER_KEY" }.value
            val user = prefs.fromJson<UserEntity>((stored as? Set<*>)?.first() as String? ?: stored as String)!!
            prefs.dataStore.edit { it.remove(stringPreferencesKey("USER_KEY")) }
            UserWriter(prefs, user).invoke()
        }
        val controller = main(Intent())
        assertShows(controller, "Lina", "the home header")
    }
}
