/*
 * Backend stand-in, TEST code (not part of the app): the data of the stand-in server (BackendStandIn).
 * Catalogue entities (users, podcasts, episodes, audiobooks and authors, article series and articles,
 * playlists, interests, channels, home tabs and sections) are read from stubs/backend/data/seed.json in the
 * API's JSON keys; what users do (follows, likes, comments, listening history, bookmarks, notification
 * settings, interests, imported feeds, profile edits, sign-in codes) is held here and changes
 * with each request. Rendering turns an entity plus the viewer's state into the JSON the app reads.
 */
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlin.random.Random

class Store(seed: JsonObject) {
    class Comment(
        val eventId: Long, val user: String, val type: String, val id: String, val content: String,
        val date: String, val fromTimeline: Boolean, val parent: Long? = null,
    )

    class Listen(var position: Int, var completed: Boolean, var date: String)
    /** A notification of [user]: [type] is the app's notification type ("new_user_follow", "new_comment_like_grouped"), [about] the user it names, [event] the comment it is about. */
    class Notification(val id: Long, val user: String, val type: String, val about: String, val date: String, var read: Boolean = false, val event: Long? = null, val episode: String? = null)

    val users = LinkedHashMap<String, JsonObject>()
    val podcasts = LinkedHashMap<String, JsonObject>()
    val episodes = LinkedHashMap<String, JsonObject>()
    val authors = LinkedHashMap<String, JsonObject>()
    val audiobooks = LinkedHashMap<String, JsonObject>()
    val publishers = LinkedHashMap<String, JsonObject>()
    val articles = LinkedHashMap<String, JsonObject>()
    val playlists = LinkedHashMap<String, JsonObject>()
    val interests = LinkedHashMap<String, JsonObject>()
    val channels = LinkedHashMap<String, JsonObject>()
    val sections = LinkedHashMap<String, JsonObject>()
    val tabs = ArrayList<JsonObject>()
    /** The premium plans (GET subscriptions) and the plus screen's content (GET subscriptions/plus). */
    var subscriptions: JsonObject? = null
    var subscriptionsPlus: JsonObject? = null

    /** user -> kind (podcast, user, playlist, audiobook, publisher) -> followed ids, in follow order. */
    val follows = HashMap<String, HashMap<String, LinkedHashSet<String>>>()
    /** "user|type|id" for every like; type is the BookmarkType key (episode, audiobook, playlist, audio_article) or "comment". */
    val likes = LinkedHashSet<String>()
    val comments = ArrayList<Comment>()
    /** user -> "type:id" -> listen state; LinkedHashMap keeps the most recent listen last. */
    val history = HashMap<String, LinkedHashMap<String, Listen>>()
    /** user -> "podcast:id" / "episode:id" -> when added. */
    val bookmarks = HashMap<String, LinkedHashMap<String, String>>()
    /** user -> "podcast:id" / "playlist:id" / "publisher:id" -> notifications enabled. */
    val notificationFlags = HashMap<String, HashMap<String, Boolean>>()
    /** user -> the cloud messaging (FCM) token the app registered last. */
    val messagingTokens = HashMap<String, String>()
    val userInterests = HashMap<String, LinkedHashSet<String>>()
    val importedFeeds = HashMap<String, ArrayList<String>>()
    /** user -> highest public timeline event id the user has seen. */
    val lastSeenEvent = HashMap<String, Long>()
    val feedback = HashMap<String, JsonElement>()
    /** feedback id -> the file names of the images uploaded for it, in order. */
    val feedbackImages = HashMap<String, ArrayList<String>>()
    val notifications = ArrayList<Notification>()
    /** user -> the users waiting for that (private) user to accept their follow request, oldest first. */
    val followRequests = HashMap<String, LinkedHashSet<String>>()
    /** Home-popup announcements (seed "announcements"), each with its "active" flag. */
    val announcements = ArrayList<JsonObject>()
    private var nextNotificationId = 1L

    /** Tells [user] about something [about] did (a follow, a like of the comment [event]). */
    fun notify(user: String, type: String, about: String, event: Long? = null, episode: String? = null) {
        notifications.add(Notification(nextNotificationId++, user, type, about, now(), event = event, episode = episode))
    }

    /** Notifications about a comment that is gone go too. */
    fun dropOrphanNotifications() = notifications.removeIf { n -> n.event != null && comments.none { it.eventId == n.event } }

    /** Someone liked [comment]: its author is told (not of their own likes), per the item it is on. */
    fun notifyCommentLike(liker: String, comment: Comment) {
        if (comment.user != liker && comment.type in setOf("episode", "playlist"))
            notify(comment.user, if (comment.type == "playlist") "new_playlist_comment_like_grouped" else "new_comment_like_grouped", liker, comment.eventId)
    }

    /** A notification in the API's keys: a follow names the follower; a comment like the liker, the comment and its episode or playlist; a mention its author too; a finished music removal its episode. */
    fun notification(n: Notification, viewer: String?): JsonObject {
        val base = JsonObject(mapOf("notification_id" to JsonPrimitive(n.id.toString()), "is_read" to JsonPrimitive(n.read), "number" to JsonPrimitive(1),
            "type" to JsonPrimitive(n.type), "created_at" to JsonPrimitive(n.date)))
        val c = comments.firstOrNull { it.eventId == n.event }
        val e = episodes[n.episode ?: (if (c?.type == "episode") c.id else "")]
        // notifications.MinimalEpisodeResponse and NotifyingProfileResponse read these keys
        val episode = e?.let { JsonObject(mapOf("episode_id" to it["episode_id"]!!, "name" to it["name"]!!, "release_date" to it["release_date"]!!,
            "duration" to JsonPrimitive(it.num("duration").toInt()), "avatar_url" to (it["avatar_url"] ?: JsonNull), "podcast_name" to (podcasts[it.str("podcast_id")]?.get("name") ?: JsonPrimitive("")),
            "paid_exclusivity_type" to (it["paid_exclusivity_type"] ?: JsonNull), "paid_early_access_audio_url" to (it["paid_early_access_audio_url"] ?: JsonNull),
            "paid_exclusive_start_time" to JsonPrimitive(it.num("paid_exclusive_start_time").toInt()))) }
        if (c == null) return base + if (episode != null) mapOf("episode" to episode) else mapOf("follower" to user(n.about, viewer))
        val u = user(n.about, viewer)
        return base + mapOf(
            "notifying_profile" to JsonArray(listOf(JsonObject(mapOf("user_id" to JsonPrimitive(n.about), "name" to (u["name"] ?: JsonPrimitive("")),
                "avatar_url" to (u["avatar_url"] ?: JsonNull), "is_followed" to u["is_followed"]!!, "notification_id" to JsonPrimitive(n.id.toString()),
                "is_notification_read" to JsonPrimitive(n.read), "created_at" to JsonPrimitive(n.date), "event_id" to JsonPrimitive(c.eventId), "content" to JsonPrimitive(c.content))))),
            "event" to JsonObject(mapOf("event_id" to JsonPrimitive(c.eventId), "content" to JsonPrimitive(c.content))),
            "mentioner" to u,
            "episode" to (episode ?: JsonNull),
            "playlist" to ((if (c.type == "playlist") playlist(c.id, viewer, false) else null) ?: JsonNull),
        )
    }

    /** user -> latest app rating ({"rating", "is_rating_dialog_shown", "comment", "created_at"}). */
    val appRatings = HashMap<String, JsonObject>()
    /** email -> one-time code the server sent; the test reads it through BackendStandIn.otpFor. */
    val otps = HashMap<String, String>()
    private var nextEventId = 1L
    private var nextUser = 1

    init {
        fun load(key: String, idKey: String, into: MutableMap<String, JsonObject>) {
            seed[key]?.jsonArray?.forEach { val o = it.jsonObject; into[o.str(idKey)!!] = o }
        }
        load("users", "user_id", users)
        load("podcasts", "podcast_id", podcasts)
        load("episodes", "episode_id", episodes)
        load("authors", "id", authors)
        load("audiobooks", "id", audiobooks)
        load("publishers", "id", publishers)
        load("articles", "id", articles)
        load("playlists", "playlist_id", playlists)
        load("interests", "id", interests)
        load("channels", "id", channels)
        load("sections", "slug", sections)
        seed["tabs"]?.jsonArray?.forEach { tabs.add(it.jsonObject) }
        seed["announcements"]?.jsonArray?.forEach { announcements.add(it.jsonObject) }
        val state = seed["state"]?.jsonObject
        subscriptions = state?.get("subscriptions")?.jsonObject
        subscriptionsPlus = state?.get("subscriptions_plus")?.jsonObject
        state?.get("follows")?.jsonObject?.forEach { (user, kinds) ->
            kinds.jsonObject.forEach { (kind, ids) -> ids.jsonArray.forEach { follow(user, kind, it.jsonPrimitive.content, true) } }
        }
        state?.get("likes")?.jsonArray?.forEach {
            val o = it.jsonObject
            like(o.str("user")!!, o.str("type")!!, o.str("id")!!, true)
        }
        state?.get("comments")?.jsonArray?.forEach {
            val o = it.jsonObject
            val id = o.str("event_id")!!.toLong()
            comments.add(Comment(id, o.str("user")!!, o.str("type")!!, o.str("id")!!, o.str("content")!!, o.str("date")!!, false))
            nextEventId = maxOf(nextEventId, id + 1)
        }
    }

    // ---- state changes ----

    fun followed(user: String?, kind: String): LinkedHashSet<String> =
        if (user == null) LinkedHashSet() else follows.getOrPut(user) { HashMap() }.getOrPut(kind) { LinkedHashSet() }

    fun follow(user: String, kind: String, id: String, on: Boolean) {
        val set = followed(user, kind)
        if (on) set.add(id) else set.remove(id)
    }

    fun followers(kind: String, id: String): List<String> =
        follows.filter { it.value[kind]?.contains(id) == true }.keys.toList()

    fun like(user: String, type: String, id: String, on: Boolean) {
        val key = "$user|$type|$id"
        if (on) likes.add(key) else likes.remove(key)
    }

    fun liked(user: String?, type: String, id: String) = user != null && "$user|$type|$id" in likes

    fun likers(type: String, id: String): List<String> =
        likes.map { it.split('|') }.filter { it[1] == type && it[2] == id }.map { it[0] }

    fun addComment(user: String, type: String, id: String, content: String, fromTimeline: Boolean, parent: Long? = null): Comment {
        val c = Comment(nextEventId++, user, type, id, content, now(), fromTimeline, parent)
        comments.add(c)
        // "@username" in the text (a handle of letters of any script, digits and _) tells that user (mention_in_comment), on episodes and playlists as the app shows them
        val named = Regex("(?U)@(\\w+)").findAll(content).map { it.groupValues[1] }.toSet()
        if (type == "episode" || type == "playlist") users.values.filter { it.str("username") in named && it.str("user_id") != user }
            .forEach { notify(it.str("user_id")!!, "mention_in_comment", user, c.eventId) }
        return c
    }

    fun commentsOn(type: String, id: String) = comments.filter { it.type == type && it.id == id && it.parent == null }

    fun listen(user: String, key: String, position: Int?, completed: Boolean?, date: String?) {
        val h = history.getOrPut(user) { LinkedHashMap() }
        val l = h.remove(key) ?: Listen(0, false, now())
        position?.let { l.position = it }
        completed?.let { l.completed = it }
        l.date = date ?: now()
        h[key] = l
    }

    fun listenOf(user: String?, key: String): Listen? = user?.let { history[it]?.get(key) }

    fun newUser(email: String): String {
        users.values.firstOrNull { it.str("email").equals(email, ignoreCase = true) }?.let { return it.str("user_id")!! }
        var id: String
        do { id = "n${nextUser++}" } while (id in users)
        users[id] = JsonObject(mapOf("user_id" to JsonPrimitive(id), "email" to JsonPrimitive(email),
            "name" to JsonPrimitive(email.substringBefore('@')), "username" to JsonNull, "avatar_url" to JsonNull,
            "is_verified" to JsonPrimitive(false), "is_public" to JsonPrimitive(true)))
        return id
    }

    /** A user signed in by phone: found by its number, else created with the number and no email. */
    fun newPhoneUser(phone: String): String {
        users.values.firstOrNull { it.str("phone_number") == phone }?.let { return it.str("user_id")!! }
        val id = newUser(phone)
        users[id] = JsonObject(users.getValue(id) - "email" + mapOf("phone_number" to JsonPrimitive(phone), "name" to JsonPrimitive(phone)))
        return id
    }

    fun newGuest(): String {
        var id: String
        do { id = "g${nextUser++}" } while (id in users)
        users[id] = JsonObject(mapOf("user_id" to JsonPrimitive(id), "name" to JsonPrimitive("Guest"), "username" to JsonNull,
            "avatar_url" to JsonNull, "is_verified" to JsonPrimitive(false), "is_public" to JsonPrimitive(false), "is_guest" to JsonPrimitive(true)))
        return id
    }

    fun newOtp(email: String): String = String.format("%06d", Random.nextInt(0, 1_000_000)).also { otps[email] = it }

    fun editUser(id: String, changes: Map<String, JsonElement>) {
        users[id] = JsonObject(users[id].orEmpty() + changes)
    }

    // ---- rendering: entity + viewer state -> the app's JSON ----

    fun user(id: String, viewer: String?): JsonObject {
        val u = users[id] ?: JsonObject(mapOf("user_id" to JsonPrimitive(id)))
        // Only the user sees their own email address.
        return JsonObject(u.filterKeys { it != "email" || viewer == id }) + mapOf(
            "is_followed" to JsonPrimitive(id in followed(viewer, "user")),
            "is_subscribed" to JsonPrimitive(false),
            "followers" to JsonPrimitive(followers("user", id).size),
            "following" to JsonPrimitive(followed(id, "user").size),
        )
    }

    fun episode(id: String, viewer: String?): JsonObject? {
        val e = episodes[id] ?: return null
        val p = podcasts[e.str("podcast_id")]
        val listen = listenOf(viewer, "episode:$id")
        val commenters = commentsOn("episode", id).map { it.user }.distinct().takeLast(3)
        return e + mapOf(
            "podcast_name" to (p?.get("name") ?: JsonNull),
            "author_name" to (p?.get("author_name") ?: JsonNull),
            "is_liked" to JsonPrimitive(liked(viewer, "episode", id)),
            "is_listen_completed" to JsonPrimitive(listen?.completed ?: false),
            "listen_position" to JsonPrimitive(listen?.position ?: 0),
            "last_listen_at" to (listen?.date?.let { JsonPrimitive(it) } ?: JsonNull),
            "comment_count" to JsonPrimitive(commentsOn("episode", id).size),
            "likers_count" to JsonPrimitive(likers("episode", id).size),
            "latest_commenters" to JsonArray(commenters.map { user(it, viewer) }),
            "separated_audio_url" to JsonNull,
            "added_at" to (viewer?.let { bookmarks[it]?.get("episode:$id") }?.let { JsonPrimitive(it) } ?: JsonNull),
        )
    }

    fun podcastEpisodes(podcastId: String) =
        episodes.values.filter { it.str("podcast_id") == podcastId }.sortedBy { it.str("release_date") }

    fun podcast(id: String, viewer: String?, episodeList: List<JsonElement>? = null, cursor: String? = null): JsonObject? {
        val p = podcasts[id] ?: return null
        val eps = podcastEpisodes(id)
        val subscribed = id in followed(viewer, "podcast")
        return p + mapOf(
            "duration" to JsonPrimitive(eps.sumOf { it.num("duration") }),
            "episode_count" to JsonPrimitive(eps.size),
            "episodes" to (episodeList?.let { JsonArray(it) } ?: JsonNull),
            "is_followed" to JsonPrimitive(subscribed),
            "author" to (p["author_name"] ?: JsonNull),
            "cursor" to (cursor?.let { JsonPrimitive(it) } ?: JsonNull),
            "is_notifications_enabled" to JsonPrimitive(notificationFlags[viewer]?.get("podcast:$id") ?: subscribed),
        )
    }

    fun author(id: String): JsonObject? = authors[id]

    fun audiobook(id: String, viewer: String?): JsonObject? {
        val b = audiobooks[id] ?: return null
        val listen = listenOf(viewer, "audiobook:$id")
        val authorList = b["author_ids"]?.jsonArray?.mapNotNull { authors[it.jsonPrimitive.content] } ?: emptyList()
        return b + mapOf(
            "authors" to JsonArray(authorList),
            "is_listen_completed" to JsonPrimitive(listen?.completed ?: false),
            "listen_position" to JsonPrimitive(listen?.position ?: 0),
            "is_bookmarked" to JsonPrimitive(id in followed(viewer, "audiobook")),
            "comment_count" to JsonPrimitive(commentsOn("audiobook", id).size),
            "likers_count" to JsonPrimitive(likers("audiobook", id).size),
        )
    }

    fun publisherLite(id: String, viewer: String?): JsonObject? {
        val s = publishers[id] ?: return null
        return s + mapOf("is_notifications_enabled" to JsonPrimitive(notificationFlags[viewer]?.get("publisher:$id") ?: (id in followed(viewer, "publisher"))))
    }

    fun article(id: String, viewer: String?): JsonObject? {
        val a = articles[id] ?: return null
        val listen = listenOf(viewer, "audio_article:$id")
        return a + mapOf(
            "name" to (a["title"] ?: JsonNull),
            "article_publisher" to (publisherLite(a.str("publisher_id") ?: "", viewer) ?: JsonNull),
            "publisher" to (publisherLite(a.str("publisher_id") ?: "", viewer) ?: JsonNull),
            "is_listen_completed" to JsonPrimitive(listen?.completed ?: false),
            "listen_position" to JsonPrimitive(listen?.position ?: 0),
            "comment_count" to JsonPrimitive(commentsOn("audio_article", id).size),
            "likers_count" to JsonPrimitive(likers("audio_article", id).size),
        )
    }

    fun publisherArticles(id: String) = articles.values.filter { it.str("publisher_id") == id }

    fun publisher(id: String, viewer: String?, articleList: List<JsonElement>?, cursor: String?): JsonObject? {
        val s = publisherLite(id, viewer) ?: return null
        val all = publisherArticles(id)
        return s + mapOf(
            "duration" to JsonPrimitive(all.sumOf { it.num("duration") }),
            "articles_count" to JsonPrimitive(all.size),
            "articles" to (articleList?.let { JsonArray(it) } ?: JsonNull),
            "is_followed" to JsonPrimitive(id in followed(viewer, "publisher")),
            "cursor" to (cursor?.let { JsonPrimitive(it) } ?: JsonNull),
            "members" to JsonArray(emptyList()),
            "seasons" to JsonNull,
        )
    }

    fun playlist(id: String, viewer: String?, withEpisodes: Boolean = true): JsonObject? {
        val pl = playlists[id] ?: return null
        val eps = pl["episode_ids"]?.jsonArray?.mapNotNull { episode(it.jsonPrimitive.content, viewer) } ?: emptyList()
        val fans = likers("playlist", id)
        val subscribed = id in followed(viewer, "playlist")
        return pl + mapOf(
            "duration" to JsonPrimitive(eps.sumOf { it.num("duration") }),
            "episode_count" to JsonPrimitive(eps.size),
            "episodes" to (if (withEpisodes) JsonArray(eps) else JsonNull),
            "is_followed" to JsonPrimitive(subscribed),
            "like_count" to JsonPrimitive(fans.size),
            "latest_likers" to JsonArray(fans.takeLast(3).map { user(it, viewer) }),
            "follower_count" to JsonPrimitive(followers("playlist", id).size),
            "comment_count" to JsonPrimitive(commentsOn("playlist", id).size),
            "is_notifications_enabled" to JsonPrimitive(notificationFlags[viewer]?.get("playlist:$id") ?: subscribed),
        )
    }

    fun interest(id: String, viewer: String?): JsonObject? =
        interests[id]?.let { it + mapOf("is_followed" to JsonPrimitive(viewer != null && id in userInterests[viewer].orEmpty())) }

    /** A comment; its likes are its interactions (likes and the 👍 the app sends as a reply), as a timeline event counts them. */
    fun comment(c: Comment, viewer: String?): JsonObject = JsonObject(mapOf(
        "event_id" to JsonPrimitive(c.eventId),
        "author" to user(c.user, viewer),
        "date" to JsonPrimitive(c.date),
        "comment" to JsonPrimitive(c.content),
        "content" to JsonPrimitive(c.content),
        "like_count" to JsonPrimitive(interactors(c.eventId).size),
        "is_liked" to JsonPrimitive(viewer in interactors(c.eventId)),
        "mentions" to JsonNull,
        "added_from_timeline" to JsonPrimitive(c.fromTimeline),
    ))

    /** A timeline event: a comment with the item it is about; its reactions are its interactions (replies and likes, distinct users). */
    fun event(c: Comment, viewer: String?): JsonObject = interactors(c.eventId).let { users -> comment(c, viewer) + mapOf(
        "like_count" to JsonPrimitive(users.size), // the app's reactionsCount/hasMyReaction (TimelineFeedItemResponse)
        "is_liked" to JsonPrimitive(viewer in users),
        "kind" to JsonPrimitive("comment"),
        "add_to_queue_count" to JsonPrimitive(0),
        "episode" to ((if (c.type == "episode") episode(c.id, viewer) else null) ?: JsonNull),
        "playlist" to ((if (c.type == "playlist") playlist(c.id, viewer, false) else null) ?: JsonNull),
        "audiobook" to ((if (c.type == "audiobook") audiobook(c.id, viewer) else null) ?: JsonNull),
        "audio_article" to ((if (c.type == "audio_article") article(c.id, viewer) else null) ?: JsonNull),
    ) }

    /** Who interacted with event [id] (timeline/{event_id}/interactions): its repliers, then its likers, each once. */
    fun interactors(id: Long): List<String> =
        (comments.filter { it.parent == id }.map { it.user } + likers("comment", id.toString())).distinct()

    companion object {
        /** Now, to the millisecond: the app reads a fraction as milliseconds (`DateExtensions`' `.SSS`). */
        fun now(): String = Instant.now().truncatedTo(ChronoUnit.MILLIS).toString()
    }
}

fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content

fun JsonObject.num(key: String): Double = str(key)?.toDoubleOrNull() ?: 0.0

operator fun JsonObject.plus(extra: Map<String, JsonElement>): JsonObject = JsonObject(LinkedHashMap<String, JsonElement>(this).apply { putAll(extra) })
