/*
 * Shows the onboarding screen that offers to import podcast subscriptions, built in Compose inside
 * the ComposeView returned from onCreateView. Two local flags decide whether a coming-soon dialog
 * or a skip confirmation dialog is drawn over the main column. Each import card only raises the
 * coming-soon dialog. The only view model call is navigateToRecordedShows, reached either directly
 * from the Continue button or through the skip dialog's confirm action.
 */
package com.telberia.podcast.modules.user.authentication.otp_authentication.onboarding.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import base.BaseFragment
import androidx.fragment.app.viewModels
import com.telberia.podcast.R
import dagger.hilt.android.AndroidEntryPoint
import app.sync2.ImportSubscriptionsViewModel

/**
 * Import subscriptions step of onboarding, rendered with Compose.
 */
@AndroidEntryPoint
class ImportSubscriptionsFragment : BaseFragment(32) {
    val viewModel: ImportSubscriptionsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Held with remember, not rememberSaveable, so both flags go back to false when the
            // composition is rebuilt, for example after a configuration change recreates the view;
            // an open dialog then disappears.
            var showComingSoon by remember { mutableStateOf(false) }
            var showSkipConfirm by remember { mutableStateOf(false) }

            // Drawn only while the flag is true, and both onDismiss and the Close button reset it.
            // showCancel is false and its text is null, so only the single confirm button is
            // requested.
            if (showComingSoon) {
                CustomDialog(
                    title = stringResource(R.string.coming_soon),
                    onDismiss = { showComingSoon = false },
                    content = {
                        Text(
                            text = stringResource(R.string.this_feature_is_currently_under_development),
                            style = AppTypography.bodySmallStyle(),
                            color = AppColors.secondaryText(),
                            textAlign = TextAlign.Center,
                            modifier = Modifier.padding(horizontal = 8.dp)
                        )
                    },
                    showCancel = false,
                    cancelButtonText = null,
                    confirmButtonText = stringResource(R.string.close),
                    onConfirm = { showComingSoon = false }
                )
            }

            // Confirming clears the flag before calling navigateToRecordedShows, so the dialog is
            // not requested again if this composition stays alive. onDismiss and onDismissRequest
            // only clear the flag and keep the user on this screen.
            if (showSkipConfirm) {
                CustomDialog(
                    title = stringResource(R.string.skip_import_title),
                    onDismiss = { showSkipConfirm = false },
                    content = {
                        Text(
                            text = stringResource(R.string.skip_import_msg),
                            style = AppTypography.bodySmallStyle(),
                            color = AppColors.secondaryText(),
                            textAlign = TextAlign.Center,
                            modifier = Modifier.padding(horizontal = 8.dp)
                        )
                    },
                    showCancel = true,
                    cancelButtonText = stringResource(R.string.cancel),
                    confirmButtonText = stringResource(R.string.ok),
                    onConfirm = {
                        showSkipConfirm = false
                        viewModel.navigateToRecordedShows()
                    },
                    onDismissRequest = { showSkipConfirm = false }
                )
            }

            // Fixed pieces take their heights first. The spacers of 40, 8, 30, 8, 4 and 24 dp plus
            // two 50 dp buttons add up to 214 dp, before the two header texts. The weighted card
            // list below gets whatever height remains.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.mainBackground())
                    .padding(horizontal = 15.dp)
            ) {
                Spacer(modifier = Modifier.height(40.dp))

                Text(
                    text = stringResource(R.string.do_you_already_follow_pudcasts_somewhere),
                    style = AppTypography.headerMediumStyle(),
                    color = AppColors.fieldTitleText(),
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.easily_import_your_subscriptions_from_apps),
                    style = AppTypography.calloutStyle(),
                    color = AppColors.fieldTitleText(),
                    modifier = Modifier.fillMaxWidth()
                )

                Spacer(modifier = Modifier.height(30.dp))

                // weight(1f) makes this column fill the leftover height instead of taking its
                // natural size, and verticalScroll lets the cards scroll inside it, so the buttons
                // stay at the bottom on short screens.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // All three cards share the same subtitle and the same action: each one only
                    // opens the coming-soon dialog and never reaches the view model.
                    ImportCard(
                        iconRes = R.drawable.ic_spotify,
                        title = stringResource(R.string.spotify),
                        subtitle = stringResource(R.string.easily_import_your_podcast_list_and_never_miss),
                        onClick = { showComingSoon = true }
                    )
                    ImportCard(
                        iconRes = R.drawable.ic_apple,
                        title = stringResource(R.string.apple_podcasts),
                        subtitle = stringResource(R.string.easily_import_your_podcast_list_and_never_miss),
                        onClick = { showComingSoon = true }
                    )
                    ImportCard(
                        iconRes = R.drawable.ic_file,
                        title = stringResource(R.string.supports_import_files_like_ompl_json_and_csv),
                        subtitle = stringResource(R.string.easily_import_your_podcast_list_and_never_miss),
                        onClick = { showComingSoon = true }
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))

                // Reads the system night setting, not any app-level theme choice. It flips the
                // button colours: dark mode gives a white button with primary-coloured text, and
                // light mode gives the reverse.
                val isDark = androidx.compose.foundation.isSystemInDarkTheme()
                Button(
                    onClick = { viewModel.navigateToRecordedShows() },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (isDark) {
                            androidx.compose.ui.graphics.Color.White
                        } else {
                            AppColors.primaryColor()
                        },
                        contentColor = if (isDark) {
                            AppColors.primaryColor()
                        } else {
                            androidx.compose.ui.graphics.Color.White
                        }
                    ),
                    shape = AppShape.Button,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    contentPadding = PaddingValues(horizontal = 12.dp)
                ) {
                    // An explicit colour here overrides the button's contentColor, so any change
                    // to the colour rule has to be made in both places to keep the label readable.
                    Text(
                        text = stringResource(R.string.continue_word),
                        style = AppTypography.primaryButtonStyle(),
                        color = if (isDark) AppColors.primaryColor() else androidx.compose.ui.graphics.Color.White
                    )
                }

                Spacer(modifier = Modifier.height(4.dp))

                // Skipping does not navigate straight away. It only opens the confirmation dialog,
                // whose confirm action makes the same navigateToRecordedShows call as Continue.
                TextButton(
                    onClick = { showSkipConfirm = true },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                ) {
                    Text(
                        text = stringResource(R.string.dont_import_list),
                        style = AppTypography.primaryButtonStyle(),
                        color = AppColors.secondaryColor()
                    )
                }

                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}
