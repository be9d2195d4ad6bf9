/*
 * Shows the premium feature list as a full-screen dialog drawn with Compose and driven by
 * PremiumSubscriptionViewModel. onCreate passes the optional "targetedFeatureId" argument to the
 * view model as the highlighted feature and logs which analytics view event applies.
 * onCreateDialog and onStart size and style the window. onCreateView renders FeatureListScreen
 * from the current view-model state and sends its ListAction callbacks to onAction, which turns
 * them into view-model events or a billing launch. onResume reloads subscriptions after an
 * already-subscribed payment error.
 */
package app.premium2
import com.telberia.podcast.R

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import analytics2.AnalyticsEvent
import analytics2.EventSource
import app.analytics.SubscriptionStatus
import analytics2.UserProperty
import app.main.AppLogger
import app.plan.SubscriptionState
import app.premium.model.PaymentProvider
import app.home.request.FreePlan
import app.subscription.PremiumFeature
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class AllFeaturesFragment : Hilt_AllFeaturesFragment() {
    /**
     * Scoped to this fragment; onCreateView reads its state, and onCreate, onResume and onAction
     * send it events.
     */
    private val viewModel: PremiumSubscriptionViewModel by viewModels()

    /**
     * Passed to launchBilling when a Subscribe action arrives.
     */
    private val billingViewModel: PremiumSubscriptionViewModel by viewModels()

    /**
     * Read on first use, so arguments must be set before that; requireArguments throws if they are
     * missing, and an absent key yields null, which means no highlighted feature.
     */
    private val targetedFeatureId by lazy {
        requireArguments().getString("targetedFeatureId")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialogStyle)
        viewModel.followSignInPrompt(this)

        with(viewModel) {
            // Only a non-null id becomes a highlight event.
            targetedFeatureId?.let {
                setEvent(PremiumSubscriptionContract.Event.UpdateHighlightedFeatureId(it))
            }

            // Track that the sheet was opened
            AppLogger.instance.d(
                "PremiumSubscriptionShee",
                "trackSheetOpened() called with: targetedFeatureId = $targetedFeatureId , currentPlane = ${SubscriptionState.currentPlan}"
            )
            val tracker = analyticsHandeler.analytics.tracker
            // Without a targeted feature, a paid plan logs only "view_subscription_features" and
            // returns, so subscription_status is not set; a free plan falls through to the sheet
            // event.
            if (targetedFeatureId == null && SubscriptionState.currentPlan !is FreePlan) {
                tracker.logEvent(AnalyticsEvent("view_subscription_features"))
                return
            }
            // Null when there is no targeted id or no PremiumFeature has that id.
            val eventSource = PremiumFeature.entries
                .firstOrNull { it.id == targetedFeatureId }
                ?.let { analyticsHandeler.eventSourceOf(it) }
            // FreePlan maps to NON_SUBSCRIBER; any other plan maps to SUBSCRIBER.
            val status = if (SubscriptionState.currentPlan is FreePlan) {
                SubscriptionStatus.NON_SUBSCRIBER
            } else {
                SubscriptionStatus.SUBSCRIBER
            }
            analyticsHandeler.userAnalytics.tracker.setUserProperty(
                UserProperty("subscription_status", status)
            )
            // With a matching feature, the event gets an event_source parameter and a null third
            // argument; with no match, the parameters are null and EventSource.CURRENT is passed
            // instead.
            val params = eventSource?.let { mapOf("event_source" to it) }
            tracker.logEvent(
                AnalyticsEvent(
                    "view_subscription_sheet",
                    params,
                    if (eventSource == null) EventSource.CURRENT else null
                )
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Customize the animation here
        val dialog = super.onCreateDialog(savedInstanceState)

        // The animation is set before the copy below, so the new params keep it.
        dialog.window?.attributes?.apply {
            windowAnimations = R.style.DialogAnimation
        }
        // copyFrom keeps every existing window attribute; only height, width and gravity are
        // replaced.
        val params = WindowManager.LayoutParams()
        params.copyFrom(dialog.window?.attributes)

        // Make the dialog occupy the whole screen
        params.height = resources.displayMetrics.heightPixels
        params.width = resources.displayMetrics.widthPixels
        params.gravity = Gravity.BOTTOM

        dialog.window?.attributes = params
        // The transparent background and 0.3 dim let the screen behind show through, darkened, and
        // touching that area cancels the dialog.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.window?.setDimAmount(0.3f)
        dialog.setCanceledOnTouchOutside(true)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            AppPreview {
                with(viewModel) {
                    FeatureListScreen(
                        uiState = currentState(),
                        onAction = this@AllFeaturesFragment::onAction,
                        productDtuos = productDetails,
                        showTrialEndedMessageTimer = showTrialEndedMessageTimer,
                        wasOnTrial = wasOnTrial.value
                    )
                }

            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs once the dialog exists and sets its window to MATCH_PARENT in both directions;
        // nothing happens when dialog or its window is null.
        with(dialog) {
            this?.window?.let {
                it.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
                com.bumptech.glide.c_2.N(it, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only an already-subscribed error from the GOOGLE_PAY provider triggers a reload, shown
        // with a loading event first.
        with(viewModel) {
            // Reload the subscriptions after an already-subscribed Google Pay error
            if (currentState().paymentError?.isAlreadySubscribed == true &&
                currentState().paymentProvider == PaymentProvider.GOOGLE_PAY
            ) {
                setEvent(PremiumSubscriptionContract.Event.ShowLoading)
                // flowOn moves only the fetch onto the repository dispatcher, while onEach and
                // catch run in a new scope built from backgroundContext. Because catch comes after
                // onEach, it also receives exceptions thrown by onSubscriptionsLoaded.
                flow { emit(subscriptionRepository.fetchSubscriptions()) }
                    .flowOn(subscriptionRepository.dispatcher)
                    .onEach { onSubscriptionsLoaded(it) }
                    .catch { onSubscriptionsFailed(it) }
                    .launchIn(CoroutineScope(backgroundContext))
            }
        }
    }


    /**
     * Handles callbacks from FeatureListScreen; a null action and any unlisted type fall through
     * the empty else branch.
     */
    fun onAction(action: ListAction?) {
        with(viewModel) {
            when (action) {
                is ListAction.HighlightFeature -> setEvent(
                    PremiumSubscriptionContract.Event.UpdateHighlightedFeatureId(
                        action.id
                    )
                )

                is ListAction.SelectSubscription -> {
                    popupSelectedSubscription(action.subscription)
                }

                ListAction.Subscribe -> {
                    launchBilling(billingViewModel)
                }

                else -> {}
            }
        }
    }
}
