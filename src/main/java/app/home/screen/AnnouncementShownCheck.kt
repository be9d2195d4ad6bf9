package app.home.screen

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences

/**
 * PopupViewTracker's skip check (HomeViewModel.searchStore): true when the home popup announcement was already shown
 * on this install, so no announcement is fetched. The home's dialog records it when it opens: the popup comes once.
 */
class AnnouncementShownCheck(private val preferences: NonSafeComplexPreferences) {
    suspend fun run(): Boolean = preferences.getItemBlocking(KEY, false)

    /** Records that the popup was shown (the home's announcement dialog, as it opens). */
    suspend fun markShown() {
        preferences.saveItemBlocking(true, KEY)
    }

    private companion object {
        const val KEY = "home_popup_announcement_shown"
    }
}
