// Stand-in for com.google.firebase:firebase-config, which is not served: only the members the app calls.
// There is no remote: fetch() completes at once with nothing new, activate() makes the defaults
// (setDefaultsAsync) the active values, and configUpdates never emits an update.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FirebaseRemoteConfig private constructor() {

    private val defaults = mutableMapOf<String, String>()
    private val active = mutableMapOf<String, String>()

    fun setDefaultsAsync(values: Map<String, Any>): Task<Void?> {
        synchronized(this) { values.forEach { (k, v) -> defaults[k] = v.toString() } }
        return Tasks.forResult(null)
    }

    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void?> = Tasks.forResult(null)

    fun fetch(): Task<Void?> = Tasks.forResult(null)

    /** True when the active values changed. */
    fun activate(): Task<Boolean> = synchronized(this) {
        val changed = active != defaults
        active.clear(); active.putAll(defaults)
        Tasks.forResult(changed)
    }

    fun fetchAndActivate(): Task<Boolean> = activate()

    fun getString(key: String): String = synchronized(this) { active[key] ?: defaults[key] ?: DEFAULT_VALUE_FOR_STRING }

    fun getBoolean(key: String): Boolean = getString(key).lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: 0L

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

/** The keys whose values changed in a realtime update. */
class ConfigUpdate(val updatedKeys: Set<String>)

/** Realtime updates: the stand-in has no server, so the flow stays open and emits nothing. */
val FirebaseRemoteConfig.configUpdates: Flow<ConfigUpdate>
    get() = flow { awaitCancellation() }
