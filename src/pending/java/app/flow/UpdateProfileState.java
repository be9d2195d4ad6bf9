/*
 * State reducer that maps a UserTimelineProfileUIState to a copy with ContentSettings.INSTANCE and
 * the profile and feeds from the captured details, while the other fields keep their current
 * values. Both modes build exactly the same copy.
 */
package app.flow;

import kotlin.jvm.functions.Function1;
import h7.ContentSettings;
import app.state.UserTimelineProfileUIState;
import timeline.UserTimelineProfileDetails;

public final class UpdateProfileState implements Function1 {
    /**
     * Selects a branch, yet the two branches execute the same code.
     */
    public final int mode;
    public final UserTimelineProfileDetails profileData;

    public UpdateProfileState(UserTimelineProfileDetails userTimelineProfileDetails, int i) {
        this.mode = i;
        this.profileData = userTimelineProfileDetails;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                UserTimelineProfileUIState userTimelineProfileUiState = (UserTimelineProfileUIState) obj;
                ContentSettings contentSettings = ContentSettings.INSTANCE;
                UserTimelineProfileDetails userTimelineProfileDetails = this.profileData;
                // In Kotlin's copy$default the last int is a mask of defaulted parameters; a
                // parameter whose bit is set keeps the original's value, so the null and false
                // literals in those places have no effect.
                return UserTimelineProfileUIState.copy$default(userTimelineProfileUiState, contentSettings, userTimelineProfileDetails.profile, userTimelineProfileDetails.feeds, false, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, false, null, null, false, null, 536870904);
            default:
                UserTimelineProfileUIState userTimelineProfileUiState2 = (UserTimelineProfileUIState) obj;
                ContentSettings contentSettings2 = ContentSettings.INSTANCE;
                UserTimelineProfileDetails userTimelineProfileDetails2 = this.profileData;
                // Identical to mode 0's copy, so any mode other than 0 gives the same state.
                return UserTimelineProfileUIState.copy$default(userTimelineProfileUiState2, contentSettings2, userTimelineProfileDetails2.profile, userTimelineProfileDetails2.feeds, false, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, false, null, null, false, null, 536870904);
        }
    }
}
