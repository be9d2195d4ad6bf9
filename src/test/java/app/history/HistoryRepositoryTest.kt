/*
 * Tests HistoryRepository, wired as the app wires it, against an in-memory Room database and
 * BackendStandIn. A Retrofit client adds a bearer token when one is given. PlayerPreferences keeps
 * a local playing-time row in the database for each item. The tests trace progress three ways:
 * saved and sent at once, kept local until the sync, and kept local when the upload is refused.
 */
package app.history

import android.content.Context
import androidx.room.Room
import app.home.model2.ContentType
import app.player2.PlayerPreferences
import app.player2.PlayingLogRepository
import app.player2.StringRequestApi
import app.serialization.JsonMapper
import app.serialization.SerializationConverterFactory
import backend.BackendStandIn
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import com.telberia.podcast.modules.core.data.local.TelberiaDatabase
import com.telberia.podcast.modules.core.data.local.TelberiaDatabase_Impl
import com.telberia.podcast.modules.home.domain.SectionType
import datastore.DataStoreDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import listen.ListenStatus
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * The preferences store for this test, named apart from the auth test's store. A SupervisorJob
 * scope stops one failed child from cancelling the others.
 */
private val Context.historyTestPreferences by DataStoreDelegate("history_test_preferences", null, { emptyList() }, CoroutineScope(Dispatchers.IO + SupervisorJob()))

/** Listening history: HistoryRepository built as the DI graph builds it (binding 74), over in-memory Room and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HistoryRepositoryTest {
    // Each test gets a new instance, so the backend and the in-memory database are fresh for every
    // test.
    private val backend = BackendStandIn()
    // The database lives only in memory and is gone once tearDown closes it. It is cast to the
    // generated implementation that PlayingLogRepository is given.
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TelberiaDatabase::class.java)
        .build() as TelberiaDatabase_Impl
    // Set in setUp, so retrofit() must not run before setUp.
    private lateinit var base: String
    private lateinit var repository: HistoryRepository
    private lateinit var playerPreferences: PlayerPreferences

    // The interceptor adds the authorization header only for a non-null token. A null token sends
    // requests with no header, as a signed-out user would.
    private fun retrofit(token: String?) = Retrofit.Builder().baseUrl(base)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().apply { token?.let { header("authorization", "Bearer $it") } }.build())
        }.build())
        .addConverterFactory(SerializationConverterFactory("application/json".toMediaType(), JsonMapper(0))).build()

    // Each call replaces the playerPreferences field. After repositoryFor(null), the field holds
    // the signed-out repository's preferences, which use the same database and preferences store.
    private fun repositoryFor(token: String?): HistoryRepository {
        val retrofit = retrofit(token)
        val prefs = NonSafeComplexPreferences(RuntimeEnvironment.getApplication().historyTestPreferences)
        playerPreferences = PlayerPreferences(prefs, PlayingLogRepository(db), retrofit.create(StringRequestApi::class.java))
        return HistoryRepository(retrofit.create(ListenHistoryApi::class.java), playerPreferences, Dispatchers.IO, prefs)
    }

    // Builds a history item whose audio URL comes from its id; only the id, type and duration vary
    // between tests.
    private fun item(id: String, type: SectionType, durationSeconds: Int) = historyItem(id, "Item $id", null, type, "img",
        "https://audio.example/$id.mp3", durationSeconds, "2024-01-01", "", false, 0, null, false, null, null, null, null)

    /** The database refuses the main thread, so every repository call runs on the IO dispatcher. */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    // The backend must be started before the repository is built, because retrofit reads base.
    @Before fun setUp() {
        base = backend.start()
        repository = repositoryFor(backend.tokenFor("u1"))
    }

    // The database is closed before the backend stops.
    @After fun tearDown() {
        db.close()
        backend.stop()
    }

    @Test
    fun savedProgressReachesTheBackendAndLeavesThePlayingLog() {
        // Saves 300 seconds of progress on a 1800-second episode.
        io { repository.saveItemProgress(item("e1", SectionType.Episode, 1800), 300) }

        // The backend must now report e1 at 300 seconds with the third field true. lastListenedAt
        // is left out of the comparison.
        assertEquals(ListenStatus("e1", 300, true), io { repository.fetchHistoryItem("e1", ContentType.Episode) }!!.copy(lastListenedAt = null))
        // The first emission of the history flow must hold exactly e1.
        assertEquals(listOf("e1"), io { repository.observeHistory().first() }.map { it.id })
        // A finished item is sent, so its playing_log row is dropped.
        assertNull(io { playerPreferences.getPlayingTime("e1") })
    }

    @Test
    fun unfinishedProgressStaysLocalUntilTheStartupSync() {
        // Updates a 3000-second audiobook to 600 seconds, which is expected to stay local.
        io { repository.updateItemProgress(item("101", SectionType.AudioBook, 3000), 600) }
        // The backend still reports position 0, so nothing was uploaded yet.
        assertEquals(0, io { repository.fetchHistoryItem("101", ContentType.AudioBook) }!!.listenPosition)
        val stored = io { playerPreferences.getPlayingTime("101") }!!
        assertEquals(ContentType.AudioBook, stored.clipType)
        // The local row is neither synced nor finished.
        assertFalse(stored.isSynced || stored.finishedPlaying)

        // The sync sends each local row not yet synced.
        io { repository.syncLastLoggedPlayingTime() }
        // After the sync, the backend holds 600 seconds, not finished.
        assertEquals(ListenStatus("101", 600, false), io { repository.fetchHistoryItem("101", ContentType.AudioBook) }!!.copy(lastListenedAt = null))
        // Sent but not finished: the row stays, marked synced, so the next sync skips it.
        assertTrue(io { playerPreferences.getPlayingTime("101") }!!.isSynced)
    }

    @Test
    fun failedUploadKeepsTheUnsyncedLocalCopy() {
        // This repository has no token, so its requests carry no authorization header. It also
        // replaces playerPreferences, over the same database.
        val signedOut = repositoryFor(null)
        try {
            // Without a session the backend refuses the upload, and Retrofit raises it as an
            // HttpException.
            io { signedOut.saveItemProgress(item("e2", SectionType.Episode, 1800), 120) }
            fail("the backend refuses a listen without a session")
        } catch (e: HttpException) {
            // The refusal must be 401.
            assertEquals(401, e.code())
        }
        // The local row must survive the failed upload, with its 120 seconds and not marked
        // synced.
        val stored = io { playerPreferences.getPlayingTime("e2") }!!
        assertEquals(120, stored.timeSeconds)
        assertFalse(stored.isSynced)
    }
}
