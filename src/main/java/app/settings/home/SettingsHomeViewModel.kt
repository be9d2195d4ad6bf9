/*
 * Keeps the settings home state in step with the user's profile and the referral data, and reloads
 * the profile on request. The init block starts three jobs at once: it applies the cached profile,
 * follows the profile flow and follows the referral flow. Every profile, from any of these
 * sources, goes through applyProfile, which writes the profile and the two flags it carries.
 * refresh uses isRefreshing to let only one reload run at a time.
 */
package app.settings.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.actions.ContentActions
import app.actions.FlowProvider
import app.common.BaseViewModel
import app.device.UserProfileRepository
import app.format.DateFormatter
import app.json.UserProfile
import app.social.sync.TimelineRepository
import app.usecase.FetchUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/** The settings home: the signed-in profile, the referral data, and whether the profile is reloading. */
data class SettingsHomeUiState(
    val profile: UserProfile?,
    val isGuestUser: Boolean,
    val isSubscribed: Boolean,
    val referral: Any?,
    val isRefreshing: Boolean,
)

/**
 * View model of the settings home screen: follows the user's profile and loads the referral data;
 * refresh reloads the profile from the backend.
 */
class SettingsHomeViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val settingsInteractor: UserProfileRepository,
    private val referralFlow: FlowProvider,
    private val settingsMergeUseCase: UserProfileRepository,
    private val userProfileUseCase: UserProfileRepository,
    private val fetchUseCase: FetchUseCase,
    private val episodeActions: ContentActions,
    private val followingSource: TimelineRepository,
    private val dateFormatter: DateFormatter,
) : BaseViewModel<SettingsHomeUiState>(false) {

    override fun tag(): String = "SettingsHomeViewModel"

    /**
     * Starts with no profile, not a guest, not subscribed, no referral and no reload running,
     * until the cache or a flow fills it in.
     */
    override fun initialState(): SettingsHomeUiState =
        SettingsHomeUiState(profile = null, isGuestUser = false, isSubscribed = false, referral = null, isRefreshing = false)

    init {
        // The cached read and the two flows run concurrently, so whichever profile is applied last
        // sets the profile fields.
        viewModelScope.launch {
            // A null cache result changes nothing and keeps the initial values.
            userProfileUseCase.loadCachedProfile()?.let { applyProfile(it) }
        }
        // Null profiles are skipped, so a null from the flow does not clear a profile already
        // shown; an error ends collection and keeps the last state.
        settingsInteractor.observeProfileState()
            .onEach { profile -> if (profile != null) applyProfile(profile) }
            .catch { }
            .launchIn(viewModelScope)
        // Unlike the profile, every referral emission is stored, null included.
        referralFlow.invoke()
            .onEach { referral -> updateState { copy(referral = referral) } }
            .catch { }
            .launchIn(viewModelScope)
    }

    private fun applyProfile(profile: UserProfile) {
        // Sets the profile and the flags read from it in one update, so the guest and subscribed
        // flags match the profile stored with them.
        updateState { copy(profile = profile, isGuestUser = profile.isGuestUser, isSubscribed = profile.isSubscribed) }
    }

    /** Reloads the profile from the backend; a reload already running is not restarted. */
    fun refresh() {
        // A second call during a reload returns here, so two quick taps make one backend call.
        if (currentState().isRefreshing) return
        // The flag is set before the coroutine starts, so a call straight after this one already
        // sees it.
        updateState { copy(isRefreshing = true) }
        viewModelScope.launch {
            // runCatching turns a thrown error into null, so a failed reload keeps the current
            // profile.
            val profile = runCatching { settingsMergeUseCase.refreshProfile(true) }.getOrNull()
            if (profile != null) applyProfile(profile)
            // Cleared on success and on failure alike, so refresh can run again afterwards.
            updateState { copy(isRefreshing = false) }
        }
    }
}
