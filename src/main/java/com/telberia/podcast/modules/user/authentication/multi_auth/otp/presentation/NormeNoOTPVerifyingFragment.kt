/*
 * Hosts the multi-auth OTP verification screen in a ComposeView whose whole content comes from
 * ScreenContent. The OTP view model is scoped to this fragment, while the session view model is
 * shared across the navigation graph. It also defines composables for the screen. renderScreen
 * stacks the code field above a header row. renderContent keeps the typed code in remembered state
 * and forwards edits and completion to the caller. renderHeader shows a resend text whose
 * clickability and colour follow one flag, followed by either a formatted label or a progress
 * indicator.
 */
package com.telberia.podcast.modules.user.authentication.multi_auth.otp.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import base.BaseFragment
import app.bookmarks.ScreenContent
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.auth.ui.NormeNoViewModel
import auth.otp.NormeNoOtpViewModel
import com.telberia.podcast.R
import dagger.hilt.android.AndroidEntryPoint
import theme.labelStyle
import theme.linkColor
import theme.mutedColor

@AndroidEntryPoint
class NormeNoOTPVerifyingFragment : BaseFragment(37) {

    private val otpViewModel: NormeNoOtpViewModel by viewModels()

    // Shared with the other multi-auth screens of the same navigation graph
    val sessionViewModel: NormeNoViewModel by hiltNavGraphViewModels(R.id.multi_auth_nav_graph)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The number and the current composer are passed straight to ScreenContent, which
                // draws everything inside this view.
                ScreenContent(9, androidx.compose.runtime.currentComposer)

            }
        }
    }

    @Composable
    fun renderScreen(
        target: String,
        hasLeadingIcon: Boolean,
        addPadding: Boolean,
        wrapContent: Boolean,
        isDismissIconHidden: Boolean,
        title: String,
        onResendClick: () -> Unit,
        onComplete: () -> Unit,
        onValueChange: (String) -> Unit,
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.End,
        ) {
            // This is listed first, so in the Column the code field sits above the header row.
            renderContent(target, hasLeadingIcon, onValueChange, onComplete)
            // The header receives wrapContent in its hasLeadingIcon position, so wrapContent
            // decides whether the resend text is clickable and link-coloured. The align modifier
            // overrides the Column's End alignment and centres this row.
            renderHeader(
                addPadding,
                wrapContent,
                isDismissIconHidden,
                title,
                onResendClick,
                Modifier.align(Alignment.CenterHorizontally),
            )
        }
    }

    /**
     * Draws the OTP code input with its own text state, so the caller sees edits only through
     * onValueChange and completion only through onComplete.
     */
    @Composable
    fun renderContent(
        target: String,
        wrapContent: Boolean,
        onValueChange: (String) -> Unit,
        onComplete: () -> Unit,
    ) {
        // The code is always laid out left to right, whatever the locale
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // remember keeps the typed code across recompositions, starting from an empty string.
            // It is not kept across configuration changes, because it is not saved state.
            val code = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
            // Each edit first updates the local state so the field shows the new text, then passes
            // the same string to onValueChange.
            com.telberia.podcast.modules.user.authentication.otp_authentication.otp.presentation.OtpCodeInput(code.value, { code.value = it; onValueChange(it) }, onComplete)

        }
    }

    /**
     * Lays out the resend text and at most one trailing item in a row, spaced 8dp apart and
     * centred vertically.
     */
    @Composable
    fun renderHeader(
        addPadding: Boolean,
        hasLeadingIcon: Boolean,
        isDismissIconHidden: Boolean,
        title: String,
        onResendClick: () -> Unit,
        modifier: Modifier,
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(2131951694),
                modifier = Modifier.clickable(enabled = hasLeadingIcon) { onResendClick() },
                color = if (hasLeadingIcon) {
                    MaterialTheme.colorScheme.linkColor
                } else {
                    MaterialTheme.colorScheme.mutedColor
                },
                style = MaterialTheme.typography.labelStyle,
            )
            // The formatted label takes precedence: when isDismissIconHidden is true, addPadding
            // is ignored and no spinner appears. When both are false, the row holds only the
            // resend text.
            if (isDismissIconHidden) {
                Text(
                    text = stringResource(2131952077, title),
                    color = MaterialTheme.colorScheme.mutedColor,
                    style = MaterialTheme.typography.labelStyle,
                )
            } else if (addPadding) {
                renderDivider()
            }
        }
    }

    /**
     * Shows an 18dp circular progress indicator in the secondary colour. renderHeader calls it
     * only when isDismissIconHidden is false and addPadding is true.
     */
    @Composable
    fun renderDivider() {
        CircularProgressIndicator(
            modifier = Modifier.size(18.dp),
            color = MaterialTheme.colorScheme.secondary,
        )
    }
}
