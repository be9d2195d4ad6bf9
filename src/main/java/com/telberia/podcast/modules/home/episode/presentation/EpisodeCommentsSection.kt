package com.telberia.podcast.modules.home.episode.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.episode.EpisodeCommentsViewModel
import app.episode.commentInteractions
import app.home.model2.ContentType
import app.home.model2.PodcastEpisode
import app.timeline.AddCommentInteractionParams
import com.telberia.podcast.R
import theme.mutedColor
import theme.primaryText

/** The comments section the screen hands to the loaded page (EpisodeScreenContent to EpisodeDetailsContent). */
internal val LocalEpisodeComments = staticCompositionLocalOf<@Composable () -> Unit> { {} }

/**
 * The episode's comments under its details (the fragment's EpisodeCommentsViewModel): loaded once the episode is
 * there, each with its author and its likes (a click likes it), and the field whose Post button sends a new one.
 */
@Composable
internal fun EpisodeCommentsSection(viewModel: EpisodeCommentsViewModel, episode: PodcastEpisode?) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(episode?.id) { episode?.let { viewModel.getCommentFeedWithCount(it.id, ContentType.Episode) } }
    // The view model's rule for the typed text (app.action.StateReducer 20: Post needs 1 to 2400 characters), typed or cleared.
    LaunchedEffect(state.comment.text) { viewModel.updateStateInternal(false, app.action.StateReducer(state.comment.text.length, 20)) }
    Column(
        Modifier.fillMaxWidth().heightIn(max = minOf(280, LocalConfiguration.current.screenHeightDp / 3).dp).verticalScroll(rememberScrollState()).padding(16.dp, 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The texts in the page's text colour (AppColors' mainText), on the theme's page background by day and at night.
        Text(stringResource(R.string.comments_title), color = MaterialTheme.colorScheme.primaryText, style = MaterialTheme.typography.titleMedium)
        state.commentInteractions.comments.forEach { comment ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(comment.author.name, color = MaterialTheme.colorScheme.primaryText, style = MaterialTheme.typography.labelLarge)
                    Text(comment.content, color = MaterialTheme.colorScheme.primaryText, style = MaterialTheme.typography.bodyMedium)
                }
                TextButton(onClick = { viewModel.toggleLike(AddCommentInteractionParams(comment.eventId)) }) {
                    Text("👍 ${comment.reactionsCount}")
                }
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextField(
                state.comment,
                // The first commit's one-argument comment field handler (LambdaDispatcher 16) drops edits beyond 2400 characters.
                app.ui.compose4.LambdaDispatcher(state.comment) { viewModel.reportComment(it) } as (androidx.compose.ui.text.input.TextFieldValue) -> Unit,
                Modifier.weight(1f),
                placeholder = { Text(stringResource(R.string.comment_input_hint)) },
            )
            TextButton(onClick = { viewModel.postComment(episode) }, enabled = state.enableAddButton,
                colors = ButtonDefaults.textButtonColors(disabledContentColor = MaterialTheme.colorScheme.mutedColor)) { Text(stringResource(R.string.post_comment)) }
        }
    }
}
