package com.bumptech.glide

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bridge.ScreenPieceList
import app.feature.S_2
import app.ui.helpers.A
import app.support2.EventPayload
import com.telberia.podcast.R
import support.SupportUIModel
import theme.mutedColor
import theme.primaryText

/**
 * The support form (R8 merged into this holder as `n`, called by ScreenContentLambda's support screen): the form
 * type chips, the title/contact/message fields (the first commit's feedbackForm order), the attached images (each removable) and the send button, every
 * control calling the callback it was given. [imePadding] (dp, may be null) lifts the form above the keyboard.
 * Its labels are those the first commit's feedbackForm names (UiHelpers.kt:2233-2272): each chip its type's `a`, the
 * subject's hint feedback_subject_hint, the message's hint its type's `b`, the send button submit.
 */
fun f_2.n(
    model: SupportUIModel,
    modifier: Modifier,
    onTitleUpdated: Any?,
    onMessageUpdated: Any?,
    onContactUpdated: Any?,
    onFormTypeUpdated: Any?,
    openImageGallery: Any?,
    onRemoveImage: Any?,
    sendFeedback: Any?,
    imePadding: Float?,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        val enabled = !model.disableForm && !model.isLoading
        // the typed text in the page's text colour (AppColors.mainText: dark by day, light at night), the hints in its muted one, as the first commit's search field passes its hint
        val fieldColors = OutlinedTextFieldDefaults.colors(focusedTextColor = MaterialTheme.colorScheme.primaryText, unfocusedTextColor = MaterialTheme.colorScheme.primaryText,
            focusedPlaceholderColor = MaterialTheme.colorScheme.mutedColor, unfocusedPlaceholderColor = MaterialTheme.colorScheme.mutedColor)
        Column(modifier.fillMaxWidth().padding(16.dp).padding(bottom = (imePadding ?: 0f).dp).verticalScroll(rememberScrollState())) {
            // a premium user's form carries the premium label (the first commit's feedbackForm: ic_premium_lock + premium_content)
            if (model.showPremiumExperience) Text(stringResource(R.string.premium_content), color = MaterialTheme.colorScheme.primaryText)
            Row {
                for (type in EventPayload.entries) {
                    FilterChip(
                        selected = model.selectedFormType == type,
                        onClick = { ScreenPieceList.call(onFormTypeUpdated, type) },
                        label = { Text(stringResource(type.a)) },
                        enabled = enabled,
                        // an unpicked chip's label in the page's text colour (light at night), the picked one on its own fill
                        colors = FilterChipDefaults.filterChipColors(labelColor = MaterialTheme.colorScheme.primaryText),
                    )
                }
            }
            OutlinedTextField(
                value = model.title.orEmpty(), onValueChange = { ScreenPieceList.call(onTitleUpdated, it) },
                modifier = Modifier.fillMaxWidth(), enabled = enabled, colors = fieldColors, singleLine = true,
                placeholder = { Text(stringResource(R.string.feedback_subject_hint)) },
            )
            if (model.showContactField) {
                // the model carries no contact: the field keeps what is typed, as the first commit's feedbackTextField does
                val contact = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
                OutlinedTextField(
                    value = contact.value, onValueChange = { contact.value = it; ScreenPieceList.call(onContactUpdated, it) },
                    modifier = Modifier.fillMaxWidth(), enabled = enabled, colors = fieldColors, singleLine = true,
                    placeholder = { Text(stringResource(R.string.feedback_contact_hint)) },
                )
            }
            OutlinedTextField(
                value = model.message.orEmpty(), onValueChange = { ScreenPieceList.call(onMessageUpdated, it) },
                modifier = Modifier.fillMaxWidth(), enabled = enabled, colors = fieldColors, minLines = 4,
                placeholder = { Text(stringResource(model.selectedFormType.b)) },
            )
            // the first commit's feedbackForm attachment row (e_2.g, HomeSectionContent.kt:1313): each image, removable, then the add tile
            e_2.g(model.attachmentsUIModel, { ScreenPieceList.call(openImageGallery) }, { ScreenPieceList.call(onRemoveImage, it) }, Modifier, currentComposer, 0)
            Button(
                onClick = { ScreenPieceList.call(sendFeedback) },
                enabled = enabled && model.isSendEnabled,
                modifier = Modifier.fillMaxWidth(),
                // a disabled send in the theme's disabled text colour (AppColors' disabledText pair), readable at night too
                colors = ButtonDefaults.buttonColors(disabledContentColor = MaterialTheme.colorScheme.mutedColor),
            ) {
                Text(stringResource(R.string.submit))
            }
        }
        // a refused send's message (the model's error) as a toast, as the first commit's feedbackScreen shows it (UiHelpers.kt:2099-2101)
        model.error?.let { S_2.A(it, currentComposer, 0) }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}
