/*
 * Reports profile edits to analytics after a save, then stores the saved profile in the view
 * model's state. It compares the form held in the current state with the previously stored profile
 * and sends at most one event per changed area: name, handle and public/private visibility. The
 * state replacement and a 100 ms suspension follow, whether or not any event was sent.
 */
package accountsettings

import analytics2.AnalyticsEvent
import analytics2.EventSource
import app.analytics.AnalyticsTracker
import app.json.UserProfile
import accountsettings.AccountSettingsUIState
import app.podcast.ui.ComposeUiUtils
import kotlinx.coroutines.delay

class ProfileChangeTracker(private val owner: AccountSettingsViewModel) {
    suspend fun track(updatedProfile: UserProfile) {
        val state = owner.currentState() as AccountSettingsUiState
        val userProfile = state.userProfile
        val updatedForm = state.form
        // Report each profile field the form changed
        if (userProfile != null && updatedForm != null) {
            val analyticsTracker = owner.navigator.analytics.wrapped as AnalyticsTracker
            val name = updatedForm.name
            val lastName = updatedForm.lastName
            // A change to either part counts. For example, form "Ana"/"Lee" against saved
            // "Ana"/"Li" sends one add_name event with full_name "Ana Lee" and the app locale's
            // display language.
            if (name != userProfile.name || lastName != userProfile.lastName) {
                analyticsTracker.track(
                    AnalyticsEvent(
                        "add_name",
                        linkedMapOf(
                            Pair(
                                "full_name",
                                "$name $lastName"
                            ),
                            Pair(
                                "language",
                                ComposeUiUtils.getAppLocale().displayLanguage
                            )
                        ),
                        EventSource.PREVIOUS
                    )
                )
            }
            if (updatedForm.userHandle != userProfile.userHandle) {
                // This event carries no parameters, so the new handle itself is not reported.
                analyticsTracker.track(AnalyticsEvent("add_username"))
            }
            val isPublic = updatedForm.isPublic
            // The event names the new setting, "public" when isPublic is true and "private"
            // otherwise.
            if (isPublic != userProfile.isPublic) {
                analyticsTracker.track(
                    AnalyticsEvent(
                        "switch_favorites",
                        linkedMapOf(
                            Pair(
                                "privacy",
                                if (isPublic) "public" else "private"
                            )
                        )
                    )
                )
            }
        }
        // This comes after the comparisons, which must read the old profile; replacing it first
        // would compare the form against the freshly saved values.
        owner.updateStateQuietly { (it as AccountSettingsUIState).copy(userProfile = updatedProfile) }
        // The caller resumes only after this 100 ms pause.
        delay(100L)
    }

}
