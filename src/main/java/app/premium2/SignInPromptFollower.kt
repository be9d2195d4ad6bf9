package app.premium2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The sheet's sign-in prompt: Subscribe by a signed-out user sets showSignInPrompt
 * (onSubscribeToPremium), which no screen read. The sheet answers it with its own sign-in action,
 * onSignInClicked (the registration broadcast that opens the sign-in, and the pending plan bought
 * once signed in), once per request.
 */
fun PremiumSubscriptionViewModel.followSignInPrompt(owner: LifecycleOwner) {
    state.onEach {
        if (it.showSignInPrompt) {
            updateState { copy(showSignInPrompt = false) }
            onSignInClicked()
        }
    }.launchIn(owner.lifecycleScope)
}
