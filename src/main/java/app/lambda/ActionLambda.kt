/*
 * Runs one of many small actions chosen by caseIndex on the captured target, and returns either
 * Unit or a value that some cases compute. Most cases cast target to a no-arg function and call
 * it. Other cases do one of these: read a numeric value as Float, show the status dialog of the
 * hosting MainActivity, build a reducer or mapper from fragment fields, reset a session counter,
 * or build and configure a notification manager. Each case casts target to its own type, so a
 * target that does not match its caseIndex throws at invoke time.
 */
package app.lambda

import app.bookauthor2.BookAuthorUiStateReducer
import app.lambda.UpdateLambda
import notifications2.NotificationStateMapper
import app.screen.ScreenController
import auth.otp.NormeNoOtpViewModel as SessionViewModel
import com.telberia.podcast.modules.app.MainActivity
import com.telberia.podcast.modules.home.audio_book.presentation.AudioBookDetailsFragment
import com.telberia.podcast.modules.home.audio_book.presentation.bookauthor.BookAuthorFragment
import com.telberia.podcast.modules.home.channel.presentation.ChannelDetailsFragment
import com.telberia.podcast.modules.player.notification.PlayerNotificationService
import com.telberia.podcast.modules.timeline.explore.presentation.UsersSuggestionsFragment
import com.telberia.podcast.modules.timeline.followers.presentation.UserFollowersFragment
import com.telberia.podcast.modules.timeline.notifications.presentation.NotificationsFragment
import player.ui.FullPlayerUIModel
import player.ui.PlayerControlBarUIModel
import y3.E
import y3.f
import y3.r
import y3.u
import y3.v

/**
 * Lambda for action handlers; [caseIndex] selects what is done with [target].
 */
class ActionLambda(val target: Any?, val caseIndex: Int) : () -> Any? {
    /**
     * Casts to function types are unchecked because generic parameters are erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (caseIndex) {
        // Throws ClassCastException if the stored value is not a Number; for example, an Int 3
        // becomes 3.0f.
        0 -> ((target as p4.h_2).value as Number).toFloat()
        1 -> Unit.also { (target as () -> Any?).invoke() }
        // The safe cast means nothing happens when the fragment has no activity or its activity is
        // not a MainActivity.
        2 -> Unit.also { ((target as AudioBookDetailsFragment).activity as? MainActivity)?.showStatusDialog() }
        3 -> Unit.also { (target as () -> Any?).invoke() }
        4 -> Unit.also { (target as () -> Any?).invoke() }
        5 -> {
            val fragment = target as BookAuthorFragment
            // Unlike most cases this returns the new reducer rather than Unit.
            BookAuthorUiStateReducer(fragment.authorViewModel, fragment.dispatcher)
        }
        6 -> Unit.also { (target as ScreenController).handleClick() }
        7 -> Unit.also { com.bumptech.glide.f_2.K(target as UsersSuggestionsFragment).p() }
        8 -> Unit.also { (target as () -> Any?).invoke() }
        9 -> Unit.also { ((target as ChannelDetailsFragment).activity as? MainActivity)?.showStatusDialog() }
        10 -> Unit.also { (target as () -> Any?).invoke() }
        // Only this case accepts a null target, which does nothing; the other function cases throw
        // on null.
        11 -> Unit.also { (target as (() -> Any?)?)?.invoke() }
        12 -> (target as C.F_2).g().h
        13 -> Unit.also { com.bumptech.glide.f_2.K(target as UserFollowersFragment).p() }
        14 -> ((target as S.y1_2).b.k.value as Number).toFloat()
        15 -> Md.E_2.c((target as android.support.v4.media.session.r_2<*, *>).c as Md.y_2)
        16 -> Unit.also { (target as () -> Any?).invoke() }
        17 -> Unit.also { (target as () -> Any?).invoke() }
        18 -> {
            val service = target as PlayerNotificationService
            val builder = service.managerBuilder
            // A new manager is built on every invoke from the builder's fields, with the service
            // passed as the fifth argument.
            val manager = y3.C_2(
                builder.a,
                builder.c,
                builder.b,
                builder.d,
                service,
                builder.e,
                builder.g,
                builder.h,
                builder.i,
                builder.f,
                builder.j,
                builder.k,
                builder.l
            )
            // The same handler is checked in all three steps below, so they share one pending
            // message.
            val handler = manager.f
            // Each change posts an update message if the notification is running and none is pending.
            if (manager.v) {
                manager.v = false
                // If both v and u start true while r is true, the first step sends message 0 and
                // the second sees it pending and sends nothing.
                if (manager.r && !handler.hasMessages(0)) {
                    handler.sendEmptyMessage(0)
                }
            }
            if (manager.u) {
                manager.u = false
                if (manager.r && !handler.hasMessages(0)) {
                    handler.sendEmptyMessage(0)
                }
            }
            // E is set only when it differs from 1, so a manager whose E is already 1 posts
            // nothing from this step.
            if (manager.E != 1) {
                manager.E = 1
                if (manager.r && !handler.hasMessages(0)) {
                    handler.sendEmptyMessage(0)
                }
            }
            manager
        }
        19 -> Unit.also { (target as () -> Any?).invoke() }
        20 -> {
            val viewModel = target as SessionViewModel
            // Atomically resets the counter to 0.
            do {
                // The value is re-read on every pass until the call on state returns true; toLong
                // throws if the value is not a Number.
                val state = viewModel.counter
                val current = state.value
                (current as Number).toLong()
            } while (!state.i(current, 0L))
            // The update is dispatched only after the reset loop has finished.
            viewModel.dispatch(UpdateLambda(24))
            Unit
        }
        21 -> Unit.also { (target as () -> Any?).invoke() }
        22 -> Unit.also { (target as () -> Any?).invoke() }
        23 -> Unit.also { (target as () -> Any?).invoke() }
        24 -> Unit.also { (target as () -> Any?).invoke() }
        25 -> android.support.v4.media.session.e_2.E(target as FullPlayerUIModel)
        26 -> (target as PlayerControlBarUIModel).progress
        // The callback receives an empty string as its argument.
        27 -> Unit.also { (target as (String) -> Any?).invoke("") }
        28 -> {
            val fragment = target as NotificationsFragment
            // As in case 5, the built mapper is returned instead of Unit.
            NotificationStateMapper(fragment.notificationsViewModel, fragment.dispatcher)
        }
        else -> Unit.also { (target as () -> Any?).invoke() }
    }
}
