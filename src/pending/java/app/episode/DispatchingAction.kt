/*
 * Runs one of many zero-argument actions chosen by kind, and each branch casts target to the type
 * it needs, so a target that doesn't match its kind throws ClassCastException. Most branches
 * invoke a function object or a view model method and return Unit. Kinds 1, 4, 6 and 16 instead
 * return an integer id, a progress value, a ContinuationPassThrough and an auth ViewModel. Kinds
 * 3, 10 and 11 all invoke an ActionReference, and kinds 9 and 19 to 22 a PremiumActionReference.
 */
package app.episode

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import analytics2.AnalyticsEventType
import app.audio.details.RefreshActionFunction
import app.auth.core.AuthViewModel
import app.auth.core.BaseAuthViewModel
import app.auth.ui.NormeNoViewModel
import app.common.ZeroArgFunction
import app.timeline2.FragmentCallbackAdapter
import app.otp.OtpViewModel
import app.playback2.ActionReference
import app.player.ui2.ActionInvoker
import app.podcast.ui2.CommentsDialogUIModel
import app.podcast.ui2.EpisodeDetailsPlayButtonUIModel
import app.podcast.ui2.ProgressCompleted
import app.podcast.ui2.ProgressExceeded
import app.podcast.ui2.ProgressNone
import app.podcast.ui2.ProgressStarted
import app.premium2.FragmentArgumentLambda
import app.premium2.OtpStateUpdateLambda
import app.premium2.PremiumActionReference
import app.premium2.PremiumFeaturesDialogUIState
import app.premium2.PremiumSubscriptionViewModel
import app.premium2.StateUpdateLambda
import app.results.DocumentPickerLauncher
import social.share.ShareInvoker
import app.ui.compose.DeviceEvent
import com.telberia.podcast.modules.app.MainActivity
import com.telberia.podcast.modules.home.episode.presentation.EpisodeDetailsFragmentFragment
import com.telberia.podcast.modules.library.listen_later.presentation.EvraLioFragment
import com.telberia.podcast.modules.user.authentication.domain.RegistrationBroadcastPayload
import com.telberia.podcast.modules.user.authentication.otp_authentication.onboarding.presentation.RecommendedShowsFragment

/**
 * Dispatching class invoked via ZeroArgFunction interface.
 * @param target object the selected branch works on
 * @param kind integer discriminator selecting the branch
 */
class DispatchingAction(private val target: Any?, private val kind: Int) : ZeroArgFunction {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Kind 0 does nothing and ignores target.
                return kotlin.Unit
            }
            // String resource for the current progress state
            1 -> {
                val dialog = target as CommentsDialogUIModel
                // The when has no else branch, so charCountProgress is one of these four values,
                // and each maps to a fixed integer id that is returned as is.
                return when (dialog.charCountProgress) {
                    ProgressNone -> 2131952104
                    ProgressStarted -> 2131952110
                    ProgressCompleted -> 2131952199
                    ProgressExceeded -> 2131952144
                }
            }
            2 -> {
                val fragment = target as EpisodeDetailsFragmentFragment
                // activity is null while the fragment is detached, and the safe cast skips hosts
                // that are not MainActivity. In either case the branch returns Unit without
                // showing a dialog.
                val activity = fragment.activity
                val mainActivity = activity as? MainActivity
                mainActivity?.showStatusDialog()
                return kotlin.Unit
            }
            3 -> {
                val fealtyAction = target as ActionReference
                fealtyAction.invoke()
                return kotlin.Unit
            }
            4 -> {
                val progressModel = target as EpisodeDetailsPlayButtonUIModel
                // Returns the button model's progress unchanged rather than Unit.
                return progressModel.progress
            }
            5 -> {
                val func = target as RefreshActionFunction
                func.invoke()
                return kotlin.Unit
            }
            6 -> {
                val previous = target as CommentActions
                // The delegate's current state must be a UriAction, and its first and second
                // values are wrapped in a new ContinuationPassThrough.
                val action = previous.currentState() as UriAction
                return ContinuationPassThrough(action.first, action.second)
            }
            7 -> {
                val fealtyAction = target as ActionInvoker
                fealtyAction.invoke()
                return kotlin.Unit
            }
            8 -> {
                val deviceEvent = target as DeviceEvent
                deviceEvent.invoke()
                return kotlin.Unit
            }
            9 -> {
                val premiumRef = target as PremiumActionReference
                premiumRef.invoke()
                return kotlin.Unit
            }
            10, 11 -> {
                val actionRef = target as ActionReference
                actionRef.invoke()
                return kotlin.Unit
            }
            12 -> {
                val retry = target as FragmentCallbackAdapter
                retry.invoke("")
                return kotlin.Unit
            }
            13 -> {
                val shareInvoker = target as ShareInvoker
                shareInvoker.invoke()
                return kotlin.Unit
            }
            14 -> {
                val source = target as EvraLioFragment
                val navController = com.bumptech.glide.f_2.K(source)
                navController.p()
                return kotlin.Unit
            }
            // Opens the document picker for OPML / XML imports
            15 -> {
                val launcher = target as DocumentPickerLauncher
                // The list ends with application/octet-stream, so files the system reports without
                // a more specific type can still be picked.
                launcher.launch(
                    arrayOf(
                        "text/xml",
                        "text/x-opml",
                        "text/opml",
                        "application/xml",
                        "application/opml+xml",
                        "text/opml+xml",
                        "application/octet-stream"
                    )
                )
                return kotlin.Unit
            }
            // Resolves the auth ViewModel scoped to the active navigation graph
            16 -> {
                val fragment = target as RecommendedShowsFragment
                // The first container is tried before the second, and when neither holds a
                // NavHostFragment the branch throws IllegalStateException.
                val mainHost = fragment.requireParentFragment().parentFragmentManager.findFragmentById(2131362436) as? NavHostFragment
                val fallbackHost = fragment.requireParentFragment().parentFragmentManager.findFragmentById(2131362438) as? NavHostFragment
                val navHost = mainHost ?: fallbackHost ?: throw IllegalStateException()
                val navController = navHost.navController

                val chosen: BaseAuthViewModel
                // The graph id decides the ViewModel. It is NormeNoViewModel scoped to that
                // graph's entry, or else AuthViewModel scoped to another entry. Entry scoping
                // gives every fragment in that graph the same instance, and getBackStackEntry
                // throws if the entry is not on the back stack.
                if (navController.graph.id == 2131362431) {
                    val subEntry = navController.getBackStackEntry(2131362431)
                    val vmClass = NormeNoViewModel::class.java
                    val factory = fragment.vmFactory
                    val store = subEntry.viewModelStore
                    val creationExtras = subEntry.defaultViewModelCreationExtras
                    // ViewModelProvider returns the instance already in that entry's store and
                    // creates one with the fragment's factory only when none exists yet.
                    chosen = ViewModelProvider(store, factory, creationExtras)[vmClass]
                } else {
                    val authEntry = navController.getBackStackEntry(2131362097)
                    val vmClass = AuthViewModel::class.java
                    val factory = fragment.authVMFactory
                    val store = authEntry.viewModelStore
                    val creationExtras = authEntry.defaultViewModelCreationExtras
                    chosen = ViewModelProvider(store, factory, creationExtras)[vmClass]
                }
                return chosen
            }
            // Subscribe directly, or ask guests to register first
            17 -> {
                val viewModel = target as PremiumSubscriptionViewModel
                // With unified subscriptions enabled the selected id is used, and it may be null,
                // in which case nothing further happens. Otherwise the fixed base-plan id is used.
                val productId = if ((viewModel.currentState() as PremiumFeaturesDialogUIState).isUnifiedSubscriptionEnabled) {
                    (viewModel.currentState() as PremiumFeaturesDialogUIState).selectedSubscriptionProductId
                } else {
                    "telberia_subscription:base-plan"
                }
                if (productId != null) {
                    // For guests, the product id is written into state before a registration
                    // broadcast that carries the Subscribe event and the targeted feature's
                    // tracking name. Other users subscribe straight away.
                    if ((viewModel.currentState() as PremiumFeaturesDialogUIState).isGuestUser) {
                        viewModel.updateStateSilently(
                            OtpStateUpdateLambda(productId, 1)
                        )
                        val featureId = (viewModel.currentState() as PremiumFeaturesDialogUIState).targetedFeatureId
                        val trackingName = viewModel.analyticsTracker.findTrackingName(featureId)
                        val payload = RegistrationBroadcastPayload(
                            AnalyticsEventType.Subscribe,
                            trackingName
                        )
                        viewModel.authNavigator.broadcast(payload)
                    } else {
                        viewModel.subscribeToProduct(productId)
                    }
                }
                return kotlin.Unit
            }
            18 -> {
                val lambda = target as FragmentArgumentLambda
                lambda.invoke()
                return kotlin.Unit
            }
            19, 20, 21, 22 -> {
                val simpleAction = target as PremiumActionReference
                simpleAction.invoke()
                return kotlin.Unit
            }
            else -> {
                // Every unlisted kind, negative ones included, lands here, so target must then be
                // an OtpViewModel.
                val viewModel = target as OtpViewModel
                viewModel.updateStateInternal(false, StateUpdateLambda(10))
                return kotlin.Unit
            }
        }
    }
}
