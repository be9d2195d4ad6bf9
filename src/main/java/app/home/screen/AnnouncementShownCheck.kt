package app.home.screen

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences

/**
 * PopupViewTracker's skip check (HomeViewModel.searchStore): true when the home popup announcement was already shown
 * on this install, so no announcement is fetched. The first call records it as shown: the popup comes once.
 */
class AnnouncementShownCheck(private val preferences: NonSafeComplexPreferences) {
    suspend fun run(): Boolean {
        val shown = preferences.getItemBlocking(KEY, false)
        if (!shown) preferences.saveItemBlocking(true, KEY)
        return shown
    }

    private companion object {
        const val KEY = "home_popup_announcement_shown"
    }
}
