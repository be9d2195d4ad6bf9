package com.telberia.podcast.modules.core.data

import androidx.annotation.Keep
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.main.AppLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Each item is stored as a one-element string set holding its JSON, and only the first element is
 * read back. Unknown JSON keys are ignored on decode.
 */
@Keep
class NonSafeComplexPreferences(
    val dataStore: DataStore<Preferences>,
    val json: Json = Json { ignoreUnknownKeys = true }
) {
    val TAG = "ComplexPreferences"

    // Absent keys, empty sets and decode failures are skipped rather than emitted as null, so
    // collecting first() suspends until a decodable value is stored.
    public inline fun <reified T> getItemOnce(key: String): Flow<T?> =
        dataStore.data.mapNotNull {
            try {
                it[stringSetPreferencesKey(key)]
                    ?.let { stringSet ->
                        if (stringSet.isEmpty() == true) {
                            null
                        } else {
                            json.decodeFromString<T>(stringSet.first())
                        }
                    }
            } catch (e: Exception) {
                AppLogger.logger.error(TAG, "getItemOnce: ${e.message}", e)
                null
            }
        }

    // defaultValue covers an empty set or a decode failure, but an absent key still emits nothing,
    // and so does a null defaultValue.
    public inline fun <reified T> getItemOnce(
        key: String,
        defaultValue: T
    ): Flow<T?> =
        dataStore.data.mapNotNull {
            try {
                it[stringSetPreferencesKey(key)]
                    ?.let { stringSet ->
                        if (stringSet.isEmpty() == true) {
                            defaultValue
                        } else {
                            json.decodeFromString<T>(stringSet.first())
                        }
                    }
            } catch (e: Exception) {
                AppLogger.logger.error(TAG, "getItemOnce: ${e.message}", e)
                defaultValue
            }
        }

    public fun clear(): Flow<Unit> =
        flow {
            // Unit is emitted only after edit has returned, once the write is persisted.
            dataStore.edit { it.clear() }
            emit(Unit)
        }

    // Always returns true; a failed write is thrown rather than reported as false.
    suspend fun clearBlocking(): Boolean {
        dataStore.edit { it.clear() }
        return true
    }

    // Emits only while an item is stored under the given key.
    public fun doWhenItemExist(key: String): Flow<Boolean> =
        dataStore.data
            .map { it.contains(stringSetPreferencesKey(key)) }
            .filter { it }

    /**
     * Saves an item to the preferences using the provided key.
     *
     * @param item The item to be saved.
     * @param key The key used to identify the item in the preferences.
     * @return A [Flow] that represents the result of the save operation.
     */
    inline fun <reified T> saveItem(
        item: T,
        key: String
    ): Flow<Unit> =
        flow {
            // Encoding happens before edit, so a serialization error is thrown before anything is
            // written.
            val updatedItem = json.encodeToString(item)
            // The whole set is replaced, so any earlier value under this key is dropped.
            dataStore.edit { it[stringSetPreferencesKey(key)] = setOf(updatedItem) }
            emit(Unit)
        }

    public suspend inline fun <reified T> saveItemBlocking(
        item: T,
        key: String
    ): Boolean =
        runCatching {
            val preferencesKey = stringSetPreferencesKey(key)
            dataStore.edit { it[preferencesKey] = setOf(json.encodeToString(item)) }
            true
        }.onFailure {
            // Any failure, encoding or writing, is logged with the item and gives false.
            AppLogger.logger.error(TAG, "saveItem: $item", it)
        }.getOrElse { false }

    /**
     * Retrieves all items stored in the preferences.
     *
     * @return A [Flow] of a list of [T] that represents the stored items.
     */
    inline fun <reified T> getItems(): Flow<List<T>?> =
        dataStore.data.mapNotNull {
            // Every entry in the store is decoded as T. One undecodable entry turns the whole
            // result into an empty list.
            val al = arrayListOf<T>()
            try {
                it
                    .asMap()
                    .values
                    .forEach { value ->
                        val stringSet = value as? Set<*>
                        if (stringSet.isNullOrEmpty()) {
                            // The first non-set or empty entry ends the pass, and only the items
                            // decoded before it are emitted.
                            return@mapNotNull al
                        }
                        al.add(json.decodeFromString(stringSet.first() as String))
                    }
                al
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
        }

    inline fun <reified T> getItemsOnce(): Flow<List<T>?> =
        dataStore.data.mapNotNull {
            val al = arrayListOf<T>()
            try {
                it.asMap().values.forEach { value ->
                    val stringSet = value as? Set<*>
                    if (stringSet.isNullOrEmpty()) {
                        return@mapNotNull al
                    }
                    al.add(json.decodeFromString(stringSet.first() as String))
                }
                al
            } catch (e: Exception) {
                AppLogger.logger.error(TAG, "getItemOnce: ${e.message}", e)
                emptyList()
            }
        }

    suspend inline fun <reified T> getItemsOnceBlocking(): Result<List<T>?> =
        runCatching {
            val al = arrayListOf<T>()
            // Unlike getItems, non-set and empty entries are skipped here, and a decode failure
            // becomes a failed Result.
            dataStore.data.first().asMap().values.forEach { value ->
                (value as? Set<*>)?.firstOrNull()?.let { al.add(json.decodeFromString(it as String)) }
            }
            al
        }

    /**
     * Retrieves updates of the item stored under the provided key.
     *
     * @param key The key used to identify the item in the preferences.
     * @return A [Flow] of [T] that represents the item, or null if it doesn't exist.
     */
    inline fun <reified T> getItemUpdatesUnSafe(key: String): Flow<T?> =
        dataStore
            .data
            .map {
                try {
                    val value =
                        it[stringSetPreferencesKey(key)]
                            ?: return@map null
                    // An empty set or an empty first string emits null, where getItemOnce would
                    // emit nothing.
                    if (value.isNotEmpty() && value.first().isNotEmpty()) {
                        json.decodeFromString<T?>(value.first())
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    AppLogger.logger.error(TAG, "getItemUpdatesUnSafe: ${e.message}", e)
                    null
                }
            }

    /**
     * Retrieves updates of the item stored under the provided key.
     *
     * @param key The key used to identify the item in the preferences.
     * @param defaultValue The value emitted when the item doesn't exist or can't be decoded.
     * @return A [Flow] of [T] that represents the item.
     */
    inline fun <reified T> getItemUpdates(
        key: String,
        defaultValue: T
    ): Flow<T?> =
        dataStore.data.map {
            try {
                it[stringSetPreferencesKey(key)]?.let { value ->
                    if (value.isNotEmpty() && value.first().isNotEmpty()) {
                        // A stored JSON null decodes to null and is emitted as null, not as
                        // defaultValue.
                        json.decodeFromString<T?>(value.first())
                    } else {
                        defaultValue
                    }
                } ?: defaultValue
            } catch (e: Exception) {
                AppLogger.logger.error(TAG, "getItemUpdates: ${e.message}", e)
                defaultValue
            }
        }

    /**
     * Retrieves updates of the item stored under the provided key.
     * If the item doesn't exist, it will wait for it to be created and then return it.
     * If the item doesn't exist and you don't want to wait for it to be created, use [getItemUpdates] instead.
     *
     * @param key The key used to identify the item in the preferences.
     * @return A [Flow] of [T] that represents the item
     */
    inline fun <reified T> getItemUpdatesWhenExist(key: String): Flow<T> =
        doWhenItemExist(key).flatMapConcat {
            // The inner flow never completes, so only the first existence signal is used. If the
            // key is later removed, nothing is emitted until it returns.
            dataStore.data.map { preferences ->
                val value =
                    preferences[stringSetPreferencesKey(key)] ?: return@map null
                if (value.isNotEmpty() && value.first().isNotEmpty()) {
                    try {
                        json.decodeFromString<T>(value.first())
                    } catch (e: Exception) {
                        AppLogger.logger.error(TAG, "getItemUpdatesWhenExist: ${e.message}", e)
                        null
                    }
                } else {
                    null
                }
            }
                .mapNotNull { it }
        }

    // Emits on every store change, false as well as true, unlike doWhenItemExist.
    public fun hasItemOnce(key: String): Flow<Boolean> =
        dataStore
            .data
            .map { it.contains(stringSetPreferencesKey(key)) }

    public fun removeItem(key: String): Flow<Unit> =
        flow {
            dataStore.edit { it.remove(stringSetPreferencesKey(key)) }
            emit(Unit)
        }

    // Reads one snapshot. Any Throwable, cancellation included, becomes a failed Result.
    @JvmName("getKeys_IoAF18A")
    public suspend fun getKeys(): kotlin.Result<List<String>> {
        return try {
            Result.success(
                dataStore
                    .data
                    .map { it.asMap().keys.map { t -> t.name } }
                    .first()
            )
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    // Reads the current snapshot only; an absent, empty or undecodable value gives default.
    suspend inline fun <reified T> getItemBlocking(
        key: String,
        default: T
    ): T =
        dataStore
            .data
            .map {
                try {
                    it[stringSetPreferencesKey(key)]
                        ?.let { set ->
                            if (set.isEmpty()) {
                                default
                            } else {
                                json.decodeFromString<T>(set.first())
                            }
                        } ?: default
                } catch (e: Exception) {
                    AppLogger.logger.error(TAG, "getItemOnce: ${e.message}", e)
                    default
                }
            }.first()

    // Suspends until the key holds a decodable non-null value, so a success never carries null.
    suspend inline fun <reified T> getItemBlocking(key: String): Result<T?> =
        kotlin
            .runCatching {
                dataStore
                    .data
                    .mapNotNull {
                        try {
                            it[stringSetPreferencesKey(key)]
                                ?.let { set ->
                                    if (set.isEmpty()) {
                                        null
                                    } else {
                                        json.decodeFromString<T>(set.first())
                                    }
                                }
                        } catch (e: Exception) {
                            AppLogger.logger.error(TAG, "getItemOnce: ${e.message}", e)
                            null
                        }
                    }.first()
            }

    /** [text] decoded as T with this store's Json; null text gives null. */
    inline fun <reified T> fromJson(text: String?): T? = text?.let { json.decodeFromString<T>(it) }

    /** [value] encoded with this store's Json. */
    inline fun <reified T> toJson(value: T): String = json.encodeToString(value)
}
