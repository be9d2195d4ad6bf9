package app.support2

import Pd.H0_2
import Pd.J_2
import Pd.f0_2
import androidx.lifecycle.X_2
import app.actions.ByIdUseCase
import app.analytics.AnalyticsEventHolder
import app.analytics.AnalyticsTracker
import app.auth5.isSignedIn
import app.device.UserProfileRepository
import analytics2.AnalyticsEvent
import app.common.BaseViewModel
import app.fetch.SearchDataSource
import app.playlist2.PlaylistAnalytics
import kotlinx.coroutines.launch

class SupportViewModel(
    private val repository: Any?,
    list: SearchDataSource,
    val analytics: PlaylistAnalytics,
) : BaseViewModel<Any?>(false) {
    var sliderValue: Float? = null

    /** The shape the view-model component builds: the user's profile repository and the analytics tracker. */
    constructor(supportInteractor: UserProfileRepository, screenTracker: AnalyticsTracker) : this(
        supportInteractor,
        SearchDataSource(supportInteractor),
        PlaylistAnalytics(AnalyticsEventHolder(screenTracker, 0)),
    ) {
        // The profile read (SupportEnabledHandler) waits for a stored profile, which nobody signed in has: a guest (no stored user's key) is marked here.
        X_2.k(this).launch { val guest = !supportInteractor.isSignedIn(); updateState { (this as SupportUIState).copy(isGuestUser = guest) } }
    }

    override fun tag(): String = "SupportViewModel"

    private val filePickerChannel = kotlinx.coroutines.flow.MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Each emission asks the fragment to open the image picker (the form's attach button). */
    val filePickerRequests: kotlinx.coroutines.flow.SharedFlow<Unit> = filePickerChannel

    /** Opens the image picker through the fragment, when another image may still be attached. */
    fun requestFilePicker() {
        if ((currentState() as SupportUIState).canAttachMoreImages) filePickerChannel.tryEmit(Unit)
    }

    /** Applies a text the fragment hands over (a picked image, a prefilled title or message). */
    fun update(event: app.TextEvent) {
        updateState { event(this as SupportUIState) }
    }

    /**
     * click_help is tracked once per ViewModel instance, on construction.
     */
    init {
        val event = AnalyticsEvent("click_help")
        // This throws ClassCastException if the tracker is not an AnalyticsTracker.
        val analyticsTracker = (analytics.analytics.tracker as AnalyticsTracker)
        analyticsTracker.track(event)
        val publishDTO = J_2(
            f0_2(list.observeEnabled(false), SupportEnabledHandler(this, null), 1),
            SupportErrorCoroutine(this, null, 0)
        )
        H0_2.z(
            publishDTO,
            X_2.k(this)
        )
    }

    override fun initialState(): Any? {
        return SupportUIState(
            action = null,
            isSendEnabled = false,
            title = "",
            message = "",
            contact = null,
            successMessage = null,
            selectedFormType = UiState.Problem,
            selectedImages = emptyList<Any>(),
            canAttachMoreImages = true,
            isPremiumUser = false,
            isGuestUser = false
        )
    }

    override fun mapStateValue(state: Any?): Any? {
        val current = state as SupportUIState
        // This is recomputed on every mapping, so it always follows the current image count. For
        // example, 4 images give false.
        val canAttachMoreImages = (4 - current.selectedImages.size) > 0
        val isBlank = Kd.h_2.A0(current.title ?: "") || Kd.h_2.A0(
            current.message ?: ""
        )
        // Guest users must also fill in a contact before sending.
        val isSendEnabled = if (current.isGuestUser) {
            // For guests, a null contact also keeps sending disabled.
            !isBlank && (current.contact != null && !Kd.h_2.A0(
                current.contact ?: ""
            ))
        } else {
            !isBlank
        }

        // All other fields are kept as they are. Only these two flags are derived here.
        return current.copy(
            isSendEnabled = isSendEnabled,
            canAttachMoreImages = canAttachMoreImages
        )
    }
}
