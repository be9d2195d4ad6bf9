/*
 * Wraps a single object together with an integer kind and exposes many unrelated operations over
 * it: comment page fetching, profile installer result logging, byte reading and skipping on a
 * stream, stream-to-file copying, multimap put and remove on a z_2 map, compare-and-set state
 * updates, ID token lookup and a database schema check. No state is shared between these paths
 * except the target and kind pair fixed at construction. Each method casts target to the one type
 * it needs, so a caller must only use the methods that match how the instance was built. Where
 * kind picks a branch (comment fetching, J0, toString), the same cast rule applies per branch.
 */
package app.core

import A1.g_2
import C4.b_2
import C8.i0_2
import I3.c_2
import I4.p_2
import I4.q_2
import I4.v_2
import I4.y_2
import Ja.f_2
import L2.d_2
import L4.A_2
import L4.i_2
import M3.a_2
import M3.e_2
import O2.s_2
import Pd.H0_2
import Pd.J_2
import Pd.U0_2
import Q8.A0_2
import R4.j
import R4.l_2
import T1.O
import T1.Q_2
import T1.Y_2
import T1.Z_2
import V0.x_2
import android.os.Build
import android.util.Log
import android.view.WindowManager
import androidx.profileinstaller.ProfileInstallReceiver
import app.auth2.AuthException
import app.auth3.AuthRepository
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import comments.CommentPageFetcher
import comments.CommentPageOptions
import comments.CommentPageSource
import comments.FallbackCommentPageSource
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import preferences.PreferencesProvider
import r.C_2
import r.z_2

/**
 * Holds an untyped target and a kind tag that some methods switch on; methods that cast target
 * without checking kind throw ClassCastException if the instance was built around a different
 * type.
 */
class TypedWrapper(val target: Any, val kind: Int) :
    CommentPageFetcher, c_2, q_2, b_2, d_2, i_2, s_2, l_2 {

    /**
     * Tags an AuthRepository target with kind 19; no method here switches on 19.
     */
    constructor(authRepository: AuthRepository) : this(authRepository as Any, 19)

    /**
     * Tags a FirebaseAuth target with kind 16, which is what fetchIdToken needs, because it casts
     * target to FirebaseAuth.
     */
    constructor(auth: FirebaseAuth) : this(auth as Any, 16)

    // The wrapped object is chosen by kind.
    constructor(kind: Int) : this(
        target = when (kind) {
            // Each branch below builds the target for that kind, and the same kind is stored
            // alongside it. Any kind not listed falls through to y_2(7).
            3 -> I4.m_2(500L)
            // Kind 6 nests another wrapper built with kind 3, which is the shape J0's else branch
            // expects, since it casts target to TypedWrapper.
            6 -> TypedWrapper(3)
            8 -> c1.c_2(20)
            10 -> CopyOnWriteArrayList<Any>()
            13 -> T0.b_2(8)
            20 -> AtomicInteger(0)
            21 -> H0_2.c(Z_2.b)
            // The argument to A_2 depends on the running platform level: 27 on API 28 and above,
            // 28 below it.
            24 -> if (Build.VERSION.SDK_INT >= 28) A_2(27) else A_2(28)
            29 -> z_2()
            else -> y_2(7)
        },
        kind = kind
    ) {

    }

    override fun fetchCommentPage(
        episodeId: String,
        limit: Int,
        cursor: Long?,
        options: CommentPageOptions
    ): Any? {
        // Only kind 0 goes to CommentPageSource. Every other kind is treated as the fallback
        // source, so a target of neither type fails at the cast.
        return when (kind) {
            0 -> {
                (target as CommentPageSource).fetchCommentPage(episodeId, limit, cursor, options)
            }

            else -> {
                (target as FallbackCommentPageSource).fetchCommentPage(episodeId, limit, cursor, options)
            }
        }
    }

    override fun J0(multiFactory: v_2): p_2 {
        return when (kind) {
            // Kind 2 expects a y_2 target. The default constructor branch builds exactly that for
            // any unlisted kind, but with kind 2 itself it does.
            2 -> I4.c_2(target as y_2, 1)
            else -> J4.a_2(target as TypedWrapper)
        }
    }

    override fun a(listener: A2.F_2) {
        // Hands the window manager's default display straight to the listener; target must be a
        // WindowManager.
        listener.k((target as WindowManager).defaultDisplay)
    }

    /**
     * Multimap insert: a key maps to one plain value until a second distinct value arrives, then
     * to a C_2 holding all of them.
     */
    fun put(key: Any?, value: Any?) {
        val map = target as z_2
        // d returns the slot of the key when present, or a negative value when absent; the absent
        // case is decoded with inv below.
        val index = map.d(key)
        val isEmpty = index < 0
        val oldVal: Any? = if (isEmpty) null else map.c[index]
        var newVal = value
        // Example: put(k, a) stores a; put(k, b) replaces it with a C_2 holding a and b; put(k, c)
        // adds c to that C_2. Repeating the exact same reference leaves the plain value untouched.
        // If the key is present but maps to null, the new value simply replaces it.
        if (oldVal != null) {
            if (oldVal is C_2) {
                oldVal.a(value)
                newVal = oldVal
            } else if (oldVal !== value) {
                val mm = C_2()
                mm.a(oldVal)
                mm.a(value)
                newVal = mm
            } else {
                newVal = oldVal
            }
        }
        if (isEmpty) {
            // inv turns the negative result of d back into the slot to fill, so an absent key is
            // written to both the key and value arrays at that position.
            val curIndex: Int = index.inv()
            map.b[curIndex] = key
            map.c[curIndex] = newVal
            return
        }
        map.c[index] = newVal
    }

    /**
     * Maps a profile installer result code to its name, then logs it and records the code on the
     * receiver. Codes not listed, such as 9, are logged with an empty message.
     */
    override fun c(code: Int, serializable: Serializable?) {
        val resultMessage = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only the three failure codes 6, 7 and 8 log at error level with the throwable. For
        // those, serializable must be null or a Throwable, or the cast fails.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", resultMessage, serializable as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultMessage)
        }
        (target as ProfileInstallReceiver).resultCode = code
    }

    /**
     * Reads the current value of the U0_2 target as a Y_2. It fails at the cast if setState's flow
     * holds another state type.
     */
    val stateStored: Y_2
        get() = (target as U0_2<*>).value as Y_2

    /**
     * Skips up to count bytes and returns how many were actually passed over. A negative count
     * returns 0 without touching the stream.
     */
    override fun e(count: Long): Long {
        if (count < 0L) {
            return 0L
        }
        var remaining = count
        while (remaining > 0L) {
            val stream = target as InputStream
            val skipped = stream.skip(remaining)
            if (skipped > 0L) {
                remaining -= skipped
            } else {
                val read = stream.read()
                if (read == -1) {
                    break
                }
                remaining--
            }
        }
        return count - remaining
    }

    val dataFlow: J_2<Any?>
        get() {
            // Each access builds a new J_2 around the preferences' dataStore data, so callers that
            // keep the result should not expect identity across calls.
            val preferences: NonSafeComplexPreferences = (target as PreferencesProvider).preferences
            return J_2(
                i0_2(
                    f_2(
                        preferences.dataStore.data,
                        preferences,
                        3
                    ), 16),
                A0_2(this, null, 1)
            )
        }

    override fun g(): Int {
        // Combines two bytes in big-endian order, and the left h call runs first. Example: bytes
        // 0x12 then 0x34 give 0x1234. End of stream on either byte throws from h.
        return (0xFF and h().toInt() shl 8) or (0xFF and h().toInt())
    }

    /**
     * Returns the next byte as 0 to 255, and signals end of stream with L4.h_2 instead of −1.
     */
    override fun h(): Short {
        val read = (target as InputStream).read()
        if (read == -1) {
            throw L4.h_2()
        } else {
            return read.toShort()
        }
    }

    /**
     * Fills buffer from index 0 with up to length bytes, looping because one read may return
     * fewer. It returns a short count at end of stream and throws only when end is hit before any
     * byte. Example: length 8 with 5 bytes left returns 5. Length 0 returns 0 without reading.
     */
    override fun i(length: Int, buffer: ByteArray): Int {
        var offset = 0
        var read = 0
        while (offset < length) {
            read = (target as InputStream).read(buffer, offset, length - offset)
            if (read == -1) {
                break
            }
            offset += read
        }
        if (offset == 0 && read == -1) {
            throw L4.h_2()
        }
        return offset
    }

    override fun l(input: Any, file: File, options: C4.h_2): Boolean {
        val data = input as InputStream
        val arrayPool = target as B0.c_2
        // Borrows a 65536-byte buffer from the pool; the finally block returns it with i on every
        // path.
        val bytes = arrayPool.e(ByteArray::class.java, 65536) as ByteArray
        var os: OutputStream? = null
        var isSuccess = false

        try {
            val fos = FileOutputStream(file)
            os = fos
            while (true) {
                // Copies in buffer-sized chunks until read reports −1; only a full copy sets
                // isSuccess.
                val read = data.read(bytes)
                if (read != -1) {
                    fos.write(bytes, 0, read)
                } else {
                    fos.close()
                    break
                }
            }
            isSuccess = true
        } catch (ex: IOException) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", ex)
            }
        } finally {
            // Closes the file again so an exception path does not leave it open. After a normal
            // close this second close is harmless, and any IOException from it is ignored.
            if (os != null) {
                try {
                    os.close()
                } catch (ex: IOException) {
                }
            }
            arrayPool.i(bytes)
        }
        return isSuccess
    }

    override fun m() {
        // Logs the diagnostic that the profile is compressed, under the same tag as the result
        // logging above.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    suspend fun fetchIdToken(forceRefresh: Boolean): String {
        // Throws MISSING_TOKEN when no user is signed in, when no token task is returned, or when
        // the awaited result or its token is null.
        val user: FirebaseUser = (target as FirebaseAuth).currentUser ?: throw MissingTokenException.MISSING_TOKEN
        val task: Task<GetTokenResult> = user.getIdToken(forceRefresh) ?: throw MissingTokenException.MISSING_TOKEN
        val result = H0_2.u(H0_2.h(a7.h_2(task, null))) as GetTokenResult?
        return result?.token ?: throw MissingTokenException.MISSING_TOKEN
    }

    fun release() {
    }

    companion object {
        @JvmStatic
        fun validateSchema(database: P3.b_2): g_2 {
            // Builds the expected column set of each table and compares it with what e_2.read
            // finds in the database, in the order episodes, playing_log, queue_episodes. It
            // returns a failing g_2 with both descriptions at the first mismatch, and g_2(true,
            // null) only when all three match. The map capacities 29, 6 and 22 equal each table's
            // column count.
            val mapData = HashMap<String, a_2>(29)
            mapData["id"] = a_2(1, 1, "id", "TEXT", null, true)
            mapData["downloadId"] = a_2(0, 1, "downloadId", "TEXT", null, true)
            mapData["downloadStatus"] = a_2(0, 1, "downloadStatus", "TEXT", null, true)
            mapData["updatedAt"] = a_2(0, 1, "updatedAt", "TEXT", null, true)
            mapData["name"] = a_2(0, 1, "name", "TEXT", null, true)
            mapData["image"] = a_2(0, 1, "image", "TEXT", null, true)
            mapData["description"] = a_2(0, 1, "description", "TEXT", null, true)
            mapData["type"] = a_2(0, 1, "type", "TEXT", null, true)
            // Some columns in this table carry the string "NULL" as the fifth argument where
            // others carry null; the queue table uses null for the same names, so columns must not
            // be copied between blocks unchanged.
            mapData["videoLink"] = a_2(0, 1, "videoLink", "TEXT", "NULL", false)
            mapData["duration"] = a_2(0, 1, "duration", "INTEGER", null, true)
            mapData["createdAt"] = a_2(0, 1, "createdAt", "TEXT", null, true)
            mapData["isBookmarked"] = a_2(0, 1, "isBookmarked", "INTEGER", null, true)
            mapData["imageBigger"] = a_2(0, 1, "imageBigger", "TEXT", null, false)
            mapData["views"] = a_2(0, 1, "views", "INTEGER", null, true)
            mapData["chapters"] = a_2(0, 1, "chapters", "TEXT", null, true)
            mapData["podcastName"] = a_2(0, 1, "podcastName", "TEXT", null, false)
            mapData["podcastId"] = a_2(0, 1, "podcastId", "TEXT", null, false)
            mapData["finishedPlaying"] = a_2(0, 1, "finishedPlaying", "INTEGER", null, true)
            mapData["timeSpentInMinutes"] = a_2(0, 1, "timeSpentInMinutes", "INTEGER", null, true)
            mapData["premiumType"] = a_2(0, 1, "premiumType", "TEXT", "NULL", false)
            mapData["audioAdTimestamps"] = a_2(0, 1, "audioAdTimestamps", "TEXT", "NULL", false)
            mapData["videoAdTimestamps"] = a_2(0, 1, "videoAdTimestamps", "TEXT", "NULL", false)
            mapData["mediaTypeAdditionalData"] =
                a_2(0, 1, "mediaTypeAdditionalData", "TEXT", "NULL", false)
            mapData["default_remote"] = a_2(0, 1, "default_remote", "TEXT", null, true)
            mapData["default_local"] = a_2(0, 1, "default_local", "TEXT", null, false)
            mapData["default_version_identifier"] = a_2(
                0,
                1,
                "default_version_identifier",
                "TEXT",
                null,
                false
            )
            mapData["musicfree_remote"] = a_2(0, 1, "musicfree_remote", "TEXT", null, false)
            mapData["musicfree_local"] = a_2(0, 1, "musicfree_local", "TEXT", null, false)
            mapData["musicfree_version_identifier"] = a_2(
                0,
                1,
                "musicfree_version_identifier",
                "TEXT",
                null,
                false
            )
            // The two empty sets mean the expected description for this table lists no entries of
            // those kinds.
            val downloadedMediaDTO = e_2(
                "episodes",
                mapData,
                HashSet(0),
                HashSet(0)
            )
            val readDownloadedMediaDTO =
                e_2.read(database, "episodes")
            // Comparison uses e_2 equality, so a single differing column argument fails the whole
            // check.
            if (downloadedMediaDTO != readDownloadedMediaDTO) {
                return g_2(
                    false,
                    "episodes(com.telberia.podcast.modules.downloader.data.local.model.DownloadedMediaDTO).\n Expected:\n$downloadedMediaDTO\n Found:\n$readDownloadedMediaDTO"
                )
            }
            // The first argument is 1 only for episodeId here, as for id and episode_id in the
            // other two tables.
            val mapLogged = HashMap<String, a_2>(6)
            mapLogged["episodeId"] = a_2(
                1, 1, "episodeId", "TEXT", null,
                true
            )
            mapLogged["playingTime"] = a_2(
                0, 1, "playingTime", "INTEGER", null,
                true
            )
            mapLogged["mediaType"] = a_2(
                0, 1, "mediaType", "TEXT", null,
                true
            )
            mapLogged["lastListenAt"] = a_2(
                0,
                1,
                "lastListenAt",
                "TEXT",
                "NULL",
                false
            )
            mapLogged["finishedPlaying"] = a_2(
                0,
                1,
                "finishedPlaying",
                "INTEGER",
                "NULL",
                false
            )
            mapLogged["isSynced"] = a_2(
                0,
                1,
                "isSynced",
                "INTEGER",
                "NULL",
                false
            )
            val loggedEpisodeTimeDTO = e_2(
                "playing_log",
                mapLogged,
                HashSet(0),
                HashSet(0)
            )
            val readLoggedEpisodeTimeDTO =
                e_2.read(database, "playing_log")
            if (loggedEpisodeTimeDTO != readLoggedEpisodeTimeDTO) {
                return g_2(
                    false,
                    "playing_log(com.telberia.podcast.modules.player.data.LoggedEpisodeTimeDTO).\n" +
                            " Expected:\n$loggedEpisodeTimeDTO\n Found:\n$readLoggedEpisodeTimeDTO"
                )
            }
            val mapModel = HashMap<String, a_2>(22)
            mapModel["timeAdded"] = a_2(
                0, 1, "timeAdded", "INTEGER", null,
                true
            )
            mapModel["episode_id"] = a_2(
                1, 1, "episode_id", "TEXT", null,
                true
            )
            mapModel["_id"] = a_2(0, 1, "_id", "TEXT", null, true)
            mapModel["name"] = a_2(0, 1, "name", "TEXT", null, true)
            mapModel["image"] = a_2(0, 1, "image", "TEXT", null, true)
            mapModel["description"] = a_2(
                0, 1, "description", "TEXT", null,
                true
            )
            mapModel["audioLink"] = a_2(
                0, 1, "audioLink", "TEXT", null,
                true
            )
            mapModel["videoLink"] = a_2(0, 1, "videoLink", "TEXT", null, false)
            mapModel["duration"] = a_2(0, 1, "duration", "INTEGER", null, true)
            mapModel["createdAt"] = a_2(0, 1, "createdAt", "TEXT", null, true)
            mapModel["imageBigger"] = a_2(0, 1, "imageBigger", "TEXT", null, false)
            mapModel["chapters"] = a_2(0, 1, "chapters", "TEXT", null, true)
            mapModel["podcastName"] = a_2(0, 1, "podcastName", "TEXT", null, false)
            mapModel["podcastId"] = a_2(0, 1, "podcastId", "TEXT", null, false)
            mapModel["audioLinkWithMusicRemoved"] = a_2(
                0,
                1,
                "audioLinkWithMusicRemoved",
                "TEXT",
                null,
                false
            )
            mapModel["premiumType"] = a_2(0, 1, "premiumType", "TEXT", null, false)
            mapModel["timeSpentInMinutes"] = a_2(
                0, 1, "timeSpentInMinutes", "INTEGER", null,
                false
            )
            mapModel["audioAdTimestamps"] = a_2(
                0,
                1,
                "audioAdTimestamps",
                "TEXT",
                null,
                false
            )
            mapModel["videoAdTimestamps"] = a_2(
                0,
                1,
                "videoAdTimestamps",
                "TEXT",
                null,
                false
            )
            mapModel["playableLink"] = a_2(0, 1, "playableLink", "TEXT", null, false)
            mapModel["mediaType"] = a_2(
                0, 1, "mediaType", "TEXT", null,
                true
            )
            mapModel["mediaTypeAdditionalData"] = a_2(
                0,
                1,
                "mediaTypeAdditionalData",
                "TEXT",
                null,
                false
            )
            val queueItemDTO = e_2(
                "queue_episodes",
                mapModel,
                HashSet(0),
                HashSet(0)
            )
            val readQueueItemDTO = e_2.read(database, "queue_episodes")
            if (queueItemDTO != readQueueItemDTO) {
                return g_2(
                    false,
                    "queue_episodes(com.telberia.podcast.modules.player.queue.data.model.QueueItemDTO).\n" +
                            " Expected:\n$queueItemDTO\n Found:\n$readQueueItemDTO"
                )
            }

            return g_2(true, null)
        }
    }

    /**
     * Counterpart to put: removes one value for the key and reports whether anything was removed.
     * A missing key returns false.
     */
    fun remove(key: Any?, value: Any?): Boolean {
        val map = target as z_2
        val obj = map.e(key) ?: return false
        if (obj is C_2) {
            val result = obj.j(value)
            if (result) {
                // The key itself is dropped only when g() holds after the value was taken out of
                // the C_2.
                if (obj.g()) {
                    map.g(key)
                }
            }
            return result
        }
        // A single stored value is matched with equals, unlike removeScope, which matches by
        // identity.
        if (obj != value) {
            return false
        }
        map.g(key)
        return true
    }

    // Walks the metadata groups of the map and drops the scope from every full slot.
    fun removeScope(scope: Any?) {
        val map = target as z_2
        val table = map.a
        // length is the index of the last metadata group; a table with fewer than two entries has
        // nothing to walk.
        val length = table.size - 2
        if (length < 0) return
        val mask = -0x7f7f7f7f7f7f7f80L
        var i = 0
        while (true) {
            var slot = table[i]
            // Groups whose bits match the mask under this test are skipped whole; others are
            // scanned byte by byte.
            if (((slot.inv() shl 7) and slot and mask) != mask) {
                // Gives 8 for every group before the last and 7 for the last: with i equal to
                // length the inverted difference is negative, so the shift yields 1.
                val slots = 8 - ((i - length).inv() ushr 31)
                for (k in 0 until slots) {
                    // A control byte below 128 marks a full slot; its value sits at group index
                    // times 8 plus the byte position.
                    if ((slot and 0xFFL) < 128L) {
                        val index = (i shl 3) + k
                        val v = map.c[index]
                        val remove: Boolean
                        // A C_2 loses the scope and is removed once g() holds; a plain value is
                        // removed only if it is the very same reference.
                        if (v is C_2) {
                            v.j(scope)
                            remove = v.g()
                        } else {
                            remove = v === scope
                        }
                        if (remove) {
                            map.h(index)
                        }
                    }
                    slot = slot shr 8
                }
                // Only the last group has fewer than 8 slots, so finishing it ends the walk.
                if (slots != 8) {
                    return
                }
            }
            if (i == length) return
            i++
        }
    }

    // Data is only replaced by a newer version; the final state is never replaced.
    fun setState(newState: Y_2) {
        // Retries until compareAndSet succeeds, so a concurrent writer that changed the value
        // between read and write causes a fresh decision on the new value.
        val flow = target as U0_2<Any?>
        do {
            val value = flow.value
            val updated: Y_2 = when (value) {
                is Q_2, Z_2.b -> newState
                is T1.d_2 -> if (newState.a > value.a) newState else value
                is O -> value
                else -> throw L0.e_2()
            }
        } while (!flow.compareAndSet(value, updated))
    }

    fun updateMouseSelection(
        value: x_2,
        position: Long,
        isStartOfSelection: Boolean,
        adjustment: B2.s_2
    ) {
        val manager = target as L.L_2
        // The result of L.L_2.a decides the handle: Cursor when P0.L_2.b holds for it, otherwise
        // Selection. The chosen handle is then handed to the manager.
        val handleState = if (P0.L_2.b(L.L_2.a(manager, value, position, isStartOfSelection, false, adjustment, false))) {
            H.Y_2.Cursor
        } else {
            H.Y_2.Selection
        }
        manager.n(handleState)
    }

    override fun toString(): String {
        // Kinds 17 and 18 append the wrapped object to the default text, and each casts target to
        // its own type.
        return if (kind == 17) {
            "${super.toString()}{fragment=${target as j}}"
        } else if (kind == 18) {
            "${super.toString()}{fragment=${target as R4.q_2}}"
        } else {
            super.toString()
        }
    }

    override fun unregister() {
    }
}
