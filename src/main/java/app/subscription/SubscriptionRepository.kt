/*
 * Serves subscription features, purchasable plans and the user's subscription status, reading each
 * from an in-memory copy, then local preferences, then the remote API. Features and plans follow
 * one pattern: the get method returns a copy younger than a day, and otherwise calls its fetch
 * method. The fetch method maps the API response, stamps the time and writes both memory and
 * preferences; if it throws, the get method returns the stored copy or rethrows that read's error.
 * Status lives in a companion field shared by all instances and is pushed through statusFlow,
 * updated from the profile stream started in init or resolved on demand.
 */
package app.subscription

import android.support.v4.media.session.e_2
import androidx.appcompat.app.a_2
import app.analytics.AnalyticsTracker
import analytics2.AnalyticsEventType
import analytics2.UserProperty
import app.device.UserProfileRepository
import app.services.AppServices
import app.home.request.BillingRepository
import app.home.request.FreePlan
import app.home.request.SubscriptionBase
import app.json.UserProfile
import app.premium.model.ProductMetadata.Button
import app.premium.model.PremiumFeaturesInfo
import app.premium.model.ProductMetadata
import app.premium.model.SubscriptionMetadata
import app.premium.model.SubscriptionProduct
import app.premium.model.SubscriptionProductsInfo
import app.storage.SubscriptionPreferences
import com.bumptech.glide.d_2
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SubscriptionRepository @Inject constructor(
    private val remoteDataSource: SubscriptionApi,
    internal val userProfileRepository: UserProfileRepository,
    internal val localDataSource: SubscriptionPreferences,
    private val billingRepository: BillingRepository,
    internal val dispatcher: CoroutineDispatcher,
    private val analyticsService: AnalyticsTracker
) {

    companion object {
        /**
         * Equals 86,400,000 ms; an age exactly at this limit still counts as fresh because both
         * checks use <=.
         */
        private const val CACHE_EXPIRATION_MS = 24 * 60 * 60 * 1000 // 24 hours

        /**
         * Shared by every instance and written only by setSubscriptionStatus; once set,
         * getSubscriptionStatus returns it without consulting the profile.
         */
        @JvmField var currentStatus: SubscriptionBase? = null
    }

    /**
     * Replays the last status to each new collector, so a late subscriber receives the current
     * value at once.
     */
    val statusFlow = MutableSharedFlow<SubscriptionBase>(replay = 1)

    private var cachedPlans: SubscriptionProductsInfo? = null
    /**
     * Starts at 0, so a copy loaded only from preferences looks far older than a day and triggers
     * a fetch.
     */
    private var cachedPlansTime: Long = 0

    private var cachedSubscription: PremiumFeaturesInfo? = null
    /**
     * Same rule as cachedPlansTime: it stays 0 until a fetch succeeds in this instance.
     */
    private var cachedSubscriptionTime: Long = 0

    init {
        // Collects the profile stream in a scope created here; each successful emission carrying
        // subscriptionInfo updates the status, while failed results or a null info change nothing.
        CoroutineScope(dispatcher).launch {
            d_2.U(userProfileRepository.observeProfileState()).collect { result ->
                result.getOrNull()?.subscriptionInfo?.let { setSubscriptionStatus(it) }
            }
        }
    }

    suspend fun getSubscription(): PremiumFeaturesInfo {
        val cachedInfo =
            cachedSubscription ?: localDataSource.getSubscription().getOrNull()
        // Example: a copy fetched 23 hours ago is returned; one read from preferences, with the
        // time still 0, is not.
        if (cachedInfo != null &&
            System.currentTimeMillis() - cachedSubscriptionTime <= CACHE_EXPIRATION_MS
        ) {
            return cachedInfo
        }

        return try {
            fetchSubscription()
        } catch (e: Throwable) {
            // Preferences are read again here; when they hold nothing, getOrThrow surfaces that
            // read's failure and the fetch error is discarded.
            localDataSource.getSubscription().getOrThrow()
        }
    }

    suspend fun fetchSubscription(): PremiumFeaturesInfo {
        return remoteDataSource
            .fetchPlusSubscriptions()
            .let {
                // Features whose title is null or blank are dropped before conversion.
                PremiumFeaturesInfo(
                    title = it.title,
                    payButtonTitle = it.payButtonTitle,
                    id = it.id,
                    features = it.features
                        .filter { feature -> !feature.title.isNullOrBlank() }
                        .map { feature -> e_2.f0(feature) }
                )
            }
            .also { info ->
                cachedSubscription = info
                // Memory and time are set before the preferences write, so the in-memory copy is
                // already updated if saving throws.
                cachedSubscriptionTime = System.currentTimeMillis()
                localDataSource.saveSubscription(info)
            }
    }

    suspend fun getSubscriptionPlans(): SubscriptionProductsInfo {
        val cachedInfo =
            cachedPlans ?: localDataSource.getInfoPlan().getOrNull()
        // Same freshness rule as getSubscription, using the plans timestamp.
        if (cachedInfo != null &&
            System.currentTimeMillis() - cachedPlansTime <= CACHE_EXPIRATION_MS
        ) {
            return cachedInfo
        }

        return try {
            fetchPlans()
        } catch (e: Throwable) {
            // As with features, a failed fetch falls back to stored plans or rethrows the stored
            // read's failure.
            localDataSource.getInfoPlan().getOrThrow()
        }
    }

    /**
     * In [fetchPlans], we make two consecutive calls: one to fetch the active product from Google, and another to fetch our BE products.<br>
     * The active product from Google marks the product and the plan the user is subscribed to.
     */
    suspend fun fetchPlans(): SubscriptionProductsInfo = try {
        val profile = userProfileRepository.storedProfile()
        // A missing profile fails this check too, since null == false is false, so guests and
        // absent profiles both skip the billing call.
        check(profile?.isGuestUser == false) { "there is no activeSubscriptionProductId in guest mode" }
        billingRepository
            .fetchCustomerInfo(true)
            .activeSubscriptionProductId
    } catch (t: Throwable) {
        // if failed, don't block fetching products from BE
        AppServices.logger().errorWithThrowable(
            tag = "SubscriptionPlanRepo",
            message = "activeSubscriptionProductId: ${t.message}",
            throwable = t
        )
        // A null id lets the backend request still run; the matching below then compares each
        // product id with null.
        null
    }.let { googleActiveProductId ->
        remoteDataSource
            .fetchSubscriptions()
            .let { response ->
                SubscriptionProductsInfo(
                    title = response.title,
                    offeringId = response.offeringId,
                    products = response.products.map { product ->
                        SubscriptionProduct(
                            id = product.androidProductId,
                            isSubscribed = product.androidProductId == googleActiveProductId,
                            features = product.features.map { e_2.f0(it) },
                            telberiaFeatures = product.brandFeatures?.map { benefit -> e_2.f0(benefit) }
                        )
                    },
                    metadata = SubscriptionMetadata(
                        response.metadata.products.map { plan ->
                            val button = plan.button
                            // Uses the same id comparison as isSubscribed above, so products and
                            // metadata agree on the active plan.
                            ProductMetadata(
                                plan.androidProductId,
                                plan.androidProductId == googleActiveProductId,
                                a_2.c0(plan.title),
                                a_2.c0(plan.description),
                                plan.discount?.let { a_2.c0(it) },
                                Button(
                                    a_2.c0(button.guest),
                                    a_2.c0(button.nonSubscribed),
                                    button.freeTrialNonSubscribed?.let { a_2.c0(it) },
                                    a_2.c0(button.subscribed),
                                    a_2.c0(button.currentPackage)
                                )
                            )
                        }
                    )
                )
            }
            .also { info ->
                cachedPlans = info
                cachedPlansTime = System.currentTimeMillis()
                // Mirrors fetchSubscription: memory and time first, then preferences.
                localDataSource.saveInfoPlan(info)
            }
    }

    /**
     * Provides the current subscription status.
     */
    suspend fun getSubscriptionStatus(): SubscriptionBase {
        // A value set by any instance, or by the init collector, ends the lookup here.
        currentStatus?.let { return it }
        // fall back to the cached profile when the profile stream fails
        val profile = awaitUserProfile().getOrElse { userProfileRepository.loadCachedProfile() }
        // No profile from either the stream or the cache counts as a free plan.
        setSubscriptionStatus(profile?.subscriptionInfo ?: FreePlan())
        // Non-null because setSubscriptionStatus has just assigned it.
        return currentStatus!!
    }

    /**
     * Takes only the first profile result; an exception from the stream becomes a failed Result,
     * so callers pick their own fallback instead of catching.
     */
    @JvmName("awaitUserProfile")
    internal suspend fun awaitUserProfile(): Result<UserProfile?> =
        d_2.U(userProfileRepository.observeProfileState())
            .catch { emit(Result.failure(it)) }
            .first()

    internal fun setSubscriptionStatus(status: SubscriptionBase) {
        currentStatus = status
        // tryEmit does not suspend, which lets this plain function run from the collector and from
        // getSubscriptionStatus.
        statusFlow.tryEmit(status)
        // Any status other than FreePlan is reported as a subscriber.
        val subscriptionState =
            if (status is FreePlan) AnalyticsEventType.NON_SUBSCRIBER else AnalyticsEventType.SUBSCRIBER
        analyticsService.setUserProperty(
            UserProperty(
                "subscription_status",
                subscriptionState
            )
        )
    }
}
