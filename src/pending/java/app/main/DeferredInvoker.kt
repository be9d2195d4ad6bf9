/*
 * Dispatches on index to a fixed action on target, casting target to the type that action needs,
 * so a mismatched target throws ClassCastException. Cases fetch the application component, wire a
 * nav controller with a destination listener, pick the registration or auth view model, snapshot
 * listing state, read a support rating argument, and run plain callbacks. Any index without a
 * case, such as 4 or 6, treats target as a no-argument function and returns Unit.
 */
package app.main

import app.lambda.p
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.auth.AuthFlowViewModel
import app.auth.AuthViewModel
import app.episode.EpisodeRowActions
import app.library.ListingSnapshot
import app.library.ListingViewModel
import podcast.details.PodcastDetailsStateMapper
import app.registration.RegistrationViewModel
import com.telberia.podcast.modules.app.MainActivity
import com.telberia.podcast.modules.app.PodcastApplication
import com.telberia.podcast.modules.home.podcast.presentation.PodcastDetailsFragment
import com.telberia.podcast.modules.support.presentation.SupportFragment
import com.telberia.podcast.modules.user.authentication.otp_authentication.username.presentation.UsernameFragment
import com.telberia.podcast.modules.user.profile.presentation.AccountSettingsFragment

// Runs one of several bundled callbacks on [target], selected by [index].
class DeferredInvoker(
    val target: Any,
    val index: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> {
            val holder = target as ContextHolder
            (holder.context.applicationContext as PodcastApplication).component
        }
        1 -> {
            val activity = target as MainActivity
            // Registers MainDestinationChangedListener on this controller and returns the
            // controller.
            val navHostFragment =
                activity.supportFragmentManager.findFragmentById(2131362435) as NavHostFragment
            val navController = navHostFragment.navController
            navController.addOnDestinationChangedListener(MainDestinationChangedListener(activity))
            navController
        }
        2 -> {
            @Suppress("UNCHECKED_CAST")
            (target as (String) -> Any?).invoke("")
            Unit
        }
        3 -> {
            val fragment = target as UsernameFragment
            val primaryHost = fragment.requireParentFragment().parentFragmentManager
                .findFragmentById(2131362436) as? NavHostFragment
            val secondaryHost = fragment.requireParentFragment().parentFragmentManager
                .findFragmentById(2131362438) as? NavHostFragment
            // Tries the first host, then the second, and throws if neither fragment is found.
            val navHostFragment = primaryHost ?: secondaryHost ?: throw IllegalStateException()
            val navController = navHostFragment.navController
            // The view model is scoped to a back-stack entry, so fragments on that entry share one
            // instance. getBackStackEntry throws if the entry is not on the back stack.
            val viewModel: AuthFlowViewModel = if (navController.graph.id == 2131362431) {
                val entry = navController.getBackStackEntry(2131362431)
                ViewModelProvider(
                    entry.viewModelStore,
                    fragment.vmFactory,
                    entry.defaultViewModelCreationExtras,
                )[RegistrationViewModel::class]
            } else {
                val entry = navController.getBackStackEntry(2131362097)
                ViewModelProvider(
                    entry.viewModelStore,
                    fragment.authVMFactory,
                    entry.defaultViewModelCreationExtras,
                )[AuthViewModel::class]
            }
            viewModel
        }
        5 -> {
            val state = (target as ListingViewModel).currentState()
            // Copies items and selections as they stand at call time, so later state changes do
            // not update the snapshot.
            ListingSnapshot(state.items, state.selections)
        }
        8 -> (target as ArrayList<*>).size
        10 -> {
            // Only checks the cast: it throws if target is not a MainEventHandler, and otherwise
            // does nothing.
            target as MainEventHandler
            Unit
        }
        20 -> {
            val fragment = target as PodcastDetailsFragment
            PodcastDetailsStateMapper(fragment.viewModel, fragment.dispatcher)
        }
        21 -> {
            (target as EpisodeRowActions).onClick()
            Unit
        }
        23 -> {
            val fragment = target as SupportFragment
            // -1 marks an absent value: null arguments yield null, and a missing key yields -1,
            // which becomes null. For 4.7, the view model stores 4.7 and ratingText becomes "4",
            // since toInt truncates.
            var rating: Float? = fragment.arguments?.getFloat("APP_RATING", -1.0f)
            if (rating == -1.0f) {
                rating = null
            }
            if (rating != null) {
                val viewModel = fragment.viewModel
                viewModel.rating = rating
                val ratingText = rating.toInt().toString()
                viewModel.setState { it.copy(ratingText = ratingText) }
            }
            rating
        }
        24 -> {
            com.bumptech.glide.f_2.K(target as AccountSettingsFragment).p()
            Unit
        }
        else -> {
            (target as Function0<*>).invoke()
            Unit
        }
    }
}
