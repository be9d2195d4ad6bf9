package library.favorites.presentation

import androidx.lifecycle.SavedStateHandle

/** The handle's values by key (the lowered navigation-args code reads `a.containsKey(key)`). */
internal val SavedStateHandle.a: Map<String, Any?>
    get() = keys().associateWith { get<Any?>(it) }

/** The value stored under [key], or null. */
internal fun SavedStateHandle.b(key: String): Any? = get<Any?>(key)
