package accountsettings

import h7.EmptyState2

/** The save button of the account settings form: enabled while the form may be updated. */
val AccountSettingsUIState.saveEnabled: Boolean get() = isEnableToUpdate

/** Whether a profile update is running (its action state is the in-progress EmptyState2). */
val AccountSettingsUIState.isLoading: Boolean get() = updateProfileAction is EmptyState2
