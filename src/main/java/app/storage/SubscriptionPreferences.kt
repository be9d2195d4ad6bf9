package app.storage

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.auth3.UserEntity
import app.feature.toDate
import app.home.reference.PriraRaRequest
import app.json.UserProfile
import app.main.AppLogger
import app.premium.model.SubscriptionProductsInfo as SubscriptionInfoPlan
import app.premium.model.PremiumFeaturesInfo as SubscriptionPlan
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class SubscriptionPreferences(
    val pref: NonSafeComplexPreferences,
) : preferences.PreferencesProvider {
    /** Java callers (AppComponent) pass a flags word that no option reads yet. */
    constructor(pref: NonSafeComplexPreferences, flags: Int) : this(pref)

    /**
     *  first stored logout flag
     * */
    suspend fun isLogoutRequired(): Boolean {
        // Suspends until SHOULD_LOGOUT has been saved at least once, since a missing key emits
        // nothing.
        return observeItem<Boolean>("SHOULD_LOGOUT").first()
    }

    /**
     *  load purchase token from preferences
     * */
    suspend fun loadPurchaseToken(): Result<String> {
        return loadItem("subscription_purchase_token")
    }

    /**
     *  observe user profile from preferences
     * */
    fun observeUserProfile(): Flow<UserProfile> {
        return observeItem("USER_PROFILE")
    }

    /**
     *  the stored user profile; suspends until one has been saved
     * */
    suspend fun loadSnapshot(): UserProfile {
        return observeUserProfile().first()
    }

    /**
     *  load price list from preferences
     * */
    suspend fun loadPriceList(): Result<List<String>> {
        return loadItem("subscription_price_list")
    }

    /**
     *  load subscription plan from preferences
     * */
    suspend fun loadSubscriptionPlan(): Result<SubscriptionPlan> {
        return loadItem("subscription_plan")
    }

    /**
     *  get item map from preferences
     * */
    suspend fun loadItemMap(): HashMap<String, Long> {
        // The map is stored as a JSON list holding one map, and only its first element is read. A
        // missing key or a decode error (logged) yields an empty map.
        return pref.dataStore.data.map { prefs ->
            prefs[stringPreferencesKey(PreferenceKeys.SUBSCRIPTION_ITEM)]
                ?.let { Json.decodeFromString<List<HashMap<String, Long>>>(it) }
        }.catch { throwable ->
            AppLogger.instance.errorWithThrowable(
                pref.TAG, "loadItem(${PreferenceKeys.SUBSCRIPTION_ITEM})", throwable
            )
        }.firstOrNull()?.firstOrNull() ?: HashMap()
    }

    /**
     *  returns whether the stored timestamp for the key is later than the given one
     * */
    suspend fun isItemExpired(key: String, timeStamp: String?): Boolean {
        val loadItemMap = loadItemMap()
        // Missing stored and incoming timestamps both count as 0. For example, stored 2000 and
        // given 1000 gives true, while both missing gives 0 > 0, which is false.
        val storedTimeStamp = loadItemMap[key] ?: 0L

        return storedTimeStamp > (timeStamp?.toDate()?.time ?: 0L)
    }

    /**
     *  save purchase token to preferences
     * */
    suspend fun savePurchaseToken(token: String): Boolean {
        return saveItemPref("subscription_purchase_token", token)
    }

    /**
     *  save request to preferences, emitting whether it succeeded
     * */
    fun saveRequest(request: PriraRaRequest): Flow<Boolean> {
        return flow {
            // Keyed by request.id, so saving another request with the same id overwrites the
            // earlier one.
            pref.dataStore.edit { it[stringPreferencesKey(request.episodeId)] = Json.encodeToString(request) }
            emit(true)
        }.catch { throwable ->
            AppLogger.instance.errorWithThrowable(pref.TAG, "saveItem: ${request.episodeId}", throwable)
            emit(false)
        }
    }

    /**
     *  save timestamp per item
     * */
    suspend fun saveTimestamp(item: String, timestamp: Long) {
        // Loads the whole map first so that timestamps saved for other items are kept.
        val existingMap = loadItemMap()
        existingMap[item] = timestamp
        saveTimestampMap(existingMap)
    }

    /**
     *  save item map to preferences
     * */
    suspend fun saveTimestampMap(map: HashMap<String, Long>): HashMap<String, Long> {
        return flow {
            pref.dataStore.edit {
                // Wrapped in a list to match the format loadItemMap reads.
                it[stringPreferencesKey(PreferenceKeys.SUBSCRIPTION_ITEM)] = Json.encodeToString(listOf(map))
            }
            emit(map)
        }.catch { throwable ->
            AppLogger.instance.errorWithThrowable(pref.TAG, "saveItem: $map", throwable)
        }.firstOrNull() ?: HashMap()
    }

    /**
     *  save price list to preferences
     * */
    suspend fun savePriceList(list: List<String>): Boolean {
        return saveItemPref("subscription_price_list", list)
    }

    /**
     *  save subscription plan to preferences
     * */
    suspend fun saveSubscriptionPlan(plan: SubscriptionPlan): Boolean {
        return saveItemPref("subscription_plan", plan)
    }

    /**
     *  save subscription info plan to preferences
     * */
    suspend fun saveSubscriptionInfoPlan(plan: SubscriptionInfoPlan): Boolean {
        return saveItemPref("subscription_info_plan", plan)
    }

    /**
     *  save logout flag to preferences
     * */
    suspend fun saveShouldLogout(shouldLogout: Boolean): Boolean {
        return saveItemPref("SHOULD_LOGOUT", shouldLogout)
    }

    /**
     *  save user profile to preferences
     * */
    suspend fun saveUserProfile(profile: UserProfile): Boolean {
        return saveItemPref("USER_PROFILE", profile)
    }

    /**
     *  save user entity to preferences, emitting whether it succeeded
     * */
    fun saveUserEntity(userEntity: UserEntity): Flow<Boolean> {
        return flow {
            // Writes under the same key as saveUserProfile, while observeUserProfile decodes that
            // key as UserProfile.
            pref.dataStore.edit { it[stringPreferencesKey("USER_PROFILE")] = Json.encodeToString(userEntity) }
            emit(true)
        }.catch { throwable ->
            AppLogger.instance.errorWithThrowable(pref.TAG, "saveItem: userEntity", throwable)
            emit(false)
        }
    }

    /**
     * Save any item to preferences (like purchase tokens, plans, etc.)
     */
    suspend inline fun <reified T : Any> saveItemPref(key: String, item: T): Boolean {
        // reified T lets encodeToString find the serializer. Any failure is logged and reported as
        // false instead of being thrown.
        return try {
            val itemKey = stringPreferencesKey(key)
            pref.dataStore.edit { it[itemKey] = Json.encodeToString(item) }
            AppLogger.instance.debug(pref.TAG, "savedItem: $key")
            true
        } catch (e: Throwable) {
            AppLogger.instance.errorWithThrowable(pref.TAG, "saveItem: $key", e)
            false
        }
    }


    /**
     * Load first item from StringPreferences and parse to object
     */
    suspend inline fun <reified T : Any> loadItem(key: String): Result<T> {
        // Because absent keys never emit, first() suspends until the key is written instead of
        // failing. runCatching turns a decode error into a failed Result.
        return runCatching { observeItem<T>(key).first() }
    }

    /**
     *  observe item from preferences
     * */
    inline fun <reified T : Any> observeItem(key: String): Flow<T> {
        // Absent keys are filtered out rather than emitted as null, so a collector sees nothing
        // until the key is written. A stored string that fails to decode as T throws from the
        // flow.
        return pref.dataStore.data.map { prefs ->
            prefs[stringPreferencesKey(key)]?.let { Json.decodeFromString<T>(it) }
        }.filterNotNull()
    }

    /** SubscriptionRepository's names for the stored plan copies ("subscription_plan", "subscription_info_plan"). */
    suspend fun getSubscription(): Result<SubscriptionPlan> = loadStoredItem("subscription_plan")

    suspend fun saveSubscription(info: SubscriptionPlan): Boolean = saveSubscriptionPlan(info)

    suspend fun getInfoPlan(): Result<SubscriptionInfoPlan> = loadStoredItem("subscription_info_plan")

    /**
     * The stored copy as it is now: a failure when none was saved yet (SubscriptionRepository then
     * fetches, or reports the fetch's failure), where loadItem would wait for the first save.
     */
    suspend inline fun <reified T : Any> loadStoredItem(key: String): Result<T> = runCatching {
        val stored = pref.dataStore.data.first()[stringPreferencesKey(key)]
        Json.decodeFromString<T>(checkNotNull(stored) { "$key is not stored" })
    }

    suspend fun saveInfoPlan(plan: SubscriptionInfoPlan): Boolean = saveSubscriptionInfoPlan(plan)

    /** The underlying store (UserProfileRepository reads the profile straight from its DataStore). */
    override val preferences: NonSafeComplexPreferences get() = pref

    /** Removes every stored item (UserProfileRepository when no profile is left). */
    suspend fun clearAll(): Boolean = pref.clearBlocking()

    /** The preferences store itself (the first commit's user-data reset clears it: `store.clear()`, `store.clearBlocking()`). */
    val store: NonSafeComplexPreferences get() = pref
}
