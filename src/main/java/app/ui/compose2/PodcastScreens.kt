package app.ui.compose2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.foundation.background
import androidx.fragment.app.FragmentManager
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.telberia.podcast.R
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * The app's small helpers reached as `app.ui.compose2.PodcastScreens.x(...)` (the original holder
 * class is gone from the tree). Each member passes on to the library call it stands for. It is
 * also the fragment lifecycle callbacks base that FragmentVisibilityListener extends.
 */
abstract class PodcastScreens : FragmentManager.FragmentLifecycleCallbacks() {
    companion object {

        /** `listOf(element)`. */
        @JvmStatic
        fun <T> singletonListOf(element: T): List<T> = listOf(element)

        /** `Modifier.alpha(alpha)`. */
        @JvmStatic
        fun withAlpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

        /** `Throwable.stackTraceToString()`. */
        @JvmStatic
        fun stackTraceToString(throwable: Throwable): String = throwable.stackTraceToString()

        /**
         * The subscription menu of a details screen (lowered): while [visible], a dropdown with a
         * subscribe/unsubscribe item (when [showSubscription]; label follows [enabled] = subscribed) and a
         * notifications item (when [showNotification]).
         */
        @JvmStatic
        fun SubscriptionDialog(
            showSubscription: Boolean,
            showNotification: Boolean,
            enabled: Boolean,
            visible: Boolean,
            onDismissRequest: () -> Unit,
            onSubscriptionClick: () -> Unit,
            onNotificationClick: () -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            val body: @Composable () -> Unit = {
                DropdownMenu(expanded = visible, onDismissRequest = onDismissRequest) {
                    if (showSubscription) {
                        DropdownMenuItem(
                            text = { Text(stringResource(if (enabled) R.string.subscribed else R.string.subscribe)) },
                            onClick = onSubscriptionClick,
                        )
                    }
                    if (showNotification) {
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.fragment_notifications_settings_title)) },
                            onClick = onNotificationClick,
                        )
                    }
                }
            }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit)(composer, 0)
        }

        /**
         * The more-options menu of a podcast screen (lowered): a dropdown on the [background] color with a
         * subscribe/unsubscribe item (when [showSubscription]; label follows [isSubscribed]) and a notifications
         * item (when [showNotifications]), in [textColor], [iconColor] for the progress ring shown instead of the
         * items while [isLoading]. Picking an item runs its callback, then [onDismiss]; a click outside runs
         * [onDismissRequest].
         */
        @JvmStatic
        fun MoreMenu(
            onDismiss: () -> Unit,
            changedFlags: Int,
            showNotifications: Boolean,
            showSubscription: Boolean,
            isSubscribed: Boolean,
            isLoading: Boolean,
            onNotificationMenuItemClick: () -> Unit,
            onSubscriptionMenuItemClick: () -> Unit,
            onDismissRequest: () -> Unit,
            modifier: Modifier,
            background: Long,
            textColor: Color,
            iconColor: Color,
            composer: Composer,
            changed: Int,
        ) {
            val body: @Composable () -> Unit = {
                DropdownMenu(
                    expanded = true,
                    onDismissRequest = onDismissRequest,
                    modifier = modifier.background(Color(background.toULong())),
                ) {
                    if (isLoading) {
                        androidx.compose.material3.CircularProgressIndicator(color = iconColor)
                    } else {
                        if (showSubscription) {
                            DropdownMenuItem(
                                text = {
                                    Text(
                                        stringResource(if (isSubscribed) R.string.subscribed else R.string.subscribe),
                                        color = textColor,
                                    )
                                },
                                onClick = { onSubscriptionMenuItemClick(); onDismiss() },
                            )
                        }
                        if (showNotifications) {
                            DropdownMenuItem(
                                text = { Text(stringResource(R.string.fragment_notifications_settings_title), color = textColor) },
                                onClick = { onNotificationMenuItemClick(); onDismiss() },
                            )
                        }
                    }
                }
            }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit)(composer, 0)
        }

        /** The icon [iconResId] tinted with [tint] (a Color's raw value) (lowered, as callers order it). */
        @JvmStatic
        fun IconBadge(iconResId: Int, changed: Int, tint: Long, composer: Composer, modifier: Modifier, contentDescription: String?) {
            val body: @Composable () -> Unit = {
                Icon(painterResource(iconResId), contentDescription, modifier, Color(tint.toULong()))
            }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit)(composer, 0)
        }

        /** The share sheet's header (lowered): [app.bookauthor.ShareSheetHeader.ProfileScreen]. */
        @JvmStatic
        fun ProfileScreen(item: social.share.SocialShareUiModel, titleRes: Int, modifier: Modifier?, subtitle: String?, composer: Composer, changed: Int) =
            app.bookauthor.ShareSheetHeader.ProfileScreen(item, titleRes, modifier, subtitle, composer, changed)
    }
}

/** The share sheet's header as a composable call (the first commit's `ProfileScreen(item, titleRes, modifier, subtitle)`): [app.bookauthor.ShareSheetHeader.ProfileScreen]. */
@Composable
fun ProfileScreen(item: social.share.SocialShareUiModel, titleRes: Int, modifier: Modifier?, subtitle: String?) =
    app.bookauthor.ShareSheetHeader.ProfileScreen(item, titleRes, modifier, subtitle, androidx.compose.runtime.currentComposer, 0)
