package com.telberia.podcast.modules.user.authentication.multi_auth.email.presentation

import androidx.lifecycle.ViewModel

/**
 * The view model of the multi-auth e-mail step (NormeNoEmailFragment), scoped to the fragment. The
 * step's screen reads no state from it.
 */
class NormeNoEmailViewModel : ViewModel()
