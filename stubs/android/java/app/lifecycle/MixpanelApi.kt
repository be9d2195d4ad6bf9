// Stand-in: the Mixpanel SDK (com.mixpanel.android, whose classes R8 merged into app.lifecycle) is
// not served. Only the members the app calls: events, people properties, identity and super
// properties are kept on the device (memory and the "mixpanel.<token>" shared preferences); nothing is
// sent anywhere.
package app.lifecycle

import android.content.Context
import android.content.SharedPreferences
import android.os.Message
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

class MixpanelApi(context: Context, val token: String) {
    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences("mixpanel.$token", Context.MODE_PRIVATE)

    val persistentIdentity = PersistentIdentity(preferences)

    /** Events tracked since the last flush (name and properties, super properties merged in). */
    val pendingEvents = mutableListOf<Pair<String, JSONObject>>()

    private val dispatcher = MessageDispatcher(this)

    val people = People(this)

    var optedOut: Boolean = false

    fun messageDispatcher(): MessageDispatcher = dispatcher

    fun hasOptedOutTracking(): Boolean = optedOut

    fun identify(distinctId: String, markAsUserId: Boolean) {
        persistentIdentity.setDistinctId(distinctId, markAsUserId)
    }

    fun track(eventName: String, properties: JSONObject?) {
        if (optedOut) return
        val merged = JSONObject()
        val superProperties = persistentIdentity.superPropertiesCache
        superProperties.keys().forEach { merged.put(it, superProperties.get(it)) }
        properties?.keys()?.forEach { merged.put(it, properties.get(it)) }
        merged.put("distinct_id", persistentIdentity.getDistinctId())
        synchronized(pendingEvents) { pendingEvents.add(eventName to merged) }
    }

    fun trackEvent(eventName: String, properties: JSONObject?) = track(eventName, properties)

    /** The stand-in has no server: flushing drops the queued events. */
    fun flush() {
        synchronized(pendingEvents) { pendingEvents.clear() }
    }

    class People(val api: MixpanelApi) {
        val properties = JSONObject()

        fun set(values: JSONObject) {
            if (api.hasOptedOutTracking()) return
            values.keys().forEach { properties.put(it, values.get(it)) }
        }
    }

    /** The SDK's message worker; message 7 (a ResetCommand) clears the queue and people properties. */
    class MessageDispatcher(private val api: MixpanelApi) {
        val worker = Worker()

        inner class Worker {
            fun runMessage(message: Message) {
                if (message.what == 7 && (message.obj as? ResetCommand)?.token == api.token) {
                    api.flush()
                    api.people.properties.keys().asSequence().toList().forEach { api.people.properties.remove(it) }
                }
            }
        }
    }
}

/** The reset request of the SDK's message worker for one project token. */
class ResetCommand(val token: String)

/** The SDK's stored identity: the distinct id and the super properties, in shared preferences. */
class PersistentIdentity(private val preferences: SharedPreferences) {
    val loadStoredPreferences: Future<SharedPreferences> = CompletableFuture.completedFuture(preferences)
    val superPropertiesLock = Any()
    var superPropertiesCache: JSONObject = JSONObject()
    private var distinctId: String? = null

    init {
        readSuperProperties()
        readIdentities()
    }

    fun readSuperProperties() {
        superPropertiesCache = JSONObject(preferences.getString("super_properties", "{}") ?: "{}")
    }

    fun storeSuperProperties() {
        preferences.edit().putString("super_properties", superPropertiesCache.toString()).apply()
    }

    fun readIdentities() {
        distinctId = preferences.getString("events_distinct_id", null)
    }

    fun getDistinctId(): String {
        val id = distinctId ?: UUID.randomUUID().toString().also { setDistinctId(it, false) }
        return id
    }

    fun setDistinctId(id: String, markAsUserId: Boolean) {
        distinctId = id
        preferences.edit().putString("events_distinct_id", id).putBoolean("marked_as_user_id", markAsUserId).apply()
    }
}
