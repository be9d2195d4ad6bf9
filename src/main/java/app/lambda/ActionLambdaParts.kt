package app.lambda

import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.navigation.NavController
import auth.otp.NormeNoOtpViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import com.telberia.podcast.R
import com.telberia.podcast.modules.player.notification.PlayerNotificationService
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

/** LazyGridState.g(): the grid's layout info. */
internal fun LazyGridState.g(): LazyGridLayoutInfo = layoutInfo

/** LazyGridLayoutInfo.h: the number of items in the grid. */
internal val LazyGridLayoutInfo.h: Int get() = totalItemsCount

/** DrawerState.b: the drawer's drag state, read here for its offset ([DrawerDragOffset.k]). */
internal val DrawerState.b: DrawerDragOffset get() = DrawerDragOffset(this)

/** The drawer's horizontal offset as a snapshot state (the drag state's offset). */
internal class DrawerDragOffset(private val drawer: DrawerState) {
    val k: State<Float>
        get() = derivedStateOf { drawer.currentOffset }
}

/** The playback notification manager's builder: the app's playback channel and notification id, its small icon. */
val PlayerNotificationService.managerBuilder: y3.C_2Builder
    get() = y3.C_2Builder(
        this,
        app.notification.PlayerNotificationManager.NOTIFICATION_ID,
        app.notification.PlayerNotificationManager.CHANNEL_ID,
    ).apply { setSmallIconResourceId(R.drawable.notification_icon) }

/** The OTP screen's resend cooldown (seconds left), which the timer's finish resets to 0. */
internal val NormeNoOtpViewModel.counter: MutableStateFlow<Long> get() = resendCooldown

/** MutableStateFlow.i: compareAndSet(expect, update). */
internal fun <T> MutableStateFlow<T>.i(expect: T, update: T): Boolean = compareAndSet(expect, update)

/** Applies a state update of the OTP screen (e.g. [UpdateLambda] 24). */
internal fun NormeNoOtpViewModel.dispatch(reducer: (Any?) -> Any?) {
    updateStateInternal(false) { state -> reducer(state) }
}
