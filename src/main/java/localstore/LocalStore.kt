package localstore

import android.content.Context
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences

/**
 * The plans' local store (retained component id 17): the app [context] and its complex
 * [preferences] file, where the plans repository keeps what it caches.
 */
class LocalStore(
    @JvmField val context: Context,
    @JvmField val preferences: NonSafeComplexPreferences,
)
