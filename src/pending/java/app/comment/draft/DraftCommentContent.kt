/*
 * Lays out a full-screen composer from one TimelinePostUIModel snapshot plus callback fields. It
 * stacks a header, then a row built from the profile and the text, then a bottom area holding an
 * optional draft list above either a toolbar or a preview of the selected draft, with a
 * suggestions panel layered over that area. The only state invoke holds is a remembered
 * FocusRequester shared by the load effect, the text row and the toolbar's removal callback. When
 * loading ends, focus is requested and the soft keyboard is shown, and while loading a full-size
 * box is composed on top of the content.
 */
package app.comment.draft

import android.support.v4.media.session.L
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.core.widget.y
import app.actions2.SaveDraftDialogAction
import app.actions2.ViewModelActionInvoker
import app.bookmarks.EmptyStateRecord
import app.ui2.DelegatingFunction
import app.ui.details.FunctionDispatcher
import suggestions.SuggestionsPanel
import theme.panelBorderColor
import theme.panelColor
import timeline.models.TimelinePostUIModel

internal class DraftCommentContent(
    val uiState: TimelinePostUIModel,
    val onTextChange: ViewModelActionInvoker,
    val onCancel: () -> Unit,
    val onPost: SaveDraftDialogAction,
    val interactionSource: DelegatingFunction,
    val listState: FunctionDispatcher,
    val onItemClick: ViewModelActionInvoker,
    val onItemRemove: ViewModelActionInvoker,
    val itemListState: FunctionDispatcher,
    val itemActionState: FunctionDispatcher,
    val onRemoveRequest: EmptyStateRecord,
    val onEditRequest: EmptyStateRecord,
    val onAvatarClick: ViewModelActionInvoker
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The outer Box lets the loading overlay, composed after the Column, draw over it.
        Box {
            Column(Modifier.fillMaxSize()) {
                // remember keeps one requester across recompositions, so the effect, the text row
                // and the toolbar callback all refer to the same instance.
                val focusRequester = remember { FocusRequester() }
                val keyboardController = LocalSoftwareKeyboardController.current
                val isLoading = uiState.isLoading
                // Keyed on isLoading, the effect restarts each time the flag changes and also runs
                // once on first composition, so content that is already loaded gets focus right
                // away. If the keyboard controller is null, the focus request still happens and
                // only the show call is skipped.
                LaunchedEffect(isLoading) {
                    if (!uiState.isLoading) {
                        focusRequester.requestFocus()
                        keyboardController?.show()
                    }
                }
                // onTextChange is wrapped in a lambda so the header receives a plain function
                // rather than the invoker object.
                DraftCommentHeader(
                    uiState.title,
                    uiState.isLoading,
                    uiState.canPost,
                    { onTextChange() },
                    onCancel,
                    onPost,
                    Modifier.padding(16.dp)
                )
                // imePadding lifts this row clear of the soft keyboard once the effect above opens
                // it.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).imePadding(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    val profile = uiState.profile
                    // When profile is null, the url becomes null and the name becomes an empty
                    // string, so L always gets a non-null name.
                    L(profile?.avatarUrl, profile?.name ?: "", 28, 18)
                    // Passing focusRequester here is what connects the effect above and the
                    // toolbar callback below to this call's content.
                    y(
                        uiState.text,
                        interactionSource,
                        Modifier.fillMaxSize(),
                        0,
                        null,
                        null,
                        PaddingValues(start = 8.dp, top = 3.dp),
                        focusRequester
                    )
                }
                // The Column and the suggestions panel share this Box, so the panel, composed
                // second, draws on top of the Column.
                Box {
                    // The same top-rounded 20 dp shape is used for the border and the clip of both
                    // panels, while their background is drawn as a rectangle.
                    val panelShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                    Column(verticalArrangement = Arrangement.Bottom) {
                        // The draft list always takes a fixed 200 dp height when shown.
                        if (uiState.showDrafts) {
                            DraftItemsPanel(
                                uiState.draftItems,
                                uiState.selectedDraftId,
                                uiState.isLoadingDrafts,
                                uiState.hasMoreDrafts,
                                onItemClick,
                                onItemRemove,
                                itemListState,
                                Modifier
                                    .fillMaxWidth()
                                    .height(200.dp)
                                    .background(MaterialTheme.colorScheme.panelColor(), RectangleShape)
                                    .border(1.dp, MaterialTheme.colorScheme.panelBorderColor(), panelShape)
                                    .clip(panelShape)
                            )
                        }
                        // The toolbar and the draft preview never appear together: a non-null
                        // selectedDraft swaps the toolbar for its preview.
                        val selectedDraft = uiState.selectedDraft
                        if (selectedDraft == null) {
                            DraftCommentToolbar(
                                uiState.attachments,
                                uiState.maxAttachments,
                                uiState.canAttach,
                                uiState.canMention,
                                onItemClick,
                                itemListState,
                                itemActionState,
                                onRemoveRequest,
                                {
                                    // onRemoveRequest runs first and focus is requested
                                    // afterwards, so typing can continue after a removal.
                                    onRemoveRequest()
                                    focusRequester.requestFocus()
                                }
                            )
                        } else {
                            DraftItemPreview(selectedDraft, onEditRequest, onAvatarClick)
                        }
                    }
                    // Unlike the fixed-height draft list, this panel wraps its content but never
                    // grows past 200 dp.
                    if (uiState.showSuggestions) {
                        SuggestionsPanel(
                            uiState.suggestions,
                            Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .heightIn(max = 200.dp)
                                .background(MaterialTheme.colorScheme.panelColor(), RectangleShape)
                                .border(1.dp, MaterialTheme.colorScheme.panelBorderColor(), panelShape)
                                .clip(panelShape),
                            listState
                        )
                    }
                }
            }
            // Full-size overlay shown while loading
            if (isLoading) {
                // Composed last and at full size, this box covers the whole composer; its
                // clickable is disabled and has an empty handler.
                Box(Modifier.fillMaxSize().clickable(enabled = false) {})
            }
        }
    }

}
