/*
 * Fragment that hosts the account-already-exists screen in Compose. The conflict view model is
 * scoped to this fragment. The account view model is shared with the activity, so its state
 * reflects earlier steps. Back is delegated to the activity's dispatcher, and closing the app
 * finishes the activity. Managing the account sends an OTP request whose kind depends on the
 * shared state's account type.
 */
package com.telberia.podcast.modules.user.authentication.multi_auth.conflict.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.accountconflict.presentation.AccountAlreadyExistViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.auth.ui.NormeNoViewModel

@AndroidEntryPoint
class AccountAlreadyExistFragment : Fragment() {
    private val conflictViewModel: AccountAlreadyExistViewModel by viewModels()
    /**
     * activityViewModels returns the instance owned by the activity, so accountType here is
     * whatever other screens of that activity have set.
     */
    private val accountViewModel: NormeNoViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ComposeView uses the fragment's context, and setContent renders the root composable
        // once the view is attached.
        return ComposeView(requireContext()).apply {
            setContent {
                AccountAlreadyExistRoot(
                    accountConflictViewModel = conflictViewModel,
                    onBack = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    onManageAccount = {
                        when (accountViewModel.state.value.accountType) {
                            // The callback's argument is forwarded into the request. An account
                            // type other than EMAIL or PHONE sends nothing.
                            AccountType.EMAIL -> accountViewModel.sendRequest(
                                RequestOTPByEmailAction(it)
                            )
                            AccountType.PHONE -> accountViewModel.sendRequest(
                                RequestOTPByPhoneAction(it)
                            )
                            else -> {}
                        }
                    },
                    onCloseApp = {
                        requireActivity().finish()
                    },
                    accountViewModel = accountViewModel
                )
            }
        }
    }
}
