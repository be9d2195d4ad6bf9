/*
 * Runs one of five home-screen actions, selected by caseIndex, against the given fragment. Case 0
 * switches the app locale between English and Arabic and then restarts the process. Cases 1 to 3
 * first record the chosen auth method in the home view model; they then either navigate or start
 * sign-in. Every branch ends in Unit, so invoke gives no useful value.
 */
package normeno.home

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.auth.AuthMethod
import normeno.home.AuthTypeReducer as LambdaDispatcher
import app.podcast.ui.ComposeUiUtils
import com.jakewharton.processphoenix.ProcessPhoenix
import com.telberia.podcast.modules.user.authentication.multi_auth.home.presentation.NormeNoHomeFragment
import kotlinx.coroutines.launch

class HomeActionSupplier(
    val fragment: NormeNoHomeFragment,
    val caseIndex: Int,
) : () -> Any {

    override fun invoke(): Any = when (caseIndex) {

        // Change Language
        0 -> {
            val currentLanguage = ComposeUiUtils.getAppLocale().language
            // Any language other than "en" or "ar" matches neither branch, so the locale stays the
            // same and the process is not restarted.
            when (currentLanguage) {
                "en" -> {
                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("ar"))
                    // The restart follows the locale change, so the new process starts under the
                    // locale that was just set.
                    ProcessPhoenix.triggerRebirth(fragment.requireActivity().baseContext)

                }

                "ar" -> {
                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("en"))
                    ProcessPhoenix.triggerRebirth(fragment.requireActivity().baseContext)

                }
            }
            Unit
        }

        // Home Event -> Redirect To Email
        1 -> {
            // The auth method is dispatched before navigating, so the home view model has it
            // before the next screen opens.
            fragment.homeViewModel.dispatch(LambdaDispatcher(AuthMethod.EMAIL, 29))
            ComposeUiUtils.navigateIfPresent(
                ActionOnlyNavDirections(2131361989),
                fragment
            )
            Unit
        }

        // Home Event -> Social Login
        2 -> {
            // Social login records EMAIL as the method, as case 1 does, and does not navigate.
            fragment.homeViewModel.dispatch(LambdaDispatcher(AuthMethod.EMAIL, 29))
            val viewModel = fragment.authViewModel
            // The attempt runs in viewModelScope, so it is tied to the auth view model's lifetime
            // rather than the fragment's.
            viewModel.viewModelScope.launch { SignInCoroutine(viewModel).invoke() }
            Unit
        }

        // Home Event -> Phone
        3 -> {
            fragment.homeViewModel.dispatch(LambdaDispatcher(AuthMethod.PHONE, 29))
            ComposeUiUtils.navigateIfPresent(
                ActionOnlyNavDirections(2131361990),
                fragment
            )
            Unit
        }

        else -> {
            // Every caseIndex outside 0 to 3, including a negative one, takes this navigation.
            ComposeUiUtils.navigateIfPresent(
                ActionOnlyNavDirections(2131361991),
                fragment
            )
            Unit
        }
    }
}
