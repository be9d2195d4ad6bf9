package profileui

import accountsettings.ChangeNameViewModel

/** The typed name replaces the form's name; Save is enabled while it is not blank. */
fun ChangeNameViewModel.onNameChanged(name: String) {
    updateState { copy(name = name, isEnableToUpdate = name.isNotBlank()) }
}

/** Save: the form is submitted once, so Save is disabled until the name changes again. */
fun ChangeNameViewModel.onSaveName() {
    updateState { copy(name = name.trim(), isEnableToUpdate = false) }
}
