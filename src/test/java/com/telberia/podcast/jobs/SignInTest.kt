package com.telberia.podcast.jobs

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import analytics2.AnalyticsEventType
import app.auth.AuthNavigator
import app.feature.ParameterizedLocalBroadcaster
import authentication.dialog.AuthenticationDialogFragment
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.app.MainActivity
import com.telberia.podcast.modules.user.authentication.domain.RegistrationBroadcastPayload
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/**
 * Sign-in by email: a guest's registration broadcast (what AuthNavigator sends for an action that
 * needs an account) opens the sign-in dialog on its email step (EmailFragment); the address typed there gets a
 * code mailed by the backend and the app's own action opens the code step (OtpFragment), where the mailed code
 * signs the user in and stores the user's profile (the home header names the user); a wrong code first keeps
 * the code step with its message. An empty address shows the
 * email step's own message. Choose a username: once the code is accepted, the code step goes on to the username
 * step (OtpFragment's verified state runs PremiumActionReference 11, action_otpFragment_to_usernameFragment); a
 * username sent with the keyboard's action key is saved as the signed-in user's handle (PUT profile's username); a username
 * someone else has (profile/check-username answers false) shows the step's own message.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest : AppHarness() {
    private lateinit var root: View
    private lateinit var home: org.robolectric.android.controller.ActivityController<MainActivity>

    /** Opens the sign-in dialog as a registration broadcast does; answers its inner navigation. */
    private fun openSignIn(): NavController {
        val controller = main(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).also { home = it }
        AuthNavigator(ParameterizedLocalBroadcaster(controller.get().application))
            .broadcast(RegistrationBroadcastPayload(AnalyticsEventType.Login, "timeline"))
        idle()
        assertEquals(R.id.multiAccountUi, destination(controller))
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val dialog = host.childFragmentManager.fragments.filterIsInstance<AuthenticationDialogFragment>().single()
        root = dialog.requireDialog().window!!.decorView
        return (dialog.childFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
    }

    /** The dialog's Compose nodes after a drawn frame. */
    private fun dialogNodes(): List<SemanticsNode> {
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        idle()
        return nodesIn(root)
    }

    private fun dialogTexts() = dialogNodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** Types [text] into the dialog's text field. */
    private fun type(text: String) {
        dialogNodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** Clicks the dialog's clickable node that shows [text]. */
    private fun tap(text: String) {
        clickNode(dialogNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } })
        idle()
    }

    /** Signs in by email as [email] (the email step, then the mailed code) and waits for the step after the code. */
    private fun signInByEmail(email: String, auth: NavController = openSignIn(), wrongCodeFirst: Boolean = false): NavController {
        type(email)
        tap("Continue")
        waitFor { auth.currentDestination?.id == R.id.otpAuthenticationFragment }
        if (wrongCodeFirst) {
            // a wrong code (the backend's 400 with its message) keeps the code step with its own message
            type(if (backend.otpFor(email) == "000000") "111111" else "000000")
            waitFor { ShadowToast.getTextOfLatestToast() == "An error has occurred" }
        }
        type(backend.otpFor(email)!!)
        waitFor { auth.currentDestination?.id == R.id.usernameFragment }
        return auth
    }

    /** The keyboard's action key on the username field. */
    private fun submit() {
        dialogNodes().first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }.config[SemanticsActions.OnImeAction].action!!.invoke()
    }

    private fun savedName(email: String) = backend.store.users.values.first { it["email"]?.jsonPrimitive?.content == email }["username"]?.jsonPrimitive?.content

    @Test fun signedInUserChoosesAUsername() {
        val auth = openSignIn()
        assertEquals(R.id.emailFragment, auth.currentDestination?.id)
        tap("Continue")
        assertTrue("an empty address shows ${dialogTexts()}", "An error occurred" in dialogTexts())
        signInByEmail("nora@example.com", auth, wrongCodeFirst = true)
        assertEquals("nora@example.com", FirebaseAuth.getInstance().currentUser?.email)
        // the code step also stores the user's profile, so the home header behind the dialog names the user
        waitFor(step = { frame(home) }) { "nora" in texts(home) }
        assertTrue("the home header shows ${texts(home)}", "nora" in texts(home))
        assertEquals(R.id.usernameFragment, auth.currentDestination?.id)
        assertTrue("username step shows ${dialogTexts()}", "Choose a username" in dialogTexts())
        type("nora_k")
        // the field holds the name (the view model's username) before the keyboard's action key
        waitFor { dialogNodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "nora_k" } }
        submit()
        waitFor { savedName("nora@example.com") == "nora_k" }
        assertEquals("nora_k", savedName("nora@example.com"))
    }

    /** The device's advertising id, as Play services answers on a device (Robolectric has none, so the identify step failed). */
    @Implements(AdvertisingIdClient::class)
    class AdvertisingId {
        companion object { @JvmStatic @Implementation fun getAdvertisingIdInfo(context: Context) = AdvertisingIdClient.Info("ad-1", false) }
    }

    /** Crash reports' user id (Crashlytics' setUserId), recorded. */
    @Implements(FirebaseCrashlytics::class)
    class CrashUserIds {
        @Implementation fun setUserId(id: String) { synchronized(ids) { ids += id } }
        companion object { val ids = ArrayList<String>() }
    }

    /**
     * The code's sign-in tags crash reports with the signed-in user (the first commit's SignInUseCase runs its IdentityHandler,
     * `syncLoader`, whose failure AuthErrorLogger logs as identifyUserInCrashlytics); only the splash had, at the next start.
     */
    @Config(shadows = [CrashUserIds::class, AdvertisingId::class])
    @Test fun signInTagsCrashReportsWithTheUser() {
        signInByEmail("nora@example.com")
        val id = backend.store.users.entries.first { it.value["email"]?.jsonPrimitive?.content == "nora@example.com" }.key
        assertTrue("crash user ids ${CrashUserIds.ids}", waitFor { synchronized(CrashUserIds.ids) { id in CrashUserIds.ids } })
    }

    /**
     * In Arabic (the app's language choice makes it the default locale) the code step's resend timer reads as the
     * first commit's OtpFragment writes it, "%02d:%02d" in English digits; it had shown "١:٠٠".
     */
    @Test fun codeTimerKeepsEnglishDigitsInArabic() {
        val system = Locale.getDefault()
        Locale.setDefault(Locale("ar"))
        try {
            val auth = openSignIn()
            type("nora@example.com")
            tap("Continue")
            waitFor { auth.currentDestination?.id == R.id.otpAuthenticationFragment }
            assertTrue("${dialogTexts()}", dialogTexts().any { it.matches(Regex("You can request a new code in 0[01]:[0-5][0-9]")) })
        } finally {
            Locale.setDefault(system)
        }
    }

    /**
     * Switching users: Lina signs in by the code, logs out in the settings and Omar signs in by the code; the store
     * (RevenueCat) is logged in as Omar, where it had been logged in as Lina again, so his purchases and plan were hers.
     */
    @Test fun nextUserIsLoggedInAtTheStoreAsThemselves() {
        fun storeUser() = runCatching { com.revenuecat.purchases.Purchases.sharedInstance.appUserID }.getOrNull()
        for ((email, id) in listOf("lina@example.com" to "u1", "omar@example.com" to "u2")) {
            if (signedIn()) { clickSettingsRow(main(Intent()), "Log out"); waitFor { !signedIn() } }
            val auth = openSignIn()
            type(email)
            tap("Continue")
            waitFor { auth.currentDestination?.id == R.id.otpAuthenticationFragment }
            type(backend.otpFor(email)!!)
            waitFor(20) { signedIn() && storeUser() == id }
            assertEquals("the store's user after $email signs in", id, storeUser())
        }
    }
}
