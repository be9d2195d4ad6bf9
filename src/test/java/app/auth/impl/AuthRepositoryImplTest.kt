/*
 * Checks that a refused email code brings back the backend's own error and stores no session. Each
 * test wires AuthRepositoryImpl to Retrofit over BackendStandIn, to a proxy AuthRepository that
 * throws on any call, and to a LocalStore over a test preferences DataStore. OtpVerifier then
 * drives the code check through that repository.
 */
package app.auth.impl

import android.content.Context
import app.auth2.LocalStore
import app.auth2.PreferencesDataSource
import app.auth3.AuthRepository
import app.auth4.AuthApi
import app.auth4.AuthStatusApi
import app.serialization.JsonMapper
import app.serialization.SerializationConverterFactory
import backend.BackendStandIn
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import datastore.DataStoreDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pagination.LocalizedError
import retrofit2.Retrofit
import verification.EmailCodeParams
import verification.OtpVerifier

/**
 * The preferences store for this test, named apart from other tests' stores. Its scope uses
 * SupervisorJob, so one failed child job does not cancel the others.
 */
private val Context.authTestPreferences by DataStoreDelegate("auth_test_preferences", null, { emptyList() }, CoroutineScope(Dispatchers.IO + SupervisorJob()))

/**
 * Sign-in by email code: AuthRepositoryImpl and the app's OtpVerifier against the backend stand-in's auth endpoints,
 * with a wrong code (the right code's path runs in SignInTest and AppHarness.signIn).
 */
@RunWith(RobolectricTestRunner::class)
class AuthRepositoryImplTest {
    // JUnit makes a new instance for each test, so each test starts and stops its own backend.
    private val backend = BackendStandIn()
    // Assigned in setUp before each test runs.
    private lateinit var repository: AuthRepositoryImpl
    private lateinit var verifier: OtpVerifier

    @Before fun setUp() {
        // start() returns the base URL, so Retrofit is built only after the backend is up.
        val retrofit = Retrofit.Builder().baseUrl(backend.start())
            .client(OkHttpClient())
            .addConverterFactory(SerializationConverterFactory("application/json".toMediaType(), JsonMapper(0))).build()
        // Only the members AuthRepositoryImpl defines itself are used; the rest would go to the Firebase-backed repository.
        val firebaseSide = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthRepository::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as AuthRepository
        // The repository gets the throwing proxy, both auth APIs from the same Retrofit, and a
        // LocalStore over the Robolectric application's test preferences.
        repository = AuthRepositoryImpl(firebaseSide, retrofit.create(AuthApi::class.java), retrofit.create(AuthStatusApi::class.java),
            LocalStore(PreferencesDataSource(NonSafeComplexPreferences(RuntimeEnvironment.getApplication().authTestPreferences))))
        // The verifier works only through the repository above, so any session it opens lands in
        // that LocalStore.
        verifier = OtpVerifier(repository, Dispatchers.IO)
    }

    // Stopping the backend after each test lets the next test start a fresh one.
    @After fun tearDown() = backend.stop()

    @Test
    fun wrongCodeShowsTheBackendMessageAndOpensNoSession() = runBlocking {
        // A code must be requested first, so the backend holds one for this address.
        repository.sendVerificationCode("new@example.com")
        try {
            // Six zeros are put in front of the real code, so the submitted code can never equal
            // it.
            verifier.execute(EmailCodeParams("new@example.com", "000000" + backend.otpFor("new@example.com")))
            // This is reached only if execute returned without throwing.
            fail("a wrong code must not sign in")
        } catch (e: LocalizedError) {
            // The LocalizedError carries the HTTP status of the refused check.
            assertEquals(400, e.statusCode)
            assertEquals("wrong code", e.errorMessage)
        }
        try {
            // With no session stored, reading it must throw rather than return something empty.
            repository.getSessionInfo()
            fail("no session after a refused code")
        } catch (e: IllegalStateException) {
            assertEquals("Session Id is null", e.message)
        }
    }
}
