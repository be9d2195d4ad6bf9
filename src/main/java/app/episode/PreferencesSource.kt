package app.episode

import kotlin.coroutines.CoroutineContext

/** The local half of a LibraryStateSource: the preferences it is stored in, read on [context]. */
class PreferencesSource(@JvmField val store: PreferencesStore, @JvmField val context: CoroutineContext)
