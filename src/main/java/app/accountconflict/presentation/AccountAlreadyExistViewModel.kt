/*
 * Builds the starting UI state for the account-conflict screen from a saved navigation argument.
 * initialState reads "conflictParams" from the SavedStateHandle and fails fast if it is absent, of
 * an unsupported type, or null. It then places that value in the fourth state field. The
 * repository and navigator are public, and the loadConflict extension uses them to drive loading
 * and navigation.
 */
package app.accountconflict.presentation

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.telberia.podcast.modules.user.authentication.multi_auth.conflict.presentation.AccountConflictTelleTo
import app.common.BaseViewModel
import app.analytics.CrashBackend
import app.media.MediaAdapter
import playback.PlaybackReloader
import java.io.Serializable

class AccountAlreadyExistViewModel(
    val repository: PlaybackReloader,
    private val crashReportingService: CrashBackend,
    val navigator: MediaAdapter,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<AccountAlreadyExistUIState>(false) {

    override fun tag() = "AccountAlreadyExistViewModel"

    override fun initialState(): AccountAlreadyExistUIState {
        // Reads the required "conflictParams" navigation argument with the same checks as generated nav args
        if (!savedStateHandle.contains("conflictParams")) {
            throw IllegalArgumentException("Required argument \"conflictParams\" is missing and does not have an android:defaultValue")
        }
        // This check looks only at the class and never at the stored value, so it gives the same
        // result on every call.
        if (!Parcelable::class.java.isAssignableFrom(AccountConflictTelleTo::class.java) &&
            !Serializable::class.java.isAssignableFrom(AccountConflictTelleTo::class.java)
        ) {
            throw UnsupportedOperationException(
                AccountConflictTelleTo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A stored null still passes the contains check above, so it is rejected only here.
        val telleTo = savedStateHandle.get<AccountConflictTelleTo>("conflictParams")
            ?: throw IllegalArgumentException("Argument \"conflictParams\" is marked as non-null but was passed a null value")
        // Only telleTo comes from saved state; the other three fields always start as false,
        // null and null.
        return AccountAlreadyExistUIState(false, null, null, telleTo)
    }
}
