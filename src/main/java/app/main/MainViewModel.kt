/*
 * Holds the main screen's UI state and keeps it in step with several independent sources. The init
 * block launches one flow per source in viewModelScope: startup initializers, the signed-in user,
 * remote-config version checks, two broadcast actions, an enabled-state source, the timeline badge
 * or count, and connectivity. Each flow writes into MainViewModelUIState through setState and ends
 * with its own catch, so a failing source is logged and stops only its own flow. One-shot signals
 * are wrapped in UiEvent. onCleared detaches the RevenueCat repository before the base class
 * clears.
 */
package app.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.audio.AudioRouter
import app.billing.RevenueCatHolder
import app.common.BaseViewModel
import app.events.UiEvent
import app.config.ConfigRepository
import app.coroutines.DispatcherProvider
import app.device.DeviceCapabilities
import app.featureflags.FeatureFlag
import app.featureflags.FeatureFlagsProvider
import app.fetch.SearchDataSource
import app.logging.Logger
import app.auth3.BroadcastReceiverHolder
import app.session.UserRepository
import app.startup.InitializablesRunner
import app.subscription.RevenueCatRepository
import app.timeline.DateTimeProvider
import app.usecase.FlowUseCase
import com.google.firebase.remoteconfig.configUpdates
import com.revenuecat.purchases.Purchases
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Several parameters share a type: two BroadcastReceiverHolder and three DateTimeProvider. Each
 * one drives a different source in init, so swapping them at injection silently changes which
 * feature they feed.
 */
class MainViewModel(
    flowProvider: FlowUseCase<UserRepository>,
    private val runInitializables: InitializablesRunner,
    dispatchers: DispatcherProvider,
    dispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
    versionFlowProvider: FlowUseCase<ConfigRepository>,
    private val stateFlow: SearchDataSource,
    broadcastReceiver: BroadcastReceiverHolder,
    broadcasterReceiver: BroadcastReceiverHolder,
    private val revenueCatHolder: RevenueCatHolder,
    currentDateFlowProvider: DateTimeProvider,
    timelineProvider: DateTimeProvider,
    normeNoTimelineProvider: DateTimeProvider,
    deviceCapabilities: DeviceCapabilities,
    val analyticsTracker: AudioRouter,
    private val featureFlags: FeatureFlagsProvider,
) : BaseViewModel<MainViewModelUIState>(false) {

    override val tag: String
        get() = "MainViewModel"

    /**
     * Feature flags are read once here. Init reads isTimelineNotificationsAvailable back through
     * currentState() to pick the timeline branch, so a later flag change does not switch branches
     * for this instance.
     */
    override fun initialState(): MainViewModelUIState =
        MainViewModelUIState(
            isTimelineNotificationsAvailable = featureFlags.isEnabled(FeatureFlag.IsTimelineNotificationsAvailable),
            isNormeNoFlowEnabled = featureFlags.isEnabled(FeatureFlag.IsNormeNoFlowEnabled),
        )

    init {
        // Initializers report failures as Result values, which are logged one by one without
        // ending the flow. Thrown exceptions fall through to catch, which ends it.
        runInitializables()
            .onEach { result -> result.exceptionOrNull()?.let { Logger.e(tag, it) } }
            .catch { Logger.e(tag, it) }
            .launchIn(viewModelScope)

        // Releases the audio router when the view model is cleared, through the standard ViewModel
        // closeable hook.
        addCloseable { analyticsTracker.release() }

        // A null user clears myProfileId, and a non-null user sets it to that user's id.
        flowProvider.repository.getUserFlow()
            .flowOn(flowProvider.dispatcher)
            .flowOn(dispatcher)
            .onEach { user -> setState { it.copy(myProfileId = user?.id) } }
            .catch { Logger.e(tag, it) }
            .launchIn(viewModelScope)

        val configSource = versionFlowProvider.repository.configSource
        // onStart fetches config and emits an empty set, so the minimum version is checked once at
        // start before any update arrives. After that, every config update re-reads
        // minimumVersionCode, and a null code is skipped. onNeedUpdate is only ever set here,
        // never reset when no update is needed.
        configSource.remoteConfig.configUpdates
            .map { it.updatedKeys }
            .onStart { configSource.fetch(); emit(emptySet()) }
            .map { configSource.minimumVersionCode() }
            .filterNotNull()
            .map { versionFlowProvider.repository.isUpdateRequired(it) }
            .flowOn(versionFlowProvider.dispatcher)
            .onEach { needsUpdate ->
                if (needsUpdate) {
                    setState { it.copy(onNeedUpdate = UiEvent(Unit)) }
                }
            }
            .catch { Logger.e(tag, it) }
            .launchIn(viewModelScope)

        // The action name is matched as given. Each broadcast replaces
        // onShowPremiumSubscriptionDialog with a new UiEvent.
        broadcastReceiver.broadcaster.observeAction("SUBSCRIPTION_NEEDED_ACTION") { }
            .onEach { setState { it.copy(onShowPremiumSubscriptionDialog = UiEvent(Unit)) } }
            .catch { Logger.e(tag, it) }
            .launchIn(viewModelScope)

        broadcasterReceiver.broadcaster.observeAction("REGISTRATION_NEEDED_ACTION") { }
            .onEach { setState { it.copy(onShowAuthenticationDialog = UiEvent(Unit)) } }
            .catch { Logger.e(tag, it) }
            .launchIn(viewModelScope)

        // Only a null emission has an effect, clearing myProfileId. Non-null emissions leave the
        // id set by the user flow untouched.
        stateFlow.observeEnabled(false).map { it != null }
            .onEach { isEnabled ->
                if (isEnabled.not()) {
                    setState { it.copy(myProfileId = null) }
                }
            }
            .catch { Logger.e(tag, it) }
            .launchIn(viewModelScope)

        if (currentState().isTimelineNotificationsAvailable) {
            val timelineRepository = timelineProvider.repository
            // Each unseen-count flow emits once, and a null count is dropped. If either count is
            // null, combine never fires and showTimelineBadge keeps its default of false.
            val timelineUnseen = flow { emit(timelineRepository.localSource.unseenCount()) }
                .filterNotNull()
                .flowOn(timelineRepository.dispatcher)
                .map { it > 0 }
            val normeNoRepository = normeNoTimelineProvider.repository
            val normeNoUnseen = flow { emit(normeNoRepository.localSource.unseenCount()) }
                .filterNotNull()
                .flowOn(normeNoRepository.dispatcher)
                .map { it > 0 }
            // The badge shows when either source has unseen items, e.g. normeNo 0 and timeline 3
            // gives true. The combine lambda does the state update itself.
            combine(normeNoUnseen, timelineUnseen) { normeNo, timeline ->
                setState { it.copy(showTimelineBadge = normeNo || timeline) }
            }
                .catch { Logger.e(tag, it) }
                .launchIn(viewModelScope)
        } else {
            // Without timeline notifications, the provider is invoked as a flow of counts that go
            // straight into timelineCount.
            currentDateFlowProvider()
                .onEach { count -> setState { it.copy(timelineCount = count) } }
                .catch { Logger.e(tag, it) }
                .launchIn(viewModelScope)
        }

        // distinctUntilChanged passes only the first value and later transitions. The offline
        // message is set on every change, including reconnects (false), while the analytics call
        // fires only on going offline.
        deviceCapabilities.observeConnectivity()
            .distinctUntilChanged()
            .onEach { isConnected ->
                setState { it.copy(showOfflineModeMessage = UiEvent(!isConnected)) }
            }
            .onEach { isConnected ->
                if (!isConnected) {
                    analyticsTracker.onOfflineModeShown()
                }
            }
            .catch { Logger.e(tag, it) }
            .launchIn(viewModelScope)
    }

    /**
     * With an id already known, the navigation event is emitted at once. Otherwise a collector
     * waits for an enabled emission and re-reads myProfileId each time, because the user flow
     * fills it in separately.
     */
    fun navigateToMyProfile() {
        val userId = currentState().myProfileId
        if (userId != null) {
            setState { it.copy(onNavigateToMyProfile = UiEvent(userId)) }
        } else {
            stateFlow.observeEnabled(false).map { it != null }
                .onEach { isEnabled ->
                    val profileId = currentState().myProfileId
                    if (isEnabled && profileId != null) {
                        setState { it.copy(onNavigateToMyProfile = UiEvent(profileId)) }
                    }
                }
                .catch { Logger.e(tag, it) }
                .launchIn(viewModelScope)
        }
    }

    /** The redirect event was handled: it is cleared so it is not handled twice. */
    fun onRedirected(handled: Unit) {
        setState { it.copy(event = null) }
    }

    /**
     * The cast throws if the holder carries another repository type. Listeners and the pending
     * callback are dropped first.
     */
    override fun onCleared() {
        val repository = revenueCatHolder.repository as RevenueCatRepository
        Logger.v("RevenueCatRepo", "release: called")
        repository.listeners.clear()
        repository.pendingCallback = null
        // The session close runs on repository.scope, not on viewModelScope, which is cancelled on
        // clear. A null scope skips the close, and super.onCleared runs last.
        if (Purchases.isConfigured && !repository.isReleased) {
            repository.scope?.launch { repository.closeSession() }
        }
        super.onCleared()
    }
}
