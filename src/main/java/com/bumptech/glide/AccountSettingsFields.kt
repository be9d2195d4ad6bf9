package com.bumptech.glide

import app.common.ToastMessage
import app.events.UiEvent
import app.ui.compose3.ComposeUiHelpers
import ui.model.AccountSettingsUIModel

// AccountSettingsUIModel's fields under the names R8 gave them (declaration order a..o), as the lowered
// account settings content (HomeScreenContent / ContentStateView) reads them: a the screen state, c whether
// the account deletion runs, d the error, e the success message, h the profile form, o the delete-profile
// popup event.
val AccountSettingsUIModel.a: ComposeUiHelpers get() = showScreenState
val AccountSettingsUIModel.c: Boolean get() = showDeleteAccountProgress
val AccountSettingsUIModel.d: ToastMessage? get() = showError
val AccountSettingsUIModel.e: ToastMessage? get() = showSuccess
val AccountSettingsUIModel.h: app.json.UpdateUserProfileForm? get() = updateUserProfileForm
val AccountSettingsUIModel.o: UiEvent<*>? get() = showDeleteProfilePopup
