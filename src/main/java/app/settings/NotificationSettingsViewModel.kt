package app.settings

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.common.BaseViewModel
import app.lambda.MultiLambda
import app.main.AppLogger
import app.notifications2.FetchSettingsSuspendLambda
import app.notifications2.SettingsServiceHolder
import app.notifications2.UpdateSettingsSuspendLambda
import app.user.ObserveUserUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import notification.settings.NotificationsSettingsParams

/**
 * The notification settings screen's view model (MainNotificationsSettingsFragment): every notification kind
 * starts on until the stored settings are fetched, and the signed-in user decides whether the screen shows the
 * guest variant; a changed switch is sent to the backend.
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

    /** The profile service the settings are read from and sent to (the user repository's remote source). */
    private val settingsService = SettingsServiceHolder(observeUserUseCase.userProfileRepository.remoteDS)

    init {
        // The stored settings (FetchSettingsSuspendLambda) replace the initial ones through the first commit's
        // reducer (MultiLambda 27: a guest has none on).
        viewModelScope.launch {
            runCatching { FetchSettingsSuspendLambda(settingsService)() }
                .onSuccess { updateStateInternal(false, MultiLambda(27, it, this@NotificationSettingsViewModel) as (NotificationSettingUIState) -> Any?) }
                // a failed fetch shows its message: the first commit's catch of the fetch, NotificationsErrorHandler 1 (loadEvent)
                .onFailure { NotificationsErrorHandler(this@NotificationSettingsViewModel, null, 1).invoke(null, it, null) }
        }
        observeUserUseCase()
            .onEach { user -> updateState { copy(isGuestUser = user?.isGuestUser ?: true) } }
            .catch { AppLogger.error(tag(), "isGuestUser: ${it.message}", it) }
            .launchIn(viewModelScope)
    }

    /**
     * A switch of the screen changed: the given flags (null = unchanged) replace the current ones, and only they are
     * sent to the backend (UpdateSettingsSuspendLambda).
     */
    fun onSettingsAction(
        notifyOnFollower: Boolean? = null,
        notifyOnCommentLike: Boolean? = null,
        notifyOnMention: Boolean? = null,
        emailRecommendations: Boolean? = null,
    ) {
        val before = currentState() // a change the backend refuses goes back to these values
        updateState {
            copy(
                notifyOnFollower = notifyOnFollower ?: this.notifyOnFollower,
                notifyOnCommentLike = notifyOnCommentLike ?: this.notifyOnCommentLike,
                notifyOnMention = notifyOnMention ?: this.notifyOnMention,
                emailRecommendations = emailRecommendations ?: this.emailRecommendations,
            )
        }
        val draft = NotificationsSettingsParams(notifyOnFollower, notifyOnCommentLike, notifyOnMention, emailRecommendations)
        viewModelScope.launch {
            runCatching { UpdateSettingsSuspendLambda(settingsService, draft)() }
                .onFailure { AppLogger.error(tag(), "updateSettings: ${it.message}", it) }
                .onFailure {
                    updateState { copy(notifyOnFollower = notifyOnFollower?.let { before.notifyOnFollower } ?: this.notifyOnFollower,
                        notifyOnCommentLike = notifyOnCommentLike?.let { before.notifyOnCommentLike } ?: this.notifyOnCommentLike,
                        notifyOnMention = notifyOnMention?.let { before.notifyOnMention } ?: this.notifyOnMention,
                        emailRecommendations = emailRecommendations?.let { before.emailRecommendations } ?: this.emailRecommendations) }
                }
        }
    }
}
