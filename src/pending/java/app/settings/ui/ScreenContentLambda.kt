/*
 * Carries the arguments of one of two screen-rendering calls and makes that call when invoked with
 * a Composer. The private constructor stores every value in generic slots. Each public constructor
 * fixes kind and lays its arguments out in those slots, and invoke casts them back in the same
 * order. Moving an argument in a constructor without changing the matching casts in invoke either
 * throws ClassCastException or silently swaps values of the same type.
 */
package app.settings.ui

import Bd.Function2
import Bd.ZeroArgFunction
import V.Composer

import android.support.v4.media.session.b_2
import com.telberia.podcast.modules.user.authentication.multi_auth.otp.presentation.NormeNoOTPVerifyingFragment
import app.action.ScreenState
import app.presentation.actions.ScreenAction
import h0.Modifier

// kind 0 renders the notification settings, kind 1 the OTP verifying screen.
class ScreenContentLambda private constructor(
    private val kind: Int,
    private val flagA: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: ZeroArgFunction<*>,
    private val arg4: ZeroArgFunction<*>,
    private val arg5: Any?,
    private val flagB: Boolean,
    private val flagC: Boolean,
    private val flagD: Boolean,
    private val flagE: Boolean,
) : Function2<Any, Any, Unit> {

    /**
     * Kind 0 slot layout: flagA is the email action, arg1 to arg3 are the three permission
     * requests, arg4 is the push action, and arg5 is the modifier.
     */
    constructor(
        emailNotificationAction: NotificationToggleAction,
        commentLikeRequest: NotificationPermissionRequest,
        followRequest: NotificationPermissionRequest,
        notificationRequest: NotificationPermissionRequest,
        pushNotificationAction: NotificationToggleAction,
        modifier: Modifier,
        flagB: Boolean,
        flagC: Boolean,
        flagD: Boolean,
        flagE: Boolean,
        changed: Int,
    ) : this(
        0,
        emailNotificationAction,
        commentLikeRequest,
        followRequest,
        notificationRequest,
        pushNotificationAction,
        modifier,
        flagB,
        flagC,
        flagD,
        flagE,
    )

    /**
     * Kind 1 puts message in arg2 and the two actions in arg3 and arg4. ScreenAction values must
     * therefore also be ZeroArgFunctions for this constructor to compile.
     */
    constructor(
        fragment: NormeNoOTPVerifyingFragment,
        title: String,
        flagB: Boolean,
        flagC: Boolean,
        flagD: Boolean,
        flagE: Boolean,
        message: String,
        positiveAction: ScreenAction,
        negativeAction: ScreenAction,
        screenState: ScreenState,
        changed: Int,
    ) : this(
        1,
        fragment,
        title,
        message,
        positiveAction,
        negativeAction,
        screenState,
        flagB,
        flagC,
        flagD,
        flagE,
    )

    override fun invoke(p1: Any, p2: Any) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                p2 as Int
                val emailNotificationAction = flagA as NotificationToggleAction
                val commentLikeRequest = arg1 as NotificationPermissionRequest
                val followRequest = arg2 as NotificationPermissionRequest
                // arg3 is declared as ZeroArgFunction but holds a NotificationPermissionRequest
                // here, which is valid because that class implements ZeroArgFunction.
                val notificationRequest = arg3 as NotificationPermissionRequest
                val pushNotificationAction = arg4 as NotificationToggleAction
                val modifier = arg5 as Modifier
                b_2.p(emailNotificationAction, commentLikeRequest, followRequest, notificationRequest, pushNotificationAction, modifier, flagB, flagC, flagD, flagE, composer, V.d_2.V(196609))
            }

            else -> {
                val composer = p1 as Composer
                p2 as Int
                val fragment = flagA as NormeNoOTPVerifyingFragment
                val title = arg1 as String
                // Title and message are both String, so swapping their slots would not throw; each
                // would simply appear in the other's place.
                val message = arg2 as String
                val positiveAction = arg3 as ScreenAction
                val negativeAction = arg4 as ScreenAction
                val screenState = arg5 as ScreenState
                // Calling renderScreen on the stored fragment means this lambda keeps that
                // fragment reachable for as long as the lambda is held.
                fragment.renderScreen(title, flagB, flagC, flagD, flagE, message, positiveAction, negativeAction, screenState, composer, V.d_2.V(1073741825))
            }
        }
    }
}
