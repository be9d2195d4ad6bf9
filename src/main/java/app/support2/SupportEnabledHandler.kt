package app.support2

import app.json.UserProfile
import kotlin.coroutines.Continuation

/**
 * The support form's handler of the signed-in profile: premium users and guests get their flags
 * in the form state (guests must also give a contact before sending).
 */
@Suppress("UNUSED_PARAMETER")
fun SupportEnabledHandler(owner: SupportViewModel, completion: Continuation<*>?): suspend (Any?) -> Unit = { user ->
    val profile = user as? UserProfile
    owner.updateState {
        (this as SupportUIState).copy(
            isPremiumUser = profile?.isSubscribed == true,
            isGuestUser = profile?.isGuestUser ?: false,
        )
    }
}
