package app.theme

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.UserProfileRepository
import app.home.request.FreePlan
import app.subscription.SubscriptionRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Whether the app shows its subscriber theme: true once the signed-in user's profile or the
 * subscription status says the user is subscribed. Starts false (the free theme).
 */
class ThemeViewModel @Inject constructor(
    private val themeUserFlow: UserProfileRepository,
    private val subscriptionStatus: SubscriptionRepository,
) : ViewModel() {

    private val mutableIsSubscriber = MutableStateFlow(false)

    val isSubscriber: StateFlow<Boolean> = mutableIsSubscriber.asStateFlow()

    init {
        viewModelScope.launch {
            runCatching { themeUserFlow.loadLocalProfile() }.getOrNull()?.let {
                mutableIsSubscriber.value = it.isSubscribed
            }
            subscriptionStatus.statusFlow.collect { status ->
                mutableIsSubscriber.value = status !is FreePlan
            }
        }
    }
}
