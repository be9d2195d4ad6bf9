package profileui

import accountsettings.ChangeNameViewModel
import app.actions2.ViewModelActionInvoker

/** The typed name replaces the form's name; Save is enabled while it is not blank. */
fun ChangeNameViewModel.onNameChanged(name: String) {
    updateState { copy(name = name, isEnableToUpdate = name.isNotBlank()) }
}

/**
 * Save: the first commit's save action (ViewModelActionInvoker, the change-name index past 28): the name is trimmed,
 * and a valid one is sent to the profile (changeName) with Save disabled until the name changes again.
 */
fun ChangeNameViewModel.onSaveName() {
    ViewModelActionInvoker(0, this, ChangeNameViewModel::class.java, "submitNameUpdate", "submitNameUpdate()V", 0, 29).invoke()
}
