package com.telberia.podcast.modules.user.authentication.multi_auth.conflict.presentation

import androidx.lifecycle.ViewModelProvider
import app.auth.ui.NormeNoViewModel

/**
 * The sign-in view model shared with the host activity, as the screen's action handlers read it:
 * a lazy that resolves the activity-scoped instance (the one the fragment's activityViewModels uses).
 */
val AccountAlreadyExistFragment.accountViewModel: Lazy<NormeNoViewModel>
    get() = lazy { ViewModelProvider(requireActivity())[NormeNoViewModel::class.java] }
