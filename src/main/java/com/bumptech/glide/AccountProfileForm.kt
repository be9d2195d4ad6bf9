/*
 * Draws the account settings profile form and its loading state in Compose. show reads the form
 * from the model and draws nothing when there is none. Otherwise it lays out the avatar, three
 * text fields, the contact block and the delete action in one scrolling column. Each user action
 * only calls back, so what is shown changes only when the caller passes a new model. ProfileField
 * gives the three fields one look, including their error text.
 */
package com.bumptech.glide

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.telberia.podcast.R
import androidx.compose.ui.res.painterResource
import theme.primaryText
import ui.model.AccountSettingsUIModel

/**
 * The account settings form (me.l_2.a, lowered): the avatar (a click runs [onPickImage]), the first name, last
 * name and user handle fields (each edit goes to its callback), the account's email and phone (a click runs
 * [onContactClicked]) and the delete-account action ([onDeleteAccount]). Fields follow the model's
 * enableInputs and show its field errors. Texts are in the page's text colour (AppColors.mainText: dark by day, light at night),
 * a field's error in the first commit's schemes' error colour (DarkColors at night).
 */
object AccountProfileForm {
    /**
     * The composer and changed flags are the caller's, and the callbacks arrive as untyped
     * functions that are cast where they are called.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(
        model: AccountSettingsUIModel, onContactClicked: Function0<*>, onFirstNameChanged: Function1<*, *>,
        onLastNameChanged: Function1<*, *>, onUserHandleChanged: Function1<*, *>, onDeleteAccount: Function0<*>,
        onPickImage: Function0<*>, composer: Composer, changed: Int,
    ) {
        // With no profile form nothing is drawn at all, not even the contact block or the delete
        // action.
        val form = model.updateUserProfileForm ?: return
        // Passes a field's new text to an untyped one-argument callback.
        fun edit(callback: Function1<*, *>, value: String) { (callback as Function1<Any?, Any?>).invoke(value) }
        // The body is emitted straight into the caller's composer with changed flags 0.
        val body: @Composable () -> Unit = {
            Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Shows the photo cropped to a 96 dp circle, and taps reach onPickImage only while
                // enableInputs is true.
                AsyncImage(
                    model = form.imageUrl, contentDescription = null, contentScale = ContentScale.Crop,
                    // while loading, or with no photo or none loaded, the placeholder shows where to tap
                    placeholder = painterResource(R.drawable.img_placeholder), error = painterResource(R.drawable.img_placeholder),
                    modifier = Modifier.size(96.dp).clip(CircleShape).clickable(enabled = model.enableInputs) { onPickImage.invoke() },
                )
                // Each field shows the model's value, so typed text appears only once the callback
                // leads to a new model.
                ProfileField(form.name, model.enableInputs, model.showFirstNameError) { edit(onFirstNameChanged, it) }
                ProfileField(form.lastName, model.enableInputs, model.showLastNameError) { edit(onLastNameChanged, it) }
                // A missing user handle shows as an empty field.
                ProfileField(form.userHandle.orEmpty(), model.enableInputs, model.showUserHandleError) { edit(onUserHandleChanged, it) }
                // The contact block stays clickable even when enableInputs is false.
                Column(Modifier.fillMaxWidth().clickable { onContactClicked.invoke() }) {
                    Text(model.email, color = MaterialTheme.colorScheme.primaryText, style = MaterialTheme.typography.bodyMedium)
                    // The phone line is left out when the model has no phone.
                    model.phone?.let { Text(it, color = MaterialTheme.colorScheme.primaryText, style = MaterialTheme.typography.bodySmall) }
                }
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    // While the deletion runs, the spinner replaces the button, so the button
                    // can't be pressed again.
                    if (model.showDeleteAccountProgress) {
                        CircularProgressIndicator()
                    } else {
                        IconButton(onClick = { onDeleteAccount.invoke() }) {
                            // The icon is tinted with the current scheme's error colour and has no
                            // content description.
                            Icon(Icons.Filled.Delete, contentDescription = null, tint = MaterialTheme.colorScheme.error)
                        }
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * errorRes is a string resource id. When it is set, the field is marked as an error and that
     * string shows under it; when it is null, there is no supporting text.
     */
    @Composable
    private fun ProfileField(value: String, enabled: Boolean, errorRes: Int?, onChange: (String) -> Unit) {
        // The field text stays primaryText even in error, and only the supporting text takes an
        // error colour, picked by the system dark setting rather than by the current
        // MaterialTheme.
        OutlinedTextField(
            value = value, onValueChange = onChange, enabled = enabled, singleLine = true,
            isError = errorRes != null, modifier = Modifier.fillMaxWidth(),
            supportingText = errorRes?.let { { Text(stringResource(it)) } },
            colors = OutlinedTextFieldDefaults.colors(focusedTextColor = MaterialTheme.colorScheme.primaryText, unfocusedTextColor = MaterialTheme.colorScheme.primaryText,
                errorTextColor = MaterialTheme.colorScheme.primaryText, errorSupportingTextColor = (if (androidx.compose.foundation.isSystemInDarkTheme()) theme.AppColors.DarkColors else theme.AppColors.LightColors).error),
        )
    }

    /** The screen's loading state (me.d_2.a, lowered): a progress indicator in the middle. */
    @JvmStatic
    fun loading(changed: Int, composer: Composer) {
        // Uses the same direct emission as show, with a centred spinner filling the available
        // space.
        val body: @Composable () -> Unit = {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
