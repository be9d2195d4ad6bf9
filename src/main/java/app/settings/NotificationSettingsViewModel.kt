package app.settings

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.common.BaseViewModel
import app.main.AppLogger
import app.user.ObserveUserUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The notification settings screen's view model (MainNotificationsSettingsFragment): every notification kind
 * starts on, and the signed-in user decides whether the screen shows the guest variant.
 */
class NotificationSettingsViewModel(
    private val observeUserUseCase: ObserveUserUseCase,
    private val screenTracker: AnalyticsTracker,
) : BaseViewModel<NotificationSettingUIState>(false) {

    override fun tag(): String = "NotificationSettingsVM"

    override fun initialState(): NotificationSettingUIState = NotificationSettingUIState(
        action = null,
        notifyOnFollower = true,
        notifyOnCommentLike = true,
        notifyOnMention = true,
        emailRecommendations = true,
        isGuestUser = false,
    )

    init {
        observeUserUseCase()
            .onEach { user -> updateState { copy(isGuestUser = user?.isGuestUser ?: true) } }
            .catch { AppLogger.error(tag(), "isGuestUser: ${it.message}", it) }
            .launchIn(viewModelScope)
    }

    /** A switch of the screen changed: the given flags (null = unchanged) replace the current ones. */
    fun onSettingsAction(
        notifyOnFollower: Boolean? = null,
        notifyOnCommentLike: Boolean? = null,
        notifyOnMention: Boolean? = null,
        emailRecommendations: Boolean? = null,
    ) {
        updateState {
            copy(
                notifyOnFollower = notifyOnFollower ?: this.notifyOnFollower,
                notifyOnCommentLike = notifyOnCommentLike ?: this.notifyOnCommentLike,
                notifyOnMention = notifyOnMention ?: this.notifyOnMention,
                emailRecommendations = emailRecommendations ?: this.emailRecommendations,
            )
        }
    }
}
