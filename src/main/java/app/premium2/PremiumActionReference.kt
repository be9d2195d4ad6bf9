/*
 * Works as one bound, no-argument function reference whose index picks the call made on its
 * receiver. Indexes 0 to 9 call the premium subscription view model, 10 to 12 act on an OTP
 * fragment, 13 to 15 on the account view model, and 16 onward on a library fragment. invoke
 * branches on index alone and never reads the name or signature given to FunctionReferenceImpl.
 * The receiver must have the type its index expects, or the cast throws ClassCastException.
 */
package app.premium2

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.account.AccountViewModel
import app.async.Fail
import app.async.Loading
import app.async.Success
import app.routing.navigate
import com.telberia.podcast.modules.app.MainActivity
import com.telberia.podcast.modules.library.presentation.screen.LibraryFragment
import com.telberia.podcast.modules.user.authentication.otp_authentication.otp.presentation.OtpFragment
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Bound no-argument method references; [index] selects the target method.
 */
class PremiumActionReference(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  private val index: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
  override fun invoke() {
    when (index) {
      0 -> (receiver as PremiumSubscriptionViewModel).onSubscribeToPremium()
      1 -> (receiver as PremiumSubscriptionViewModel).onSignInClicked()
      2 -> (receiver as PremiumSubscriptionViewModel).onSubscribeToPremium()
      3 -> (receiver as PremiumSubscriptionViewModel).onManageSubscription()
      4 -> (receiver as PremiumSubscriptionViewModel).retry()
      5 -> (receiver as PremiumSubscriptionViewModel).onSignInClicked()
      6 -> (receiver as PremiumSubscriptionViewModel).onSubscribeToPremium()
      7 -> (receiver as PremiumSubscriptionViewModel).retry()
      8 -> (receiver as PremiumSubscriptionViewModel).onSignInClicked()
      9 -> (receiver as PremiumSubscriptionViewModel).onManageSubscription()
      10 -> {
        // The stored verified flag is set before the screen state, so both report verified.
        val viewModel = (receiver as OtpFragment).viewModel
        val isVerified = viewModel.otpRepository.localDataSource.isVerified
        isVerified.value = true
        viewModel.updateState { copy(isVerified = true) }
      }
      11 -> navigate(ActionOnlyNavDirections(2131362025), receiver as OtpFragment)
      12 -> navigate(ActionOnlyNavDirections(2131362024), receiver as OtpFragment)
      13 -> (receiver as AccountViewModel).refresh()
      14 -> {
        val viewModel = receiver as AccountViewModel
        // Index 14 loads the account only when no load is running. Setting Loading first keeps a
        // second tap from starting another collection.
        if (viewModel.currentState().request !is Loading) {
          viewModel.updateState { copy(request = Loading()) }
          val userId = viewModel.currentState().userId
          // Each emitted account becomes Success. An error ends the collection, with the request
          // set to Fail.
          viewModel.repository
            .requestFor(userId)
            .onEach { viewModel.updateState { copy(request = Success(it)) } }
            .catch { viewModel.updateState { copy(request = Fail(it)) } }
            .launchIn(viewModel.viewModelScope)
        }
      }
      15 -> (receiver as AccountViewModel).refresh()
      // Index 16 navigates from the library fragment. Every higher index opens the menu instead,
      // and only when the fragment's activity is a MainActivity; otherwise the call does nothing.
      16 -> navigate(ActionOnlyNavDirections(2131361976), receiver as LibraryFragment)
      else -> ((receiver as LibraryFragment).activity as? MainActivity)?.openMenu()
    }
  }
}
