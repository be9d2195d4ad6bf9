/*
 * Serves many unrelated one-argument callbacks from one class, picked by the integer given at
 * construction. These cover lazy grid and list builders, modifier transforms, immutable UI-state
 * reducers and small value mappers. Each branch casts p1 to the type it expects and returns either
 * Unit or the transformed value. Branch 11 builds a nested instance that runs branch 12.
 */
package app.ui.compose4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.json.UserProfile
import app.prirara.RemoveMusicProgressUIState
import app.prirara.RemoveMusicProgressViewModel
import h7.ContentSettings
import h7.EmptyState2
import app.ui.action.StateEvent
import theme.ColorPalette
import app.ui.transitions.ThemeSpec
import followers.state.UsersFollowersUIState
import library.favorites.presentation.FavoritesPlaylistDetailsUIState
import normeno.home.NormeNoHomeUiState
import auth.otp.NormeNoOTPUIState
import notifications.NotifyingProfileResponse

// Several small lambdas sharing one class; _type selects the body.
class ScopeUpdateScope(private val _type: Int): Function1<Any, Any> {
    /**
     * Callers using this constructor get branch 13, which ignores its argument and returns a fresh
     * RemoveMusicProgressUIState.
     */
    constructor(viewModel: RemoveMusicProgressViewModel): this(13)

    /**
     * A p1 of the wrong type for the selected branch throws ClassCastException; any _type outside
     * 0 to 28 falls to the final branch.
     */
    override fun invoke(p1: Any): Any {
        return when (_type) {
            0 -> {
                val gridItems = p1 as LazyGridScope
                // Branch 0 adds 16 grid items and branch 1 adds 8, both from GridItemContents, and
                // each returns Unit.
                gridItems.items(count = 16, itemContent = GridItemContents.verticalItem)
                Unit
            }

            1 -> {
                val gridItems = p1 as LazyGridScope
                gridItems.items(count = 8, itemContent = GridItemContents.horizontalItem)
                Unit
            }
            2 -> {
                val litems1 = p1 as LazyListScope
                val itemBlock1 = RowItemContent(3)
                // Adds 8 list rows whose content is RowItemContent(3), wrapped by d0.a_2 with a
                // fixed key.
                B.LazyListScopeCalls.q(litems1,count = 8, itemContent = d0.a_2(-561800148, itemBlock1, true))
                Unit
            }
            3 -> {
                val modifier = p1 as Modifier
                androidx.compose.foundation.layout.d_2.t(modifier)
            }
            4 -> {
                val modifier = p1 as Modifier
                androidx.compose.foundation.layout.d_2.c(modifier, 1F)
            }
            5 -> {
                val state = p1 as UsersFollowersUIState
                state.copy(
                    subscribeAction = EmptyState2
                )
            }

            6 -> {
                val state = p1 as UsersFollowersUIState
                state.copy(
                    action = null
                )
            }

            7 ->{
                val state = p1 as UserProfile
                // Flips the follow flag: a state with isFollowed true yields a copy with false,
                // and the original state object is left as it was.
                state.copy(isFollowed = !(state.isFollowed))
            }

            8 ->{
                // Halves the incoming float, so 0.8 becomes 0.4.
                val batteryLevelFraction = p1 as Float
                (batteryLevelFraction * 0.5F )
            }
            9 ->{
                val state = p1 as FavoritesPlaylistDetailsUIState
                state.copy(redirectToEpisode = StateEvent(null, EmptyState2))
            }
            10 ->{
                val state = p1 as FavoritesPlaylistDetailsUIState
                state.copy(actionMessage = StateEvent(null, 2131952767))
            }
            11 ->{
                // Builds an enter value and an exit value and pairs them with t.x_2; the exit call
                // receives ScopeUpdateScope(12), the Int negator below, which turns 40 into -40.
                val enter = androidx.compose.animation.b_2.j(null, ThemeSpec(26), 1)
                val exit = androidx.compose.animation.b_2.m(
                    null,
                    ScopeUpdateScope(12),
                    1
                 )
                t.x_2(enter, exit)
            }
            12 ->{
                val index = p1 as Int
                -index
            }
            13 -> RemoveMusicProgressUIState(null, false, -1, 10, null, false)
            14 ->{
               val state = p1 as RemoveMusicProgressUIState
                state.copy(
                    isRunning = false
                )
            }

            15 ->{
                val state = p1 as RemoveMusicProgressUIState
                state.copy(
                    onDismiss = StateEvent(null, Unit)
                )
            }
            16 ->{
                // Branches 16 to 18 differ only in onSignInSuccess: an event carrying
                // ContentSettings, null, or an event carrying EmptyState2.
                val state = p1 as NormeNoHomeUiState
                state.copy(onSignInSuccess = StateEvent(null, ContentSettings))
            }

            17 -> {
                val state = p1 as NormeNoHomeUiState
                state.copy(onSignInSuccess = null)
            }
            18 -> {
                val state = p1 as NormeNoHomeUiState
                state.copy(onSignInSuccess = StateEvent(null, EmptyState2))
            }

            19 -> (p1 as NotifyingProfileResponse).notificationId
            20 ->{
               val  state = p1 as NormeNoOTPUIState
                state.copy(resendAction = EmptyState2)
            }

            21 -> {
                val state = p1 as NormeNoOTPUIState
                // Resets OTP entry: it clears the typed otp, marks it invalid, sets resendAction
                // to ContentSettings and blocks resending until branch 24 sets canResend back to
                // true.
                state.copy(otp = "", isOtpValid = false, resendAction = ContentSettings, canResend = false)
            }

            22 ->{
                val state = p1 as NormeNoOTPUIState
                state.copy(verifyAction = EmptyState2 )
            }
            23 ->{
                val state = p1 as NormeNoOTPUIState
                state.copy(verifyAction = null)
            }
            24 ->{
                val state = p1 as NormeNoOTPUIState
                state.copy(canResend = true)
            }

            25 ->{
                val state = p1 as NormeNoOTPUIState
                state.copy(canResend = false)
            }
            26 -> {
                val state = p1 as NormeNoOTPUIState
                state.copy(resendAction = null)
            }

            27 ->{
                val modifier = p1 as Modifier
                // Branches 27, 28 and the final branch pass the modifier with
                // ColorPalette.secondary, tertiary or primary and RectangleShape to a_2.b, and
                // return its result.
                androidx.compose.foundation.a_2.b(modifier, ColorPalette.secondary, RectangleShape)
            }

            28 -> {
                val modifier1 = p1 as Modifier
                androidx.compose.foundation.a_2.b(modifier1, ColorPalette.tertiary, RectangleShape)
            }

            else ->{
                val debouncedClick1 = p1 as Modifier
                androidx.compose.foundation.a_2.b(debouncedClick1, ColorPalette.primary, RectangleShape)
            }

        }
    }
}
