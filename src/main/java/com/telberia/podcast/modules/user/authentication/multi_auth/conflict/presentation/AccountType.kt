package com.telberia.podcast.modules.user.authentication.multi_auth.conflict.presentation

import app.auth.ui.NormeNoUiState

/** The sign-in method of the account being set up (phone or email), as the conflict screen names it. */
typealias AccountType = app.auth.model.AuthType

/** The method the user started signing in with; null before one is chosen. */
val NormeNoUiState.accountType: AccountType? get() = startedAuthType
