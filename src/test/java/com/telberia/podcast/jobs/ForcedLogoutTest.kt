package com.telberia.podcast.jobs

import android.content.Intent
import app.auth3.AuthRepository
import app.main.AppComponent
import app.user.UserInitializer
import com.sdk.growthbook.GBSDKBuilder
import com.sdk.growthbook.model.GBFeature
import com.telberia.podcast.AppHarness
import com.telberia.podcast.modules.app.MainActivity
import com.telberia.podcast.modules.splash.presentation.RoutingActivity
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.flow.first
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The forced logout at the splash (auth revoked -> signed out): Lina, her account a day old, is signed in with her profile stored
 * by an earlier start; with the force-logout feature on (with the NormeNo sign-in flow it belongs to), the
 * launcher's splash initializables log her out (UserSessionLogoutHandler: her session's claims and stored profile
 * are dropped) before it routes to MainActivity; with the feature off her profile stays.
 */
@RunWith(RobolectricTestRunner::class)
class ForcedLogoutTest : AppHarness() {
    @After fun clearFeatures() = GBSDKBuilder.setFeaturesForTest(emptyMap())

    /** Launches the app signed in and returns the profile stored (as text) once the launcher has routed to MainActivity. */
    private fun storedProfileAfterLaunch(): String? {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val profiles = AppComponent.createUserProfileRepository(component)
        signIn("lina@example.com")
        ageAccount()
        runBlocking {
            UserInitializer(profiles, component.authRepositoryProvider.get() as AuthRepository, Dispatchers.IO, profiles, component.createUseCase()).invoke().collect()
        }
        assertNotNull(storedProfile())
        val routing = Robolectric.buildActivity(RoutingActivity::class.java).setup().get()
        var next: Intent? = null
        waitFor { shadowOf(routing.application).nextStartedActivity.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        return storedProfile()
    }

    /** The profile kept in the app's preferences (its USER_PROFILE entry), if any. */
    private fun storedProfile(): String? = runBlocking {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val preferences = component.lazyPreferences.get() as NonSafeComplexPreferences
        preferences.dataStore.data.first().asMap().entries.firstOrNull { it.key.name == "USER_PROFILE" }?.value?.toString()
    }

    @Test fun forceLogoutFeatureLogsTheUserOutAtTheSplash() {
        GBSDKBuilder.setFeaturesForTest(mapOf("is_norme_no_flow_enabled" to GBFeature(true), "is_force_logout_enabled" to GBFeature(true)))
        assertNull(storedProfileAfterLaunch())
        // her Firebase session ends with it (the first commit's UserProfileRepository SignOutLambda)
        assertNull(com.google.firebase.auth.FirebaseAuth.getInstance().currentUser)
    }

    @Test fun withoutTheFeatureTheUserStays() {
        assertNotNull(storedProfileAfterLaunch())
    }
}
