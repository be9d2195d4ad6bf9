package com.telberia.podcast.modules.user.profile.presentation

import accountsettings.AccountSettingsUIState
import accountsettings.StateUpdater
import android.net.Uri
import androidx.activity.result.ActivityResultCallback

/**
 * The account settings' photo picker result ([kind] 17): the picked image becomes the form's image
 * (uploaded when the form is saved), and whether saving is allowed is checked again. Nothing
 * picked leaves the form as it was.
 */
class AccountImagePicked(private val fragment: AccountSettingsFragment, private val kind: Int) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        val picked = result ?: return
        val viewModel = fragment.viewModel
        viewModel.updateStateQuietly { state ->
            (state as AccountSettingsUIState).let { it.copy(form = it.form?.copy(imageUrl = picked.toString())) }
        }
        viewModel.updateStateQuietly(StateUpdater(viewModel, 0))
    }
}
