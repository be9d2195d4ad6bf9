@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.telberia.podcast.modules.core.data.local

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.download2.Finished
import com.telberia.podcast.modules.downloader.data.local.DownloadedEpisodesDatabase
import com.telberia.podcast.modules.downloader.data.local.DownloadedEpisodesDatabase_Impl
import app.home.model2.ContentType
import app.player2.LoggedEpisodeTimeDto
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.DownloadableTrackDTO
import model.DownloadedMediaDTO
import model.Episode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import player.queue.dto.PlayableMediaQueueDTO
import player.queue.dto.QueueItemDTO

/** Round trips through the app database's DAOs (downloads/episodes, playing log, queue), built as the DI builds it but in memory. */
@RunWith(RobolectricTestRunner::class)
class TelberiaDatabaseTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TelberiaDatabase::class.java)
        .build() as TelberiaDatabase_Impl

    @After fun tearDown() = db.close()

    /** The database refuses the main thread, so every call runs on the IO dispatcher. */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private suspend fun <T> bridge(call: (ContinuationImpl) -> Any?): T =
        suspendCoroutineUninterceptedOrReturn { c -> call(c as ContinuationImpl) }

    private fun count(sql: String): Int = io { db.openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getInt(0) } }

    @Test
    fun downloadedEpisodeIsStoredAndReadBack() {
        val episode = Episode("Ep 1", "img", "desc", ContentType.Episode, DownloadableTrackDTO("https://x/1.mp3", "/files/1.mp3", "v1"),
            null, 120, "2024-01-01", false, null, 3, emptyList(), "Pod", "p1", false, 0, null, null, null, null, null)
        val dao = db.getAccountDao()
        io { dao.insertAdapter.insert(DownloadedMediaDTO("e1", episode, "d1", Finished.INSTANCE, "2024-01-02")) }
        val read: DownloadedMediaDTO? = io { bridge { dao.getEpisodeById("e1", it) } }
        assertEquals("d1", read!!.downloadId)
        assertEquals(Finished.INSTANCE, read.downloadStatus)
        assertEquals("/files/1.mp3", read.episode.defaultTrack.localURI)
        assertNull(io { bridge<DownloadedMediaDTO?> { dao.getEpisodeById("missing", it) } })
    }

    @Test
    fun playingLogIsStoredReadBackAndDeleted() {
        val logs = db.getSecondaryDao()
        io { logs.__insertionAdapterOfLoggedEpisodeTimeDto.insert(LoggedEpisodeTimeDto("e1", 42, ContentType.AudioBook, "2024-01-03", false, false)) }
        val read: LoggedEpisodeTimeDto? = io { bridge { logs.findPlayingLog("e1", it) } }
        assertEquals(42, read!!.playingTime)
        assertEquals(ContentType.AudioBook, read.mediaType)
        io { logs.__preparedStmtOfDeleteByEpisodeId.acquire().run { bindString(1, "e1"); executeUpdateDelete() } }
        assertNull(io { bridge<LoggedEpisodeTimeDto?> { logs.findPlayingLog("e1", it) } })
    }

    @Test
    fun queueItemIsStoredAndRemoved() {
        val queue = db.getContentDao()
        val media = PlayableMediaQueueDTO(id = "e1", name = "Ep 1", image = "img", description = "d", audioLink = "https://x/1.mp3",
            imageBigger = null, chapters = emptyList(), mediaType = ContentType.Episode)
        io { queue.insertAdapter.insert(QueueItemDTO(media, 1000L, "q1")) }
        assertEquals(1, count("SELECT COUNT(*) FROM queue_episodes WHERE `_id` = 'e1' AND mediaType = 'Episode'"))
        io { queue.deleteAdapter.acquire().run { bindString(1, "q1"); executeUpdateDelete() } }
        assertEquals(0, count("SELECT COUNT(*) FROM queue_episodes"))
    }

    @Test
    fun downloadedEpisodesDatabaseKeepsAndClearsItsTables() {
        val downloads = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DownloadedEpisodesDatabase::class.java).build()
        try {
            assertSame(DownloadedEpisodesDatabase_Impl::class.java, downloads.javaClass)
            assertSame(downloads, downloads.episodeDao().database)
            assertSame(downloads, downloads.playingLogDao().database)
            val sql = io { downloads.openHelper.writableDatabase }
            fun rows(): Int = io { sql.query("SELECT (SELECT COUNT(*) FROM episodes) + (SELECT COUNT(*) FROM playing_log)").use { it.moveToFirst(); it.getInt(0) } }
            io { sql.execSQL("INSERT INTO playing_log (episodeId, playingTime, mediaType) VALUES (?, ?, ?)", arrayOf<Any>("e1", 42, "Episode")) }
            assertEquals(1, rows())
            io { downloads.clearAllTables() }
            assertEquals(0, rows())
        } finally {
            downloads.close()
        }
    }
}
