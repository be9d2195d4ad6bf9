package app.lambda

import androidx.navigation.NavController
import com.telberia.podcast.modules.home.audio_book.presentation.bookauthor.BookAuthorFragment
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import player.ui.PlayerControlBarUIModel

/*
 * Members ActionLambda's cases read under their lowered names.
 */

/** The context the book author screen maps its state to the UI model on (as the notifications screen's). */
val BookAuthorFragment.dispatcher: CoroutineContext get() = Dispatchers.Default

/** NavController.p(): back to the previous destination. */
internal fun NavController.p(): Boolean = popBackStack()

/** The player bar's playback progress (the slider's value). */
val PlayerControlBarUIModel.progress: Float get() = seekProgress
