/*
 * Draws the account-already-exists screen from the state of two view models: the conflict view
 * model gives the existing user and a loading flag, and the sign-in view model gives the method
 * the user started with. That method decides which contact is shown and passed on. Back, manage
 * and close are handed to the caller as callbacks.
 */
package com.telberia.podcast.modules.user.authentication.multi_auth.conflict.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.accountconflict.presentation.AccountAlreadyExistViewModel
import app.auth.ui.NormeNoViewModel

/**
 * The account-already-exists screen: the existing account's name and contact, a button to manage
 * that account (handing on its email or phone, matching the method the user started with), one to
 * close the app, and back.
 */
@Composable
fun AccountAlreadyExistRoot(
    accountConflictViewModel: AccountAlreadyExistViewModel,
    onBack: () -> Unit,
    onManageAccount: (String) -> Unit,
    onCloseApp: () -> Unit,
    accountViewModel: NormeNoViewModel,
) {
    val state by accountConflictViewModel.state.collectAsState()
    val authState by accountViewModel.state.collectAsState()
    val user = state.user
    // Only AccountType.EMAIL picks the email. A null method (none chosen yet) or phone shows and
    // hands on the phone.
    val contact = if (authState.accountType == AccountType.EMAIL) user.email else user.phone
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        TextButton(onClick = onBack, modifier = Modifier.align(Alignment.Start)) { Text("Back") }
        // A null name adds no row, so the contact moves up.
        user.name?.let { Text(it) }
        Text(contact)
        // While loading, the spinner replaces both buttons, so neither action can be pressed until
        // the state settles.
        if (state.isLoading) {
            CircularProgressIndicator()
        } else {
            // The value passed on is the same contact shown above.
            Button(onClick = { onManageAccount(contact) }, modifier = Modifier.fillMaxWidth()) {
                Text("Manage account")
            }
            OutlinedButton(onClick = onCloseApp, modifier = Modifier.fillMaxWidth()) {
                Text("Close app")
            }
        }
    }
}
