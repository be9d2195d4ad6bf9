/*
 * Backend stand-in, TEST code (not part of the app): a small working HTTP server on the JDK's
 * com.sun.net.httpserver that serves the REST endpoints the app's Retrofit interfaces declare (home tabs and
 * sections, search, podcasts, episodes, audiobooks and authors, audio articles and series, playlists,
 * channels, follow and subscriptions, bookmarks, likes and favourites, listening history, timeline,
 * comments, notifications, users and profiles, interests, import/urls, feedback, sign-in by OTP, guest
 * login and sessions, premium subscriptions). Its data (Store) is seeded from stubs/backend/data/seed.json and changes with
 * each request; every answer is computed from that data and the request, in the app's JSON keys.
 *
 * Use: val url = BackendStandIn().start(); System.setProperty("podcast.api.url", url); ... stop().
 * Sign-in answers a custom token shaped like Firebase's (an unsigned JWT whose payload is {"uid": id,
 * "claims": {"email"/"phone_number"}}; guests carry no claims), which the FirebaseAuth stand-in accepts and
 * hands back as the ID token; requests carry it as "Authorization: Bearer <token>". "uid:<user id>" is
 * accepted as a token too.
 */
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.Base64
import java.util.concurrent.Executors

class BackendStandIn(seedFile: File? = null) {
    val store = Store(Json.parseToJsonElement((seedFile ?: findSeed()).readText()).jsonObject)
    private var server: HttpServer? = null
    private val routes = ArrayList<Route>()

    /** Starts serving on localhost (port 0: any free port) and returns the base URL "http://localhost:PORT/". */
    fun start(port: Int = 0): String {
        val s = HttpServer.create(InetSocketAddress("localhost", port), 0)
        s.createContext("/") { handle(it) }
        s.executor = Executors.newFixedThreadPool(4)
        s.start()
        server = s
        val base = "http://localhost:${s.address.port}/"
        synchronized(store) { serveAudioAt(base) }
        return base
    }

    fun stop() {
        server?.stop(0)
        (server?.executor as? java.util.concurrent.ExecutorService)?.shutdown()
        server = null
    }

    /** The one-time code last sent to [email] (what the user would read in the mail). */
    fun otpFor(email: String): String? = synchronized(store) { store.otps[email] }

    /** The session token of a user, as the sign-in endpoints hand it out (see the file comment). */
    fun tokenFor(userId: String): String = synchronized(store) {
        val u = store.users[userId]
        val claims = if (u?.str("is_guest") == "true") emptyMap() else listOfNotNull(
            u?.str("email")?.let { "email" to JsonPrimitive(it) }, u?.str("phone_number")?.let { "phone_number" to JsonPrimitive(it) }).toMap()
        // A Firebase custom token is an RS256-signed JWT whose payload also carries iss, sub, aud,
        // iat and exp. This payload has only uid and claims, and it puts the email or phone number
        // under claims, where a Firebase ID token has them at its top level.
        val payload = JsonObject(mapOf("uid" to JsonPrimitive(userId), "claims" to JsonObject(claims)))
        fun b64(s: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(s.toByteArray(StandardCharsets.UTF_8))
        "${b64("""{"alg":"none","typ":"JWT"}""")}.${b64(payload.toString())}.stand-in"
    }

    /** The user a bearer token names: the uid of a custom token, or the id after "uid:". */
    private fun userOf(token: String): String? {
        // Firebase checks an ID token's signature, issuer, audience and expiry before taking its
        // uid. Here a token of three dot-separated parts names the uid its middle part decodes to,
        // and any other token is taken as a user id after an optional "uid:". Either way, the
        // token counts only if that user is in the store.
        val parts = token.split('.')
        val id = if (parts.size == 3) runCatching {
            Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).jsonObject.str("uid")
        }.getOrNull() else token.removePrefix("uid:")
        return id?.takeIf { it in store.users }
    }

    // ---- plumbing ----

    class Call(
        val method: String, val path: String, val params: Map<String, String>, val query: Map<String, String>,
        val body: JsonElement?, val user: String?,
    ) {
        fun p(name: String) = params.getValue(name)
        fun q(name: String) = query[name]
        fun int(name: String, default: Int) = query[name]?.toIntOrNull() ?: default
        fun me(): String = user ?: throw HttpError(401, "Unauthorized")
        fun obj(): JsonObject = body as? JsonObject ?: JsonObject(emptyMap())
        /** The string ids of a body list field ("podcasts_ids": [...]); tries each key in turn. */
        fun ids(vararg keys: String): List<String> =
            keys.firstNotNullOfOrNull { obj()[it] as? JsonArray }?.map { it.jsonPrimitive.content } ?: emptyList()
        fun field(vararg keys: String): String? = keys.firstNotNullOfOrNull { obj().str(it) }
    }

    class HttpError(val status: Int, message: String) : RuntimeException(message)

    private class Route(val method: String, val parts: List<String>, val handler: (Call) -> Any?)

    private fun route(method: String, path: String, handler: (Call) -> Any?) {
        routes.add(Route(method, path.trim('/').split('/'), handler))
    }

    private fun handle(ex: HttpExchange) {
        try {
            val uri = ex.requestURI
            val path = uri.rawPath.trim('/').split('/').map { decode(it.replace("+", "%2B")) }
            if (path.first() == AUDIO) return serveAudio(ex, path.drop(1).joinToString("/")).also { audioAuthorizations[uri.rawPath.trim('/') + (uri.rawQuery?.let { "?$it" } ?: "")] = ex.requestHeaders.getFirst("Authorization") ?: "" }
            val query = (uri.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
                decode(it.substringBefore('=')) to decode(it.substringAfter('=', ""))
            }
            val text = ex.requestBody.readBytes().toString(StandardCharsets.UTF_8)
            val contentType = ex.requestHeaders.getFirst("Content-Type") ?: ""
            val body = if (text.isNotBlank() && !contentType.startsWith("multipart")) runCatching { Json.parseToJsonElement(text) }.getOrNull() else null
            ex.requestHeaders.getFirst("Feature-Flags")?.let { featureFlagsHeader = it }
            requestLog.add("${ex.requestMethod.uppercase()} ${uri.rawPath.trim('/')}" + (uri.rawQuery?.let { "?$it" } ?: ""))
            val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.removePrefix("bearer ")?.trim()
            val (status, answer) = synchronized(store) {
                val user = token?.let { userOf(it) }
                dispatch(ex.requestMethod.uppercase(), path, query, body, user, text)
            }
            val bytes = (answer?.toString() ?: "").toByteArray(StandardCharsets.UTF_8)
            ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
        } catch (t: Throwable) {
            runCatching { ex.sendResponseHeaders(500, -1) }
        } finally {
            ex.close()
        }
    }

    /** The "Feature-Flags" header of the last request that carried one (the app's feature flags' entries, as JSON). */
    @Volatile var featureFlagsHeader: String? = null

    /** Audio requests ("audio/NAME?query") -> the Authorization header the last one carried ("" for none). */
    val audioAuthorizations: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    /** Every request received, in order, as "METHOD path?query" (the raw path and query, without the leading slash). */
    val requestLog: MutableCollection<String> = java.util.concurrent.ConcurrentLinkedQueue()

    /** "METHOD pattern" (a route's pattern as route() names it: "profile", "feedback/{id}") -> the status such requests are answered (a test's refusal). */
    private val refusals = HashMap<String, Int>()

    fun refuse(method: String, path: String, status: Int) = synchronized(store) { refusals["${method.uppercase()} ${path.trim('/')}"] = status }

    private fun dispatch(method: String, path: List<String>, query: Map<String, String>, body: JsonElement?, user: String?, raw: String): Pair<Int, JsonElement?> {
        var pathMatched = false
        // Literal segments win over {params} ("podcasts/follow" before "podcasts/{id}").
        for (r in routes.sortedBy { r -> r.parts.count { it.startsWith("{") } }) {
            if (r.parts.size != path.size) continue
            val params = HashMap<String, String>()
            var ok = true
            for (i in path.indices) {
                val part = r.parts[i]
                if (part.startsWith("{")) params[part.trim('{', '}')] = path[i] else if (part != path[i]) { ok = false; break }
            }
            if (!ok) continue
            pathMatched = true
            // A HEAD request to a path that has only a GET route ends up here and gets 405, where
            // an HTTP server answers HEAD wherever it answers GET. Only audio takes HEAD, because
            // it is served before dispatch.
            if (r.method != method) continue
            refusals["$method ${r.parts.joinToString("/")}"]?.let { return it to error(it, "Refused") }
            return try {
                when (val out = r.handler(Call(method, path.joinToString("/"), params, query, body ?: raw.takeIf { it.isNotBlank() }?.let { JsonPrimitive(it) }, user))) {
                    is JsonElement -> 200 to out
                    // A change with nothing to report answers an empty object (the app's EmptyResponse).
                    else -> 200 to JsonObject(emptyMap())
                }
            } catch (e: HttpError) {
                e.status to error(e.status, e.message ?: "")
            }
        }
        // In HTTP, a 405 answer carries an Allow header that lists the methods the path takes.
        // This one has only the JSON error body.
        return if (pathMatched) 405 to error(405, "Method not allowed") else 404 to error(404, "Not found: ${path.joinToString("/")}")
    }

    private fun error(status: Int, message: String) =
        JsonObject(mapOf("statusCode" to JsonPrimitive(status), "message" to JsonPrimitive(message)))

    private fun decode(s: String) = URLDecoder.decode(s, StandardCharsets.UTF_8)

    private fun notFound(what: String): Nothing = throw HttpError(404, "$what not found")

    // ---- audio ----

    /** Audio file (path under "audio/") -> its length in seconds, for the seed's audio URLs served here. */
    private val audioSeconds = HashMap<String, Double>()
    private val wavs = java.util.concurrent.ConcurrentHashMap<String, ByteArray>()

    /**
     * The seed names its audio on a placeholder host (https://audio.example/NAME.mp3); they are served here instead, as
     * WAV files at "audio/NAME.wav" (what the app gets from the entities' audio URLs), each a tone as long as the item's
     * duration scaled down (duration / 10, 2 to 60 s: long enough that an item does not end while a test acts on it;
     * a test that wants the end seeks near it). Audio under "missing/" is answered 404 (an item whose audio cannot be had).
     */
    private fun serveAudioAt(base: String) {
        for (entities in listOf(store.episodes, store.audiobooks, store.articles)) for ((id, o) in entities.entries.toList()) {
            val seconds = ((o["duration"] as? JsonPrimitive)?.content?.toDoubleOrNull() ?: 0.0) / 10
            entities[id] = JsonObject(o.mapValues { (_, v) ->
                val url = (v as? JsonPrimitive)?.takeIf { it.isString }?.content
                if (url == null || !url.startsWith(AUDIO_HOST)) v else {
                    val name = url.removePrefix(AUDIO_HOST).substringBeforeLast('.') + ".wav"
                    audioSeconds[name] = seconds.coerceIn(2.0, 60.0)
                    JsonPrimitive("$base$AUDIO/$name")
                }
            })
        }
    }

    /**
     * A GET of "audio/[name]" (an item's audio, or its "-vocals" version: the music removed, as "separate-vocals"
     * names it): the WAV bytes (8 kHz mono 16-bit PCM), or the part a Range header asks for.
     */
    private fun serveAudio(ex: HttpExchange, name: String) {
        val seconds = audioSeconds[name] ?: audioSeconds[name.replace("-vocals.wav", ".wav")]
        if (seconds == null || name.startsWith("missing/")) { ex.sendResponseHeaders(404, -1); return }
        val wav = wavs.getOrPut(name) { wav(seconds) }
        // Only one "bytes=first-last" range is read. HTTP reads a suffix range such as
        // "bytes=-500" as the last 500 bytes, but here it gives from 0 and to 500, which is the
        // first 501 bytes. In a list such as "bytes=0-1,5-9", the middle part "1,5" does not
        // parse, so to falls back to the last byte.
        val range = ex.requestHeaders.getFirst("Range")?.removePrefix("bytes=")?.split('-')
        val from = range?.getOrNull(0)?.toIntOrNull() ?: 0
        val to = (range?.getOrNull(1)?.toIntOrNull() ?: (wav.size - 1)).coerceAtMost(wav.size - 1)
        ex.responseHeaders.add("Content-Type", "audio/wav")
        ex.responseHeaders.add("Accept-Ranges", "bytes")
        if (range != null) ex.responseHeaders.add("Content-Range", "bytes $from-$to/${wav.size}")
        val part = if (from > to) ByteArray(0) else wav.copyOfRange(from, to + 1)
        ex.sendResponseHeaders(if (range != null) 206 else 200, if (part.isEmpty() || ex.requestMethod == "HEAD") -1 else part.size.toLong())
        if (part.isNotEmpty() && ex.requestMethod != "HEAD") ex.responseBody.use { it.write(part) }
    }

    /** A WAV file of [seconds] of a 440 Hz tone, 8 kHz mono 16-bit PCM. */
    private fun wav(seconds: Double): ByteArray {
        val rate = 8000
        val samples = (seconds * rate).toInt()
        val out = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        out.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVE".toByteArray())
        out.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
        out.put("data".toByteArray()).putInt(samples * 2)
        for (i in 0 until samples) out.putShort((Math.sin(2 * Math.PI * 440 * i / rate) * 8000).toInt().toShort())
        return out.array()
    }

    // ---- answer shapes ----

    private fun list(items: List<JsonElement>) = JsonArray(items)
    private fun wrap(data: JsonElement) = JsonObject(mapOf("data" to data))
    private fun <T> window(items: List<T>, from: Int, size: Int): List<T> = items.drop(from.coerceAtLeast(0)).take(size.coerceAtLeast(0))

    /** Page numbers start at 0, as the app's callers count them (page = 0 for the first page). */
    private fun <T> page(items: List<T>, page: Int, limit: Int) = window(items, page.coerceAtLeast(0) * limit, limit)
    private fun paged(items: List<JsonElement>, page: Int, limit: Int) = JsonObject(mapOf(
        "page" to JsonPrimitive(page), "limit" to JsonPrimitive(limit), "data" to JsonArray(page(items, page, limit))))

    /** Cursor pages: the cursor is the offset of the next item, null after the last one. */
    private fun <T> cursorPage(items: List<T>, cursor: Long?, limit: Int): Pair<List<T>, Long?> {
        val from = (cursor ?: 0L).toInt()
        val out = window(items, from, limit)
        return out to (from + out.size).toLong().takeIf { it < items.size }
    }

    private fun matches(o: JsonObject, query: String?, vararg keys: String) =
        query.isNullOrBlank() || keys.any { o.str(it)?.contains(query, ignoreCase = true) == true }

    private fun comments(type: String, id: String, c: Call): JsonObject {
        val all = store.commentsOn(type, id).reversed()
        val (items, next) = cursorPage(all, c.q("cursor")?.toLongOrNull(), c.int("limit", 20))
        return JsonObject(mapOf(
            "comments" to JsonArray(items.map { store.comment(it, c.user) }),
            "limit" to JsonPrimitive(c.int("limit", 20)),
            "cursor" to (next?.let { JsonPrimitive(it) } ?: JsonNull),
            "comment_count" to JsonPrimitive(all.size),
        ))
    }

    private fun postComment(c: Call) {
        val type = c.field("type") ?: "episode"
        val id = c.field("id") ?: throw HttpError(400, "id missing")
        val content = c.field("content") ?: throw HttpError(400, "content missing")
        store.addComment(c.me(), type, id, content, c.obj().str("added_from_timeline") == "true")
    }

    private fun deleteComment(c: Call) {
        val id = c.field("event_id", "comment_id", "commentId", "id")?.toLongOrNull() ?: throw HttpError(400, "comment id missing")
        val me = c.me()
        // one's own comment goes, with the replies under it
        if (store.comments.none { it.eventId == id && it.user == me }) notFound("comment")
        store.comments.removeIf { it.eventId == id || it.parent == id }
        store.dropOrphanNotifications()
    }

    private fun episodes(ids: Collection<String>, viewer: String?) = ids.mapNotNull { store.episode(it, viewer) }
    private fun allEpisodes(viewer: String?) = store.episodes.values.sortedByDescending { it.str("release_date") }.mapNotNull { store.episode(it.str("episode_id")!!, viewer) }
    private fun allPodcasts(viewer: String?) = store.podcasts.keys.mapNotNull { store.podcast(it, viewer) }
    private fun allAudiobooks(viewer: String?) = store.audiobooks.keys.mapNotNull { store.audiobook(it, viewer) }
    private fun allArticles(viewer: String?) = store.articles.values.sortedByDescending { it.str("publication_date") }.mapNotNull { store.article(it.str("id")!!, viewer) }
    private fun allPlaylists(viewer: String?) = store.playlists.keys.mapNotNull { store.playlist(it, viewer) }

    private fun item(type: String, payload: JsonElement) = JsonObject(mapOf("type" to JsonPrimitive(type), "payload" to payload))

    private fun section(slug: String, position: Int): JsonObject? =
        store.sections[slug]?.let { it + mapOf("position" to JsonPrimitive(position)) }

    private fun timelineEvents(viewer: String?, users: Set<String>?) =
        store.comments.filter { it.parent == null && (users == null || it.user in users) }
            .filter { users != null || store.users[it.user]?.str("is_public") != "false" }
            .sortedByDescending { it.eventId }

    /** The notification settings' keys, as NotificationsSettingsBody names them. */
    private val notificationSettings = listOf("notify_on_follower", "notify_on_comment_like", "notify_on_mention", "accepts_marketing_emails")

    private fun profile(id: String): JsonObject {
        val followedPodcasts = store.followed(id, "podcast").mapNotNull { store.podcast(it, id) }
        return store.user(id, id) + mapOf(
            "id" to JsonPrimitive(id),
            "is_subscribed" to JsonPrimitive(false),
            "subscription" to JsonNull,
            "podcasts" to JsonArray(followedPodcasts),
            "tree_count" to JsonPrimitive(store.history[id]?.size ?: 0),
        )
    }

    private fun signIn(userId: String) = JsonObject(mapOf("token" to JsonPrimitive(tokenFor(userId))))

    init {
        // -- home --
        route("GET", "home/tabs") { c ->
            JsonObject(mapOf("tabs" to list(store.tabs.map { t ->
                t + mapOf("sections" to list(t["section_slugs"]!!.jsonArray.mapIndexedNotNull { i, s -> section(s.jsonPrimitive.content, i) }))
            })))
        }
        route("GET", "home/sections/v3") { _ -> list(store.sections.keys.mapIndexedNotNull { i, s -> section(s, i) }) }
        // an episodes or articles section's "page" is the number of items the app already holds (HomeSectionsRepository's
        // fetchEpisodes and fetchAudioArticles send their cached count), so it is the offset of the next item
        route("GET", "home/sections/latest-episodes") { c -> list(window(allEpisodes(c.user), c.int("page", 0), c.int("limit", 20))) }
        route("GET", "home/sections/playlists") { c -> list(allPlaylists(c.user)) }
        route("GET", "home/sections/podcasts") { c -> list(allPodcasts(c.user)) }
        route("GET", "home/sections/audiobooks") { c -> list(window(allAudiobooks(c.user), c.int("from", 0), c.int("limit", 20))) }
        // a timeline section: the latest public comments, with the items they are about
        route("GET", "home/sections/timeline") { c -> JsonObject(mapOf("events" to list(timelineEvents(c.user, null).take(c.int("limit", 20)).map { store.event(it, c.user) }))) }
        route("GET", "home/sections/articles") { c ->
            JsonObject(mapOf("page" to JsonPrimitive(c.int("page", 0)), "limit" to JsonPrimitive(c.int("limit", 20)),
                "data" to list(window(allArticles(c.user), c.int("page", 0), c.int("limit", 20)))))
        }
        route("GET", "channels/{id}") { c ->
            val ch = store.channels[c.p("id")] ?: notFound("channel")
            ch + mapOf("podcastsCount" to JsonPrimitive(ch["podcast_ids"]!!.jsonArray.size),
                "data" to list(ch["section_slugs"]!!.jsonArray.mapIndexedNotNull { i, s -> section(s.jsonPrimitive.content, i) }))
        }
        route("GET", "surprise-me") { c ->
            val all = allEpisodes(c.user)
            if (all.isEmpty()) notFound("episode")
            wrap(all.filter { store.listenOf(c.user, "episode:" + (it as JsonObject).str("episode_id")) == null }.ifEmpty { all }.random())
        }

        // -- search --
        fun search(kind: String, c: Call, items: List<JsonObject>, vararg keys: String) =
            wrap(list(window(items.filter { matches(it, c.q("query"), *keys) }, c.int("from", 0), c.int("size", 20))))
        route("GET", "podcasts/search") { c -> search("podcast", c, allPodcasts(c.user), "name", "description", "author_name") }
        route("GET", "episodes/search") { c -> search("episode", c, allEpisodes(c.user), "name", "description", "podcast_name") }
        route("GET", "audiobooks/search") { c -> search("audiobook", c, allAudiobooks(c.user), "title", "description") }
        route("GET", "audioarticles/search") { c -> search("article", c, allArticles(c.user), "title", "description") }
        route("GET", "search") { c ->
            if (c.q("type") == "podcast") search("podcast", c, allPodcasts(c.user), "name", "description", "author_name")
            else search("episode", c, allEpisodes(c.user), "name", "description", "podcast_name")
        }
        route("GET", "search/global") { c ->
            val q = c.q("query")
            val found = allEpisodes(c.user).filter { matches(it, q, "name", "description") }.map { item("EPISODE", it) } +
                allAudiobooks(c.user).filter { matches(it, q, "title", "description") }.map { item("AUDIOBOOK", it) } +
                allArticles(c.user).filter { matches(it, q, "title", "description") }.map { item("AUDIO_ARTICLE", it) } +
                allPlaylists(c.user).filter { matches(it, q, "name", "description") }.map { item("PLAYLIST", it) }
            wrap(list(window(found, c.int("from", 0), c.int("size", 20))))
        }
        route("GET", "users/search") { c ->
            list(store.users.values.filter { matches(it, c.q("name"), "name", "username", "last_name") }.map { store.user(it.str("user_id")!!, c.user) })
        }
        route("GET", "users/suggestions") { c ->
            val me = c.user
            list(store.users.keys.filter { it != me && it !in store.followed(me, "user") }.take(c.int("limit", 10)).map { store.user(it, me) })
        }
        route("GET", "search/mention") { c ->
            val q = c.q("q")
            val users = store.users.values.filter { matches(it, q, "name", "username") }.map {
                JsonObject(mapOf("type" to JsonPrimitive("user"), "id" to it["user_id"]!!, "name" to (it["name"] ?: JsonNull), "image" to (it["avatar_url"] ?: JsonNull)))
            }
            val podcasts = store.podcasts.values.filter { matches(it, q, "name") }.map {
                JsonObject(mapOf("type" to JsonPrimitive("podcast"), "id" to it["podcast_id"]!!, "name" to it["name"]!!, "image" to (it["avatar_url"] ?: JsonNull)))
            }
            JsonObject(mapOf("results" to list(users + podcasts)))
        }
        route("GET", "search/active-playlists") { c -> list(allPlaylists(c.user).sortedByDescending { it.num("like_count") + it.num("comment_count") }) }
        route("GET", "search/most-followed-podcasts") { c -> list(store.podcasts.keys.sortedByDescending { store.followers("podcast", it).size }.mapNotNull { store.podcast(it, c.user) }) }
        route("GET", "search/top-listened-today") { c ->
            val today = Store.now().take(10)
            val counts = store.history.values.flatMap { h -> h.filter { it.key.startsWith("episode:") && it.value.date.startsWith(today) }.keys }.groupingBy { it }.eachCount()
            list(store.episodes.keys.sortedByDescending { counts["episode:$it"] ?: 0 }.mapNotNull { store.episode(it, c.user) })
        }

        // -- podcasts and episodes --
        route("GET", "podcasts/{id}") { c ->
            val id = c.p("id")
            if (id !in store.podcasts) notFound("podcast")
            val eps = store.podcastEpisodes(id).let { if (c.q("order") == "asc") it else it.reversed() }.mapNotNull { store.episode(it.str("episode_id")!!, c.user) }
            val (items, next) = cursorPage(eps, c.q("cursor")?.toLongOrNull(), c.int("limit", 20))
            store.podcast(id, c.user, items, next?.toString())
        }
        route("GET", "podcasts/{id}/following-likes") { c ->
            val id = c.p("id")
            list(store.followed(c.user, "user").filter { id in store.followed(it, "podcast") }.map { JsonObject(mapOf("avatar_url" to (store.users[it]?.get("avatar_url") ?: JsonNull))) })
        }
        route("GET", "podcasts/{id}/search") { c ->
            val eps = store.podcastEpisodes(c.p("id")).filter { matches(it, c.q("query"), "name", "description") }
            JsonObject(mapOf("episodes" to list(window(eps, c.int("from", 0), 20).mapNotNull { store.episode(it.str("episode_id")!!, c.user) })))
        }
        route("GET", "users/my/recommend-podcasts") { c ->
            val me = c.me()
            val mine = store.userInterests[me].orEmpty()
            list(store.podcasts.values.filter { it.str("podcast_id") !in store.followed(me, "podcast") }
                .sortedByDescending { p -> p["interests"]?.jsonArray?.count { it.jsonPrimitive.content in mine } ?: 0 }
                .mapNotNull { store.podcast(it.str("podcast_id")!!, me) })
        }
        route("PUT", "podcasts/follow") { c -> c.ids("podcasts_ids").forEach { if (it in store.podcasts) store.follow(c.me(), "podcast", it, true) } }
        route("DELETE", "podcasts/follow") { c -> c.ids("podcasts_ids").forEach { store.follow(c.me(), "podcast", it, false) } }
        route("GET", "podcasts/follow") { c -> list(store.followed(c.me(), "podcast").mapNotNull { store.podcast(it, c.user) }) }
        route("GET", "podcasts/follow/v2") { c ->
            list(window(store.followed(c.me(), "podcast").mapNotNull { store.podcast(it, c.user) }.filter { matches(it, c.q("query"), "name") }, c.int("from", 0), c.int("size", 20)))
        }
        // the episodes of the followed podcasts, newest first (the car's "New episodes": FollowEpisodesSource)
        route("GET", "podcasts/follow/episodes") { c ->
            val followed = store.followed(c.me(), "podcast")
            list(page(allEpisodes(c.user).filter { it.str("podcast_id") in followed }, c.int("page", 0), c.int("limit", 20)))
        }
        route("GET", "podcasts/follow/latest-3-episodes") { c ->
            list(store.followed(c.me(), "podcast").flatMap { store.podcastEpisodes(it).takeLast(3).reversed() }.mapNotNull { store.episode(it.str("episode_id")!!, c.user) })
        }
        route("GET", "episodes/{id}") { c -> store.episode(c.p("id"), c.user) ?: notFound("episode") }
        route("GET", "episodes/{id}/comments") { c -> if (c.p("id") !in store.episodes) notFound("episode"); comments("episode", c.p("id"), c) }
        route("GET", "episodes/{id}/related") { c ->
            val e = store.episodes[c.p("id")] ?: notFound("episode")
            list(store.episodes.values.filter { it.str("podcast_id") == e.str("podcast_id") && it.str("episode_id") != c.p("id") }.mapNotNull { store.episode(it.str("episode_id")!!, c.user) })
        }
        route("GET", "users/notifications") { c ->
            val me = c.me()
            list(store.followed(me, "podcast").mapNotNull { store.podcast(it, me) }.map { p ->
                JsonObject(mapOf("podcast_id" to p["podcast_id"]!!, "name" to p["name"]!!, "avatar_url" to (p["avatar_url"] ?: JsonPrimitive("")), "is_notifications_enabled" to p["is_notifications_enabled"]!!))
            })
        }
        route("PUT", "users/notifications") { c ->
            val flags = store.notificationFlags.getOrPut(c.me()) { HashMap() }
            (c.body as? JsonArray)?.forEach { val o = it.jsonObject; flags["podcast:" + o.str("podcast_id")] = o.str("is_notifications_enabled") == "true" }
        }

        // -- comments, likes, favourites, bookmarks --
        route("POST", "timeline/comments/v2") { c -> postComment(c) }
        route("DELETE", "timeline/comments") { c -> deleteComment(c) }
        route("PUT", "timeline/likes/v2") { c -> store.like(c.me(), c.field("type") ?: "episode", c.field("id") ?: throw HttpError(400, "id missing"), true) }
        route("DELETE", "timeline/likes/v2") { c -> store.like(c.me(), c.field("type") ?: "episode", c.field("id") ?: throw HttpError(400, "id missing"), false) }
        route("GET", "users/my/faves") { c ->
            val me = c.me()
            list(store.likes.map { it.split('|') }.filter { it[0] == me && it[1] == "episode" }.mapNotNull { store.episode(it[2], me) })
        }
        route("GET", "favorite-lists/{id}") { c ->
            val owner = c.p("id").let { if (it == "my" || it == "me") c.me() else it }
            if (owner !in store.users) notFound("favourite list")
            val eps = store.likes.map { it.split('|') }.filter { it[0] == owner && it[1] == "episode" }.mapNotNull { store.episode(it[2], c.user) }
            JsonObject(mapOf("id" to JsonPrimitive(owner), "name" to (store.users[owner]?.get("name") ?: JsonNull), "description" to JsonNull,
                "image" to (store.users[owner]?.get("avatar_url") ?: JsonNull), "episodesCount" to JsonPrimitive(eps.size),
                "favoriteEpisodes" to list(eps), "listDurationInSeconds" to JsonPrimitive(eps.sumOf { it.num("duration") }.toInt()),
                "isSubscribed" to JsonPrimitive(owner in store.followed(c.user, "user"))))
        }
        for (kind in listOf("podcast", "episode")) {
            route("GET", "my/bookmarks/${kind}s") { c ->
                val me = c.me()
                list(store.bookmarks[me].orEmpty().keys.filter { it.startsWith("$kind:") }.mapNotNull {
                    val id = it.substringAfter(':'); if (kind == "podcast") store.podcast(id, me) else store.episode(id, me)
                })
            }
            route("POST", "my/bookmarks/${kind}s") { c ->
                val marks = store.bookmarks.getOrPut(c.me()) { LinkedHashMap() }
                c.ids("${kind}s_ids").forEach { marks["$kind:$it"] = Store.now() }
            }
            route("DELETE", "my/bookmarks/${kind}s") { c -> c.ids("${kind}s_ids").forEach { store.bookmarks[c.me()]?.remove("$kind:$it") } }
        }

        // -- audiobooks and authors --
        route("GET", "audiobooks/follow") { c ->
            paged(store.followed(c.me(), "audiobook").mapNotNull { store.audiobook(it, c.user) }, c.int("page", 0), c.int("limit", 20))
        }
        route("PUT", "audiobooks/follow") { c -> c.ids("audiobook_ids").forEach { if (it in store.audiobooks) store.follow(c.me(), "audiobook", it, true) } }
        route("DELETE", "audiobooks/follow") { c -> c.ids("audiobook_ids").forEach { store.follow(c.me(), "audiobook", it, false) } }
        route("GET", "audiobooks/{id}") { c -> store.audiobook(c.p("id"), c.user) ?: notFound("audiobook") }
        route("GET", "audiobooks/{id}/comments") { c -> if (c.p("id") !in store.audiobooks) notFound("audiobook"); comments("audiobook", c.p("id"), c) }
        route("GET", "authors/{id}") { c -> JsonObject(mapOf("success" to JsonPrimitive(true), "author" to (store.author(c.p("id")) ?: notFound("author")))) }
        route("GET", "authors/{id}/audiobooks") { c ->
            val id = c.p("id")
            val books = store.audiobooks.values.filter { b -> b["author_ids"]?.jsonArray?.any { it.jsonPrimitive.content == id } == true }
            paged(books.mapNotNull { store.audiobook(it.str("id")!!, c.user) }, c.int("page", 0), c.int("limit", 20))
        }

        // -- audio articles and their series (article publishers) --
        route("GET", "audioarticles/{id}") { c -> store.article(c.p("id"), c.user) ?: notFound("audio article") }
        route("GET", "audioarticles/{id}/comments") { c -> if (c.p("id") !in store.articles) notFound("audio article"); comments("audio_article", c.p("id"), c) }
        route("PUT", "article_publisher/follow") { c -> c.ids("publisher_ids", "article_publishers_ids", "ids").forEach { if (it in store.publishers) store.follow(c.me(), "publisher", it, true) } }
        route("DELETE", "article_publisher/follow") { c -> c.ids("publisher_ids", "article_publishers_ids", "ids").forEach { store.follow(c.me(), "publisher", it, false) } }
        route("GET", "article_publisher/follow/v2") { c -> paged(store.followed(c.me(), "publisher").mapNotNull { store.publisherLite(it, c.user) }, c.int("page", 0), c.int("limit", 20)) }
        route("GET", "article_publisher/follow/latest-3-articles") { c ->
            list(store.followed(c.me(), "publisher").flatMap { s -> store.publisherArticles(s).sortedByDescending { it.str("publication_date") }.take(3) }.mapNotNull { store.article(it.str("id")!!, c.user) })
        }
        route("PUT", "article_publisher/follow/notifications") { c ->
            val flags = store.notificationFlags.getOrPut(c.me()) { HashMap() }
            (c.body as? JsonArray)?.forEach { val o = it.jsonObject; flags["publisher:" + (o.str("article_publisher_id") ?: o.str("podcast_id") ?: o.str("id"))] = o.str("is_notifications_enabled") == "true" }
        }
        route("GET", "article_publisher/{id}") { c ->
            val id = c.p("id")
            if (id !in store.publishers) notFound("article series")
            val all = store.publisherArticles(id).sortedBy { it.str("publication_date") }.let { if (c.q("order") == "asc") it else it.reversed() }.mapNotNull { store.article(it.str("id")!!, c.user) }
            val (items, next) = cursorPage(all, c.q("cursor")?.toLongOrNull(), c.int("limit", 20))
            store.publisher(id, c.user, items, next?.toString())
        }
        // The app reads {"articles": [series]}: the series with the page of its articles that match the query.
        route("GET", "article_publisher/{id}/search") { c ->
            val id = c.p("id")
            if (id !in store.publishers) notFound("article series")
            val found = store.publisherArticles(id).filter { matches(it, c.q("query"), "title", "description") }.mapNotNull { store.article(it.str("id")!!, c.user) }
            val items = page(found, c.int("page", 0), c.int("limit", 20))
            JsonObject(mapOf("articles" to list(listOfNotNull(store.publisher(id, c.user, items, null)))))
        }
        route("GET", "article_publisher/{id}/following-likes") { c ->
            val id = c.p("id")
            list(store.followed(c.user, "user").filter { id in store.followed(it, "publisher") }.map { JsonObject(mapOf("avatar_url" to (store.users[it]?.get("avatar_url") ?: JsonNull))) })
        }

        // -- playlists --
        route("GET", "playlists/suggestions") { c -> list(store.playlists.keys.filter { it !in store.followed(c.user, "playlist") }.mapNotNull { store.playlist(it, c.user) }) }
        route("GET", "playlists/follow") { c -> list(store.followed(c.me(), "playlist").mapNotNull { store.playlist(it, c.user) }) }
        route("PUT", "playlists/follow") { c -> c.ids("playlists_ids").forEach { if (it in store.playlists) store.follow(c.me(), "playlist", it, true) } }
        route("DELETE", "playlists/follow") { c -> c.ids("playlists_ids").forEach { store.follow(c.me(), "playlist", it, false) } }
        route("PUT", "playlists/follow/check") { c -> list(c.ids("ids").filter { it in store.followed(c.me(), "playlist") }.map { JsonPrimitive(it) }) }
        route("GET", "playlists/{id}") { c -> store.playlist(c.p("id"), c.user) ?: notFound("playlist") }
        route("GET", "playlists/{id}/comments") { c ->
            if (c.p("id") !in store.playlists) notFound("playlist")
            val all = store.commentsOn("playlist", c.p("id")).reversed()
            val (items, next) = cursorPage(all, c.q("cursor")?.toLongOrNull(), c.int("limit", 20))
            JsonObject(mapOf("comments" to list(items.map { store.comment(it, c.user) }), "cursor" to (next?.let { JsonPrimitive(it) } ?: JsonNull), "comment_count" to JsonPrimitive(all.size)))
        }
        route("PUT", "playlists/{id}/like") { c -> if (c.p("id") !in store.playlists) notFound("playlist"); store.like(c.me(), "playlist", c.p("id"), true) }
        route("DELETE", "playlists/{id}/like") { c -> store.like(c.me(), "playlist", c.p("id"), false) }
        route("GET", "playlists/{id}/is-liked") { c -> JsonObject(mapOf("is_liked" to JsonPrimitive(store.liked(c.user, "playlist", c.p("id"))))) }
        route("GET", "playlists/{id}/likes") { c -> JsonObject(mapOf("likers" to list(store.likers("playlist", c.p("id")).reversed().take(c.int("limit", 20)).map { store.user(it, c.user) }))) }
        route("GET", "my/notifications/playlists") { c ->
            list(store.followed(c.me(), "playlist").mapNotNull { store.playlist(it, c.user, false) }.map { p ->
                JsonObject(mapOf("playlist_id" to p["playlist_id"]!!, "name" to p["name"]!!, "avatar_url" to (p["avatar_url"] ?: JsonNull), "is_notifications_enabled" to p["is_notifications_enabled"]!!))
            })
        }
        route("PUT", "my/notifications/playlists") { c ->
            val flags = store.notificationFlags.getOrPut(c.me()) { HashMap() }
            (c.body as? JsonArray)?.forEach { val o = it.jsonObject; flags["playlist:" + o.str("playlist_id")] = o.str("is_notifications_enabled") == "true" }
        }

        // -- users, follow, profile --
        route("PUT", "users/follow") { c ->
            c.ids("users_ids").forEach {
                // A private profile is not followed at once: the follow waits as a request (FollowRequestApi).
                if (it in store.users && it != c.me() && it !in store.followed(c.me(), "user") && store.users[it]?.str("is_public") == "false") store.followRequests.getOrPut(it) { LinkedHashSet() }.add(c.me())
                else if (it in store.users && it != c.me() && it !in store.followed(c.me(), "user")) { store.follow(c.me(), "user", it, true); store.notify(it, "new_user_follow", c.me()) }
            }
        }
        // an unfollow of a private user whose request still waits takes the request back
        route("DELETE", "users/follow") { c -> c.ids("users_ids").forEach { store.follow(c.me(), "user", it, false); store.followRequests[it]?.remove(c.me()) } }
        // follow requests to the signed-in user's private profile (FollowRequestApi): list, then accept or decline one
        // the home popup (app.remote.UiState, path chosen there): the first announcement, only a running one when active=true
        route("GET", "announcements/popup") { c ->
            wrap(store.announcements.firstOrNull { c.q("active") != "true" || it["active"]?.jsonPrimitive?.content == "true" }
                ?.let { JsonObject(it - "active") } ?: JsonNull)
        }
        route("GET", "my/follow-requests") { c -> list(store.followRequests[c.me()].orEmpty().map { store.user(it, c.user) }) }
        route("POST", "my/follow-requests/{id}/{action}") { c ->
            val action = c.p("action")
            if (action != "accept" && action != "decline") throw HttpError(400, "unknown action $action")
            if (store.followRequests[c.me()]?.remove(c.p("id")) != true) notFound("follow request")
            if (action == "accept") { store.follow(c.p("id"), "user", c.me(), true); store.notify(c.me(), "new_user_follow", c.p("id")) }
        }
        route("GET", "users/{id}/followers") { c -> if (c.p("id") !in store.users) notFound("user"); list(store.followers("user", c.p("id")).map { store.user(it, c.user) }) }
        route("GET", "users/{id}/following") { c -> if (c.p("id") !in store.users) notFound("user"); list(store.followed(c.p("id"), "user").map { store.user(it, c.user) }) }
        // -- user timeline profile (userprofile.remote.UserTimelineApi) --
        fun answerFollowRequest(me: String, id: String, action: String) {
            if (action != "accept" && action != "decline") throw HttpError(400, "unknown action $action")
            if (store.followRequests[me]?.remove(id) != true) notFound("follow request")
            if (action == "accept") { store.follow(id, "user", me, true); store.notify(me, "new_user_follow", id) }
        }
        // A private profile shows its timeline only to itself and its followers.
        fun hidden(id: String, viewer: String?) = viewer != id && store.users[id]?.str("is_public") == "false" && id !in store.followed(viewer, "user")
        fun userTimeline(id: String, c: Call) = JsonObject(mapOf(
            "timeline" to list(if (hidden(id, c.user)) emptyList() else timelineEvents(c.user, setOf(id)).map { store.event(it, c.user) }),
            "is_private" to JsonPrimitive(hidden(id, c.user))))
        fun timelineProfile(id: String, c: Call): JsonObject { if (id !in store.users) notFound("user"); return store.user(id, c.user) + userTimeline(id, c) }
        route("GET", "my/following-requests") { c -> JsonObject(mapOf("requests" to list(store.followRequests[c.me()].orEmpty().map { store.user(it, c.user) }))) }
        route("POST", "my/following-requests") { c -> answerFollowRequest(c.me(), c.field("follower_id") ?: throw HttpError(400, "follower_id missing"), c.field("action") ?: "") }
        route("GET", "users/my/timeline-profile") { c -> timelineProfile(c.me(), c) }
        route("GET", "users/{id}/timeline-profile") { c -> timelineProfile(c.p("id"), c) }
        route("GET", "users/{id}/timeline") { c -> if (c.p("id") !in store.users) notFound("user"); userTimeline(c.p("id"), c) }
        route("GET", "users/{id}/follow-status") { c ->
            val me = c.me(); val id = c.p("id")
            if (id !in store.users) notFound("user")
            JsonObject(mapOf("is_following" to JsonPrimitive(id in store.followed(me, "user")), "is_followed" to JsonPrimitive(me in store.followed(id, "user"))))
        }
        route("PUT", "import/urls") { c -> store.importedFeeds.getOrPut(c.me()) { ArrayList() }.addAll(c.ids("rss_feeds_urls")) }
        route("GET", "users/my/v4") { c -> profile(c.me()) }
        route("GET", "users/my/v3") { c -> profile(c.me()) }
        route("GET", "profile") { c -> wrap(profile(c.me())) }
        route("PUT", "profile") { c ->
            val keys = mapOf("name" to "name", "username" to "username", "last_name" to "last_name",
                "is_public" to "is_public", "email" to "email", "receive_marketing_sms" to "receive_marketing_sms")
            val changes = c.obj().filterKeys { it in keys && c.obj()[it] !is JsonNull }.mapKeys { keys.getValue(it.key) }
            changes["username"]?.let { u -> if (store.users.any { it.key != c.me() && it.value.str("username").equals(u.jsonPrimitive.content, ignoreCase = true) }) throw HttpError(409, "username taken") }
            store.editUser(c.me(), changes)
            // the notification settings come as profile fields too (UpdateSettingsSuspendLambda)
            val flags = store.notificationFlags.getOrPut(c.me()) { HashMap() }
            notificationSettings.forEach { k -> (c.obj()[k] as? JsonPrimitive)?.booleanOrNull?.let { flags["setting:$k"] = it } }
        }
        // the notification settings (FetchSettingsSuspendLambda; the path is chosen in ProfileApi): on until changed
        route("GET", "profile/notification-settings") { c ->
            val flags = store.notificationFlags[c.me()].orEmpty()
            JsonObject(notificationSettings.associateWith { JsonPrimitive(flags["setting:$it"] ?: true) })
        }
        route("POST", "profile/check-username") { c ->
            val name = c.field("username", "userHandle", "name") ?: ""
            wrap(JsonPrimitive(store.users.none { it.key != c.user && it.value.str("username").equals(name, ignoreCase = true) }))
        }
        route("POST", "storage/upload-and-update-avatar") { c ->
            val me = c.me(); store.editUser(me, mapOf("avatar_url" to JsonPrimitive("https://img.example/avatars/$me-${System.nanoTime()}.png")))
        }
        route("GET", "my/interests") { c -> list(store.interests.keys.mapNotNull { store.interest(it, c.user) }) }
        route("PUT", "my/interests") { c -> store.userInterests[c.me()] = LinkedHashSet(c.ids("categories_ids").filter { it in store.interests }) }

        // -- listening history --
        route("GET", "history/listens") { c -> list(store.history[c.me()].orEmpty().keys.reversed().filter { it.startsWith("episode:") }.mapNotNull { store.episode(it.substringAfter(':'), c.user) }) }
        route("GET", "history/listens/all") { c ->
            val all = store.history[c.me()].orEmpty().keys.reversed().mapNotNull {
                val id = it.substringAfter(':')
                when (it.substringBefore(':')) {
                    "episode" -> store.episode(id, c.user)?.let { e -> item("EPISODE", e) }
                    "audiobook" -> store.audiobook(id, c.user)?.let { b -> item("AUDIOBOOK", b) }
                    "audio_article" -> store.article(id, c.user)?.let { a -> item("AUDIO_ARTICLE", a) }
                    else -> null
                }
            }
            list(page(all, c.q("page")?.toIntOrNull() ?: 0, c.q("limit")?.toIntOrNull() ?: all.size.coerceAtLeast(1)))
        }
        route("GET", "history/listens/audiobooks") { c -> paged(store.history[c.me()].orEmpty().keys.reversed().filter { it.startsWith("audiobook:") }.mapNotNull { store.audiobook(it.substringAfter(':'), c.user) }, c.int("page", 0), c.int("limit", 20)) }
        route("GET", "history/listens/audioarticles") { c -> paged(store.history[c.me()].orEmpty().keys.reversed().filter { it.startsWith("audio_article:") }.mapNotNull { store.article(it.substringAfter(':'), c.user) }, c.int("page", 0), c.int("limit", 20)) }
        fun listenAnswer(idKey: String, id: JsonElement, l: Store.Listen?, dateKey: String) = JsonObject(mapOf(idKey to id,
            "listen_position" to JsonPrimitive(l?.position ?: 0), "is_listen_completed" to JsonPrimitive(l?.completed ?: false), dateKey to JsonPrimitive(l?.date ?: "")))
        // Nothing listened yet answers the starting state (position 0, not completed).
        route("GET", "history/listens/episode/{id}") { c -> listenAnswer("episode_id", JsonPrimitive(c.p("id")), store.listenOf(c.me(), "episode:" + c.p("id")), "last_listen_at") }
        route("GET", "history/listens/audiobooks/{id}") { c -> listenAnswer("id", JsonPrimitive(c.p("id").toLongOrNull() ?: 0), store.listenOf(c.me(), "audiobook:" + c.p("id")), "last_listened_at") }
        route("GET", "history/listens/audioarticles/{id}") { c -> listenAnswer("id", JsonPrimitive(c.p("id")), store.listenOf(c.me(), "audio_article:" + c.p("id")), "last_listened_at") }
        route("PUT", "history/listens/episode") { c ->
            val o = c.obj()
            store.listen(c.me(), "episode:" + (o.str("episode_id") ?: throw HttpError(400, "episode_id missing")),
                (o.str("listen_position") ?: o.str("listenPositionInSec"))?.toDoubleOrNull()?.toInt(), o.str("is_listen_completed")?.toBoolean(), o.str("last_listen_at"))
        }
        route("PUT", "history/listens/audioarticles") { c ->
            val o = c.obj()
            store.listen(c.me(), "audio_article:" + (o.str("audioarticle_id") ?: throw HttpError(400, "audioarticle_id missing")),
                o.str("listen_position")?.toDoubleOrNull()?.toInt(), o.str("is_listen_completed")?.toBoolean(), o.str("last_listen_at"))
        }
        route("PUT", "history/listens/audiobooks/audiobook") { c ->
            val o = c.obj()
            store.listen(c.me(), "audiobook:" + (o.str("id") ?: o.str("audiobook_id") ?: throw HttpError(400, "id missing")),
                (o.str("listen_position") ?: o.str("listenPositionInSec"))?.toDoubleOrNull()?.toInt(),
                (o.str("is_listen_completed") ?: o.str("isListenCompleted"))?.toBoolean(), o.str("last_listen_at") ?: o.str("lastListenAt"))
        }

        // -- timeline --
        fun feed(events: List<Store.Comment>, c: Call, cursor: Long?, limit: Int): JsonObject {
            val (items, next) = cursorPage(events, cursor, limit)
            return JsonObject(mapOf("events" to list(items.map { store.event(it, c.user) }), "next_page" to (next?.let { JsonPrimitive(it) } ?: JsonNull)))
        }
        route("GET", "timeline/my/v4") { c ->
            val me = c.me()
            feed(timelineEvents(me, store.followed(me, "user") + me), c, c.q("cursor")?.toLongOrNull(), c.int("limit", 20))
        }
        route("GET", "timeline/my-count") { c ->
            val me = c.me()
            val after = c.q("after")
            JsonObject(mapOf("count" to JsonPrimitive(timelineEvents(me, store.followed(me, "user")).count { after == null || it.date > after })))
        }
        route("GET", "timeline/my/episodes-only") { c ->
            val me = c.me()
            val ids = timelineEvents(me, store.followed(me, "user") + me).filter { it.type == "episode" }.map { it.id }.distinct()
            JsonObject(mapOf("episodes" to list(episodes(ids, me))))
        }
        route("GET", "timeline/public-timeline/v2") { c ->
            val limit = c.int("limit", 20)
            feed(timelineEvents(c.user, null), c, (c.int("page", 0).coerceAtLeast(0) * limit).toLong(), limit)
        }
        route("GET", "timeline/public-timeline/unread-count") { c ->
            val seen = store.lastSeenEvent[c.me()] ?: 0L
            val unread = timelineEvents(c.user, null).count { it.eventId > seen }
            JsonObject(mapOf("has_new_comments" to JsonPrimitive(unread > 0), "unread_count" to JsonPrimitive(unread)))
        }
        route("PUT", "timeline/public-timeline/reset-unread-count") { c ->
            val last = c.field("last_id", "lastId")?.toLongOrNull() ?: timelineEvents(c.user, null).maxOfOrNull { it.eventId } ?: 0L
            store.lastSeenEvent[c.me()] = last
            JsonObject(mapOf("success" to JsonPrimitive(true)))
        }
        route("GET", "timeline/{event_id}/interactions") { c ->
            val id = c.p("event_id").toLongOrNull() ?: notFound("event")
            JsonObject(mapOf("users" to list(store.interactors(id).take(c.int("limit", 20)).map { store.user(it, c.user) })))
        }
        route("POST", "timeline/comments/interaction") { c ->
            val id = c.field("event_id")?.toLongOrNull() ?: throw HttpError(400, "event_id missing")
            val parent = store.comments.firstOrNull { it.eventId == id } ?: notFound("event")
            val content = c.field("content") ?: ""
            if (c.field("event_type") == "like" || content.isEmpty()) {
                if (!store.liked(c.me(), "comment", id.toString())) store.notifyCommentLike(c.me(), parent)
                store.like(c.me(), "comment", id.toString(), true)
            }
            else {
                // the app's like is a 👍 reply (ThumbsUpSender): the comment's author is told of it as of a like
                if (content == "👍" && c.me() !in store.interactors(id)) store.notifyCommentLike(c.me(), parent)
                store.addComment(c.me(), parent.type, parent.id, content, true, id)
            }
        }
        route("DELETE", "timeline/comments/interaction") { c ->
            val id = c.field("comment_id", "commentId", "event_id")?.toLongOrNull() ?: throw HttpError(400, "comment id missing")
            val me = c.me()
            // one's reply goes; else one's like of comment [id] goes, the 👍 the app sends as a reply (ThumbsUpSender) too
            if (!store.comments.removeIf { it.eventId == id && it.user == me && it.parent != null }) {
                store.like(me, "comment", id.toString(), false)
                store.comments.removeIf { it.parent == id && it.user == me && it.content == "👍" }
            }
            store.dropOrphanNotifications()
        }

        // -- sign-in: OTP by mail, guest login, sessions; the token is what the FirebaseAuth stand-in takes --
        route("GET", "login/sendCode") { c -> store.newOtp(c.q("email") ?: throw HttpError(400, "email missing")); null }
        route("POST", "login/guest") { _ -> signIn(store.newGuest()) }

        // -- sign-in by email/phone code and Google ID token (app.auth4.AuthApi): a verified code opens a session whose token is read next --
        val sessions = HashMap<String, String>()
        fun session(userId: String): JsonObject {
            val sid = "s" + (sessions.size + 1) + "-" + userId
            sessions[sid] = userId
            val u = store.users.getValue(userId)
            return JsonObject(mapOf("access_token" to JsonPrimitive(tokenFor(userId)), "session_id" to JsonPrimitive(sid), "status" to JsonPrimitive("SUCCESS"),
                "user" to JsonObject(mapOf("user_id" to JsonPrimitive(userId), "email" to (u["email"] ?: JsonPrimitive("")), "phone_number" to (u["phone_number"] ?: JsonPrimitive("")),
                    "avatar_url" to (u["avatar_url"] ?: JsonNull), "username" to (u["username"] ?: JsonNull), "last_name" to (u["last_name"] ?: JsonNull), "first_name" to (u["name"] ?: JsonNull)))))
        }
        fun verify(address: String?, otp: String?): JsonObject {
            if (address == null || otp == null || store.otps[address] != otp) throw HttpError(400, "wrong code")
            store.otps.remove(address)
            return session(store.newUser(address))
        }
        route("POST", "auth/email/otp") { c -> store.newOtp(c.field("email") ?: throw HttpError(400, "email missing")) }
        route("POST", "auth/phone/otp") { c -> store.newOtp(c.field("phoneNumber", "phone") ?: throw HttpError(400, "phone missing")) }
        route("POST", "auth/email/verify") { c -> verify(c.field("email"), c.field("otp")) }
        route("POST", "auth/phone/verify") { c ->
            val phone = c.field("phoneNumber", "phone")
            if (phone == null || store.otps[phone] != c.field("otp")) throw HttpError(400, "wrong code")
            store.otps.remove(phone)
            session(store.newPhoneUser(phone))
        }
        // A Google ID token is a signed JWT with the email among its claims, but here it is never
        // decoded. The body's "email" field, or else the whole id_token string, is the address
        // passed to store.newUser.
        route("POST", "auth/google") { c ->
            // The stand-in trusts the ID token's email (there is no Google here to check it against).
            session(store.newUser(c.field("email") ?: c.field("id_token") ?: throw HttpError(400, "id_token missing")))
        }
        route("GET", "auth/sessions/{session_id}/token") { c ->
            val user = sessions[c.p("session_id")] ?: throw HttpError(401, "unknown session")
            JsonObject(mapOf("access_token" to JsonPrimitive(tokenFor(user))))
        }
        // the account's deletion (the profile API's DELETE auth, asked from the account settings): the user's open
        // sessions end, the device's messaging token is dropped and the user leaves the store, and the follows, theirs and of them
        route("DELETE", "auth") { c -> val me = c.me(); sessions.values.removeIf { it == me }; store.messagingTokens.remove(me); store.users.remove(me)
            store.follows.remove(me); store.follows.values.forEach { it["user"]?.remove(me) } }
        route("GET", "auth/status") { c -> JsonObject(mapOf("success" to JsonPrimitive(c.user != null))) }

        // -- subscriptions, feedback, music removal --
        route("GET", "subscriptions") { _ -> store.subscriptions ?: notFound("subscriptions") }
        route("GET", "subscriptions/plus") { _ -> store.subscriptionsPlus ?: notFound("subscriptions") }
        route("PUT", "feedback/{id}") { c -> store.feedback[c.p("id")] = c.body ?: JsonNull }
        // The app uploads a feedback's images before the feedback itself (same id): each part's file name is kept.
        route("POST", "feedback/{id}/image") { c ->
            val part = (c.body as? JsonPrimitive)?.content ?: throw HttpError(400, "support_attachment missing")
            val name = Regex("name=\"support_attachment\"; filename=\"([^\"]*)\"").find(part)?.groupValues?.get(1) ?: throw HttpError(400, "support_attachment missing")
            store.feedbackImages.getOrPut(c.p("id")) { ArrayList() }.add(name)
        }
        // the user's notifications, newest first; "cursor" is the id below which the next page starts
        route("GET", "my/notifications/v2") { c ->
            val all = store.notifications.filter { it.user == c.me() }.sortedByDescending { it.id }
            val from = c.q("cursor")?.toLongOrNull()
            val items = all.filter { from == null || it.id < from }.take(c.int("limit", 20))
            val next = items.lastOrNull()?.id?.takeIf { last -> all.any { it.id < last } }
            JsonObject(mapOf("notifications" to list(items.map { store.notification(it, c.user) }), "cursor" to (next?.let { JsonPrimitive(it) } ?: JsonNull)))
        }
        route("GET", "my/notifications/unread-count") { c ->
            val n = store.notifications.count { it.user == c.me() && !it.read }
            JsonObject(mapOf("unread_count" to JsonPrimitive(n), "count" to JsonPrimitive(n)))
        }
        // marks the listed notifications read, or all of them when the body lists none
        // cloud messaging token (CloudMessagingApi): one token per user, the last one sent wins
        route("POST", "my/notifications/token") { c ->
            store.messagingTokens[c.me()] = c.field("token")?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "token missing")
        }
        route("PUT", "my/notifications/read") { c ->
            val ids = c.ids("notifications_ids", "notification_ids", "ids").toSet()
            store.notifications.filter { it.user == c.me() && (ids.isEmpty() || it.id.toString() in ids) }.forEach { it.read = true }
        }
        // app rating: the latest one (a user who never rated gets rating null, dialog not shown yet); posting keeps it
        route("GET", "app-rating/latest") { c ->
            store.appRatings[c.me()] ?: JsonObject(mapOf("rating" to JsonNull, "is_rating_dialog_shown" to JsonPrimitive(false), "created_at" to JsonPrimitive(Store.now())))
        }
        route("POST", "app-rating") { c ->
            val o = c.obj()
            store.appRatings[c.me()] = JsonObject(mapOf("rating" to (o["rating"] ?: JsonNull),
                "is_rating_dialog_shown" to (o["is_rating_dialog_shown"] ?: JsonPrimitive(true)), "comment" to (o["comment"] ?: JsonNull), "created_at" to JsonPrimitive(Store.now())))
            JsonObject(mapOf("success" to JsonPrimitive(true)))
        }
        route("GET", "separate-vocals") { c ->
            val e = store.episodes[c.q("id") ?: ""] ?: notFound("episode")
            // the first request of a user for an episode: the app hears it is ready (episode_music_removal_completion)
            val type = "episode_music_removal_completion"
            if (c.user != null && store.notifications.none { it.user == c.user && it.type == type && it.episode == c.q("id") }) store.notify(c.user, type, c.user, episode = c.q("id"))
            JsonObject(mapOf("url" to JsonPrimitive(e.str("audio_url")!!.replace(".wav", "-vocals.wav")), "exists" to JsonPrimitive(true), "wait_time_in_seconds" to JsonPrimitive(0.0)))
        }
    }

    companion object {
        private const val AUDIO = "audio"
        private const val AUDIO_HOST = "https://audio.example/"

        /** stubs/backend/data/seed.json, looked up from the working directory and its parents (tests run in app/). */
        fun findSeed(): File {
            System.getProperty("backend.seed")?.let { return File(it) }
            var dir: File? = File("").absoluteFile
            while (dir != null) {
                val f = File(dir, "stubs/backend/data/seed.json")
                if (f.isFile) return f
                dir = dir.parentFile
            }
            error("stubs/backend/data/seed.json not found")
        }
    }
}
