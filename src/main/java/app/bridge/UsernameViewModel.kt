/*
 * Drives the username screen. Init starts three collections in viewModelScope: one loads the user
 * profile, one validates typed usernames, and one checks whether subscriptions can be imported.
 * Each writes its result into UsernameUIState. onUpdateUsername feeds the debouncer that
 * validation listens to. onUsernameSubmit reads the current state to stop early, request a change
 * or fall back to a shared reducer. Validation failures go through ErrorHandlerCoroutine with
 * index 0, which casts this view model back.
 */
package app.bridge

import androidx.lifecycle.viewModelScope
import app.fetch.SearchDataSource
import app.analytics.AnalyticsEventHolder
import app.auth3.HandleException
import app.auth3.HandleMinimumCharactersException
import app.auth3.HandleMinimumLettersException
import app.auth3.HandleNotAvailableException
import app.auth3.HandleValidationException
import app.common.BaseViewModel
import app.actions.FlowProvider
import app.main.StateReducer
import app.main.ViewModelStateReducer
import h7.ContentSettings
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen

class UsernameViewModel(
    private val analytics: AnalyticsEventHolder,
    private val searchDataSource: SearchDataSource,
    private val authDataSource: SearchDataSource,
    authRepository: SearchDataSource,
    provider: FlowProvider
) : BaseViewModel<UsernameUIState>(false) {

    override val tag: String = "UsernameUIState"

    override fun initialState() = UsernameUIState()

    /**
     * The one extra buffer slot lets tryEmit hand a value over without suspending. If a collector
     * is slow and the slot is taken, tryEmit returns false and that input is not delivered.
     */
    val debouncer = MutableSharedFlow<String>(extraBufferCapacity = 1)

    init {

        // A failure while loading the profile is swallowed by the empty catch, which also ends
        // this collection.
        authRepository.getUserProfile(true)
            .onEach { profile -> updateState { copy(userProfile = profile) } }
            .catch { }
            .launchIn(viewModelScope)

        // Validates the typed username once the input has settled
        debouncer
            .filter { it.isNotBlank() }
            .debounce(1_000L)
            .distinctUntilChanged()
            .flatMapLatest { username ->
                updateState(ResetProfileAction)
                // flatMapLatest cancels a validation still in flight when a newer settled username
                // arrives. It first clears the previous result through ResetProfileAction.
                searchDataSource.validateUsername(username)
            }
            .onEach { updateState { copy(validateUsernameAction = ContentSettings) } }
            .retryWhen(ErrorHandlerCoroutine(this, 0))
            .catch { }
            .launchIn(viewModelScope)

        // The import check runs on provider.dispatcher; a failure is treated as nothing to import.
        flow { emit(provider.hasSubscriptionsToImport()) }
            .flowOn(provider.dispatcher)
            .onEach { shouldRedirect ->
                updateState { copy(shouldRedirectToImportSubscriptions = shouldRedirect) }
            }
            .catch { updateState { copy(shouldRedirectToImportSubscriptions = false) } }
            .launchIn(viewModelScope)
    }

    /** The typed username (the field's onUpdateUsername reference): kept in the state (an empty send's "not valid" cleared) and checked once typing settles. */
    fun onUpdateUsername(username: String) {
        // The state is updated before the emit, so the field shows the text at once while
        // validation waits out the debounce.
        updateState { copy(username = username, usernameFieldState = null) }
        debouncer.tryEmit(username)
    }

    fun onUsernameSubmit() {
        val username = currentState().username
        val userProfile = currentState().userProfile
        // Submitting a name equal to the profile's firstName applies StateReducer(7) and makes no
        // request; this includes the case where both are null.
        if (username == userProfile?.firstName) {
            updateState(StateReducer(7))
            return
        }
        updateState(StateReducer(6))
        // The username is read again after StateReducer(6) has run, so the request uses whatever
        // that reducer left in the state.
        val newUsername = currentState().username
        if (newUsername != null) {
            authDataSource.changeUsername(newUsername)
                .onEach { updateState { copy(changeUsernameAction = ContentSettings) } }
                .catch { updateState { copy(changeUsernameAction = null) } }
                .launchIn(viewModelScope)
            return
        }
        updateState(ViewModelStateReducer(this, 10))
    }

    companion object {
        /** Maps a username validation failure to its message resource. */
        @JvmStatic
        fun errorMessageRes(error: HandleException): Int = when (error) {
            is HandleMinimumCharactersException -> 2131951940
            is HandleMinimumLettersException -> 2131951941
            is HandleNotAvailableException -> 2131951938
            is HandleValidationException -> 2131951939
            else -> 2131951939
        }
    }
}
