/*
 * Draws the premium sheet from the state it is handed and keeps no state of its own. Features, the
 * selected plan, prices, plan titles, errors and the loading flag all come from uiState; the plan
 * list itself comes from productDtuos. Every tap is turned into a ListAction and passed to
 * onAction, so nothing on screen changes until the caller sends back a new uiState.
 */
package app.premium2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.premium.model.SubscriptionProduct
import com.telberia.podcast.R

/**
 * The all-features sheet: the premium features (the highlighted one marked), the plan list with
 * the selected plan, and the subscribe button. Every user action goes to [onAction].
 */
@Composable
fun FeatureListScreen(
    uiState: PremiumFeaturesDialogUIState,
    onAction: (ListAction?) -> Unit,
    productDtuos: List<SubscriptionProduct>,
    showTrialEndedMessageTimer: Boolean,
    wasOnTrial: Boolean,
) {
    val background = Brush.verticalGradient(listOf(Color(0xFF121212), Color.Black))
    Column(Modifier.fillMaxSize().background(background).padding(16.dp)) {
        Text(stringResource(R.string.premium_features_header), style = MaterialTheme.typography.titleLarge, color = Color.White)
        Spacer(Modifier.height(12.dp))
        // The weight(1f) list takes only the height that is left, so the error text, trial text
        // and button below it stay at the bottom of the sheet.
        LazyColumn(Modifier.weight(1f)) {
            // A row is highlighted when its id equals targetedFeatureId; tapping a row only sends
            // HighlightFeature, and the new highlight appears when the updated state comes back.
            items(uiState.features, key = { it.id }) { feature ->
                val highlighted = feature.id == uiState.targetedFeatureId
                Column(
                    Modifier
                        .fillMaxWidth()
                        .background(if (highlighted) Color(0xFF2A2A2A) else Color.Transparent)
                        .clickable { onAction(ListAction.HighlightFeature(feature.id)) }
                        .padding(vertical = 8.dp, horizontal = 4.dp),
                ) {
                    Text(feature.title, style = MaterialTheme.typography.titleMedium, color = Color.White)
                    // A highlighted row shows highlightTitle, or the subtitle when highlightTitle
                    // is blank; any other row shows its subtitle only when it is not blank.
                    if (highlighted || feature.subtitle.isNotBlank()) {
                        Text(if (highlighted) feature.highlightTitle.ifBlank { feature.subtitle } else feature.subtitle, color = Color.LightGray)
                    }
                }
            }
            // Plans share one LazyColumn with the features, and item keys must be unique across
            // the whole list; the "plan:" prefix keeps a plan whose id equals a feature id from
            // clashing.
            items(productDtuos, key = { "plan:" + it.id }) { product ->
                val price = uiState.priceList?.firstOrNull { it.productId == product.id }?.formattedPrice
                Row(
                    Modifier.fillMaxWidth().clickable { onAction(ListAction.SelectSubscription(product)) }.padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Both the row and its radio button send the same SelectSubscription; the
                    // button shows as selected only while the state's
                    // selectedSubscriptionProductId equals this product's id.
                    RadioButton(
                        selected = product.id == uiState.selectedSubscriptionProductId,
                        onClick = { onAction(ListAction.SelectSubscription(product)) },
                    )
                    // The plan's title and description are drawn only when the product metadata
                    // lists this id; without a match only the price (or id) is shown.
                    val plan = uiState.subscriptionProductsInfo?.metadata?.products?.firstOrNull { it.id == product.id }
                    Column {
                        if (plan != null) {
                            Text(plan.title.localize(), style = MaterialTheme.typography.titleMedium, color = Color.White)
                            Text(plan.description.localize(), color = Color.LightGray)
                        }
                        Text(price ?: product.id, color = Color.White)
                    }
                }
            }
        }
        // An already-subscribed error shows the fixed string; any other error shows its own
        // message, or nothing when that message is null.
        uiState.paymentError?.let { error ->
            val message = if (error.isAlreadySubscribed) stringResource(R.string.already_subscribed_message) else error.message
            if (message != null) Text(message, color = MaterialTheme.colorScheme.error)
        }
        // The trial line shows only for an eligible user who has not been on a trial before.
        if (uiState.isUserEligibleToFreeTrial && !wasOnTrial) {
            Text(stringResource(R.string.free_trial), color = Color.White)
        }
        // While plans load, the spinner takes the button's place, so the user cannot subscribe
        // before prices and products are in.
        if (uiState.isLoadingPlans) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        } else {
            // The button is disabled once the user is subscribed or while no plan is selected.
            Button(
                onClick = { onAction(ListAction.Subscribe) },
                enabled = !uiState.isSubscribed && uiState.selectedSubscriptionProductId != null,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The label reads "resubscribe" only when the user was on a trial and
                // showTrialEndedMessageTimer is set; otherwise it reads "subscribe now".
                Text(stringResource(if (wasOnTrial && showTrialEndedMessageTimer) R.string.resubscribe else R.string.subscribe_now))
            }
        }
    }
}
