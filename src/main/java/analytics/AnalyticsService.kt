/*
 * Sends the app's analytics calls to exactly one backend, picked by the constructor that built the
 * instance. The Firebase constructor leaves mixpanelApi null, the Mixpanel one leaves
 * firebaseAnalyticsInstance null, and every override branches on mixpanelApi != null. Firebase is
 * reached through the injected provider on each call via getFirebaseAnalytics, while most Mixpanel
 * writes first check opt-out state. identifyUser2 calls setUserProperty2 for email and phone, so
 * both paths share one property writer.
 */
package analytics

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Message
import androidx.core.widget.j
import analytics2.AnalyticsEvent
import analytics2.InterestCategory
import analytics2.UserIdentity
import analytics2.UserProperty
import app.analytics.AnalyticsTracker
import app.lifecycle.MixpanelApi
import app.lifecycle.ResetCommand
import app.services.AppServices
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Lazy as LazyProvider
import org.json.JSONException
import org.json.JSONObject
import serialization.hash.HashUtils
import java.util.concurrent.ExecutionException

// Single class covers Firebase and Mixpanel backends
class AnalyticsService : AnalyticsTracker {

    /**
     * Non-null only for the Firebase constructor; the provider's get() result is cast to
     * FirebaseAnalytics at each use, so Dagger creates it on first need.
     */
    private val firebaseAnalyticsInstance: LazyProvider<*>?
    private val mixpanelApi: MixpanelApi?

    constructor(firebaseAnalyticsInstance: LazyProvider<*>) {
        this.firebaseAnalyticsInstance = firebaseAnalyticsInstance
        // Leaving mixpanelApi null is what selects the Firebase branch in every override below.
        mixpanelApi = null
    }

    /**
     * Throws NullPointerException on a Mixpanel-built instance, where the provider is null; the
     * overrides call it only in their else branches.
     */
    fun getFirebaseAnalytics(): FirebaseAnalytics {
        return firebaseAnalyticsInstance!!.get() as FirebaseAnalytics
    }

    /**
     * Selects the Mixpanel branch; firebaseAnalyticsInstance stays null, so getFirebaseAnalytics
     * must not be called on this instance.
     */
    constructor(context: Context, mixpanelApi: MixpanelApi) {
        firebaseAnalyticsInstance = null
        this.mixpanelApi = mixpanelApi
    }

    /**
     * On Mixpanel it clears stored preferences, reloads super properties and identities, posts a
     * ResetCommand for the token to the worker, then re-identifies with the reloaded distinct id
     * and flushes, with no opt-out check; on Firebase it nulls the user id and each
     * InterestCategory property.
     */
    override fun resetTracking2() {
        if (mixpanelApi != null) {
            val identity = mixpanelApi.persistentIdentity
            // Wipe stored preferences and reload the identity state
            synchronized(identity) {
                try {
                    // loadStoredPreferences.get() may block until the preferences are ready, which
                    // is why ExecutionException and InterruptedException are caught below.
                    val editor = (identity.loadStoredPreferences.get() as SharedPreferences).edit()
                    editor.clear()
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background.
                    editor.apply()
                    // Reloading after the clear makes the identity's cached state match the
                    // emptied store.
                    identity.readSuperProperties()
                    identity.readIdentities()
                } catch (e: ExecutionException) {
                    throw RuntimeException(e.cause)
                } catch (e: InterruptedException) {
                    throw RuntimeException(e.cause)
                }
            }
            val messages = mixpanelApi.messageDispatcher()
            val resetCommand = ResetCommand(mixpanelApi.token)
            // Hand the reset command for this token to the message worker
            val message = Message.obtain()
            message.what = 7
            message.obj = resetCommand
            messages.worker.runMessage(message)
            // Uses whatever distinct id the identity holds after the reload; identifyUser2 passes
            // true here instead of false.
            mixpanelApi.identify(identity.getDistinctId(), false)
            mixpanelApi.flush()
        } else {
            getFirebaseAnalytics().setUserId(null)
            // Setting a Firebase user property to null removes it, so each interest category key
            // is cleared.
            InterestCategory.entries.forEach { category ->
                getFirebaseAnalytics().setUserProperty(category.key, null)
            }
            HashUtils.log("FirebaseAnalyticsService", "resetTracking() called")
        }
    }

    /**
     * Mixpanel sets one people property unless opted out; Firebase stores the value as text. The
     * debug log runs on both paths, even when opted out.
     */
    override fun setUserProperty2(property: UserProperty) {
        if (mixpanelApi != null) {
            val people = mixpanelApi.people
            if (!people.api.hasOptedOutTracking()) {
                try {
                    // JSONObject.put throws JSONException for a null key or a non-finite number,
                    // which is caught so the call just returns.
                    people.set(JSONObject().put(property.key, property.value))
                } catch (e: JSONException) {
                    j.X("MixpanelAPI.API", "set", e)
                }
            }
            AppServices.logger().debug("MixpanelService", "setUserProperty() called with: userProperty = $property")
        } else {
            // Firebase user properties are strings, so e.g. true is stored as "true".
            val value = property.value.toString()
            getFirebaseAnalytics().setUserProperty(property.key, value)
            AppServices.logger().debug("FirebaseAnalyticsService", "setUserProperty() called with: userProperty = $property")
        }
    }

    /**
     * Mixpanel takes the properties map as a JSONObject, while Firebase needs a Bundle, so each
     * value is put by its runtime type.
     */
    override fun trackEvent2(event: AnalyticsEvent) {
        if (mixpanelApi != null) {
            if (!mixpanelApi.hasOptedOutTracking()) {
                val props = event.properties
                // A null map sends the event with no properties rather than an empty object.
                if (props == null) {
                    mixpanelApi.track(event.eventName, null)
                } else {
                    try {
                        // JSONObject(Map) throws NullPointerException on a null key; catching it
                        // drops the event instead of crashing.
                        mixpanelApi.track(event.eventName, JSONObject(props))
                    } catch (e: NullPointerException) {
                        j.x0("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!")
                    }
                }
            }
            AppServices.logger().debug("MixpanelService", "trackEvent() called with: event = $event")
        } else {
            val eventBundle = Bundle()
            // Null properties leave the Bundle empty and the event is still logged. Lists become
            // comma-joined strings, e.g. [a, b] gives "a,b"; a null value falls to the else branch
            // and is stored as "null".
            event.properties?.forEach { (key, value) ->
                when (value) {
                    is String  -> eventBundle.putString(key, value)
                    is Int     -> eventBundle.putInt(key, value)
                    is Long    -> eventBundle.putLong(key, value)
                    is Double  -> eventBundle.putDouble(key, value)
                    is Float   -> eventBundle.putFloat(key, value)
                    is Boolean -> eventBundle.putBoolean(key, value)
                    is List<*> -> eventBundle.putString(key, value.joinToString(","))
                    else       -> eventBundle.putString(key, value.toString())
                }
            }
            getFirebaseAnalytics().logEvent(event.eventName, eventBundle)
            AppServices.logger().debug("FirebaseAnalyticsService", "trackEvent() called with: event = $event")
        }
    }

    override fun identifyUser2(userIdentity: UserIdentity) {
        // Guest users are skipped on both backends, so the isGuestUser value written below is
        // always false.
        if (userIdentity.isGuestUser) return
        // Both paths use these labels, e.g. isWithMusic true gives "music_on".
        val favoritesPublic = if (userIdentity.isFavoritesPublic) "public" else "private"
        val musicMode = if (userIdentity.isWithMusic) "music_on" else "music_off"

        if (mixpanelApi != null) {
            val userId = userIdentity.userId
            // identify runs before the profile writes and without the opt-out check.
            mixpanelApi.identify(userId, true)

            val userSetParams = mapOf(
                Pair("Email", userIdentity.email),
                Pair("Interests", userIdentity.interests),
                Pair("Unique Device ID", userIdentity.deviceId),
                Pair("Favorites Settings", favoritesPublic),
                Pair("Music Mode", musicMode),
                Pair("episodes_in_queue", userIdentity.noOfEpisodesInQueue),
                Pair("isGuestUser", userIdentity.isGuestUser),
                Pair("Phone", userIdentity.phone)
            )
            val people = mixpanelApi.people
            if (!people.api.hasOptedOutTracking()) {
                try {
                    // Writes all eight fields in one people update, skipped when opted out.
                    people.set(JSONObject(userSetParams))
                } catch (e: NullPointerException) {
                    j.x0("MixpanelAPI.API", "Can't have null keys in the properties of setMap!")
                }
            }

            // Email and phone are also written under "$email" and "$phone" through
            // setUserProperty2, which repeats the opt-out check; phone only when non-null.
            setUserProperty2(UserProperty("\$email", userIdentity.email))
            userIdentity.phone?.let { setUserProperty2(UserProperty("\$phone", it)) }
            AppServices.logger().debug("MixpanelService", "identifyUserEvent() called with: userIdentity = $userIdentity")
        } else {
            // Each field becomes a separate string user property; a null phone is passed through
            // and clears that property.
            getFirebaseAnalytics().setUserId(userIdentity.userId)
            getFirebaseAnalytics().setUserProperty("Email", userIdentity.email)
            getFirebaseAnalytics().setUserProperty("Unique Device ID", userIdentity.deviceId)
            getFirebaseAnalytics().setUserProperty("Favorites Settings", favoritesPublic)
            getFirebaseAnalytics().setUserProperty("Music Mode", musicMode)
            getFirebaseAnalytics().setUserProperty("episodes_in_queue", userIdentity.noOfEpisodesInQueue.toString())
            getFirebaseAnalytics().setUserProperty("isGuestUser", userIdentity.isGuestUser.toString())
            getFirebaseAnalytics().setUserProperty("Phone", userIdentity.phone)
            // Written only when non-null and non-empty, e.g. [news, sport] gives "news,sport";
            // otherwise the existing Interests value stays.
            userIdentity.interests?.takeIf { it.isNotEmpty() }?.let {
                getFirebaseAnalytics().setUserProperty("Interests", it.joinToString(","))
            }
            AppServices.logger().debug("FirebaseAnalyticsService", "identifyUser() called with: userIdentity = $userIdentity")
        }
    }

    /**
     * The Mixpanel path rewrites the stored super properties under superPropertiesLock and does
     * nothing when opted out; the Firebase path writes the comma-joined list and logs.
     */
    override fun updateInterests(interests: ArrayList<String>) {
        if (mixpanelApi != null) {
            if (!mixpanelApi.hasOptedOutTracking()) {
                val identity = mixpanelApi.persistentIdentity
                synchronized(identity.superPropertiesLock) {
                    // Loads the cache from storage on first use so cache below is non-null.
                    if (identity.superPropertiesCache == null) {
                        identity.readSuperProperties()
                    }
                    val cache = identity.superPropertiesCache
                    val copy = JSONObject()
                    try {
                        val keys = cache.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            copy.put(key, cache.get(key))
                        }
                    } catch (e: JSONException) {
                        j.X("MixpanelAPI.PIdentity", "Can't copy from one JSONObject to another", e)
                        // Returning here leaves the cache and stored super properties unchanged.
                        return
                    }
                    // Replace the stored super properties with an empty set
                    identity.superPropertiesCache = JSONObject()
                    // Persists the cache that was just replaced with an empty object.
                    identity.storeSuperProperties()
                }
            }
        } else {
            // An empty list writes nothing, so an earlier Interests value stays in place.
            if (interests.isNotEmpty()) {
                getFirebaseAnalytics().setUserProperty("Interests", interests.joinToString(","))
            }
            AppServices.logger().debug("FirebaseAnalyticsService", "updateUserInterests() called with: interests = $interests")
        }
    }
}
