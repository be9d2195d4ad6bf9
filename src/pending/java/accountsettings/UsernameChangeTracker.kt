/*
 * Sends an add_username analytics event holding the handle from the current form state, then
 * updates the owner's state with StateReducer2(17) and suspends for 100 ms.
 */
package accountsettings

import analytics2.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.json.UserProfile
import app.main.StateReducer2
import kotlinx.coroutines.delay

class UsernameChangeTracker(private val owner: ListSelectionViewModel) {
    suspend fun track(userProfile: UserProfile) {
        (owner.analytics.wrapped as AnalyticsTracker).track(
            AnalyticsEvent(
                "add_username",
                linkedMapOf(
                    Pair(
                        "handle",
                        (owner.currentState() as ChangeHandleFormUiState).handle
                    )
                )
            )
        )
        // Runs after the event is sent, so the reported handle is the one read before this reducer
        // changes the state.
        owner.updateStateInternal(false, StateReducer2(17))
        delay(100L)
    }

}
