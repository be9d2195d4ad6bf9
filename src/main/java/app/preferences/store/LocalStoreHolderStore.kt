package app.preferences.store

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences

// The single-setting store of a LocalStoreHolder as the startup jobs reach it (holder.store.save(...)).

/** The holder's single-setting store. */
val LocalStoreHolder.store: SavedItemStore get() = localDS

/** The preferences the store writes to (the force-logout check reads its flag from them). */
val SavedItemStore.index: NonSafeComplexPreferences get() = preferences

/** Sets whether the registration flow starts at the next launch (set on a force logout). */
suspend fun SavedItemStore.save(shouldStartRegistration: Boolean): Boolean = saveShouldStartRegistration(shouldStartRegistration)

/** Stores the app's version code (the app-update tracking job). */
suspend fun SavedItemStore.save(versionCode: Int): Boolean = saveAppVersionCode(versionCode)

/** Resets the registration-flow flag to [shouldStartRegistration] once the flow was started. */
suspend fun SavedItemStore.reset(shouldStartRegistration: Boolean): Boolean = saveShouldStartRegistration(shouldStartRegistration)
