package app.premium2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import com.telberia.podcast.R
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference

/**
 * The premium features dialog: the premium plans and features, with the feature named by the
 * "TARGETED_FEATURE" argument highlighted; subscribing starts the purchase from this dialog's activity.
 */
@AndroidEntryPoint
class PremiumFeaturesDialog : Hilt_PremiumFeaturesDialog() {
    // The view model is scoped to the dialog (OwnerLambda) and made by its Hilt factory (ViewModelFactoryLambda).
    private val owner = lazy(OwnerLambda(this, 0))
    val viewModel: PremiumSubscriptionViewModel by createViewModelLazy(
        PremiumSubscriptionViewModel::class,
        { owner.value.viewModelStore },
        factoryProducer = ViewModelFactoryLambda(this, owner, 1),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialogStyle)
        viewModel.followSignInPrompt(this)
        (FragmentArgumentLambda(this, 0).invoke() as String?)?.let {
            viewModel.setEvent(PremiumSubscriptionContract.Event.UpdateHighlightedFeatureId(it))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            AppPreview {
                with(viewModel) {
                    FeatureListScreen(
                        uiState = currentState(),
                        onAction = this@PremiumFeaturesDialog::onAction,
                        productDtuos = productDetails,
                        showTrialEndedMessageTimer = showTrialEndedMessageTimer,
                        wasOnTrial = wasOnTrial.value,
                    )
                }
            }
        }
    }

    /** A null action or one without a branch here is ignored. */
    fun onAction(action: ListAction?) {
        when (action) {
            is ListAction.HighlightFeature ->
                viewModel.setEvent(PremiumSubscriptionContract.Event.UpdateHighlightedFeatureId(action.id))
            is ListAction.SelectSubscription -> viewModel.popupSelectedSubscription(action.subscription)
            ListAction.Subscribe -> {
                PurchaseHost.activity = WeakReference(requireActivity())
                // With unified subscriptions off the dialog buys the base plan (the first commit's DispatchingAction 17).
                viewModel.startPurchase(if (viewModel.currentState().isUnifiedSubscriptionEnabled) null else "telberia_subscription:base-plan")
            }
            else -> {}
        }
    }
}
