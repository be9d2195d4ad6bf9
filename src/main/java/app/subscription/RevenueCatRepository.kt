/*
 * Wraps the RevenueCat Purchases SDK as the app's BillingRepository. The shared Purchases instance
 * is configured lazily with the cached user profile, and the user is logged in with name, email
 * and handle attached. Customer info is fetched remotely, with the SDK cache as fallback, kept in
 * customerInfo and mapped to CustomerSubscription; observeCustomerInfo streams SDK updates and
 * re-syncs the login on each one. Offerings are searched for products, for free-trial options and
 * for the Google replacement mode of a plan change. Apart from closeSession and initialize, SDK
 * access goes through getPurchases, which configures on demand, so callers only need a cached
 * profile to exist.
 */
package app.subscription

import Md.y_2
import Td.d_2
import app.json.UserProfile
import android.content.Context
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.awaitCustomerInfo
import com.revenuecat.purchases.awaitLogIn
import com.revenuecat.purchases.awaitOfferings
import com.revenuecat.purchases.data.LogInResult
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.models.GoogleReplacementMode
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.SubscriptionOption
import app.feature.runSuspendCatching
import app.analytics.CrashBackend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel
import app.storage.SubscriptionPreferences
import app.device.UserProfileRepository
import app.services.AppServices
import app.home.request.BillingRepository
import app.home.request.CustomerSubscription
import app.home.request.PlanPeriod
import app.feature.DateExtensions

/**
 * Holds session state shared by its members and the repository's extension files: the cached
 * customerInfo, the initializing flag, the coroutine scope for background refreshes, registered
 * listeners and the pending purchase callback.
 */
internal class RevenueCatRepository(
    private val applicationContext: Context,
    internal val dataStore: SubscriptionPreferences,
    private val repositoryScope: y_2,
    dispatcher: d_2,
    internal val userProfileRepository: UserProfileRepository,
    private val crashReportingService: CrashBackend
) : BillingRepository {

    companion object {
        /**
         * Log tag used by every logger call in this class and by the crash reporter messages.
         */
        private const val TAG = "RevenueCatRepo"
        /**
         * SDK key handed to PurchasesConfiguration in initialize.
         */
        private const val REVENUCAT_API_KEY = "<REVENUECAT_PUBLIC_API_KEY>"

        /** The repository's suspend members in the static form (repository first) that their Java continuations call. */
        @JvmStatic suspend fun convertAnonymousUser(repository: RevenueCatRepository, customerInfo: CustomerInfo) =
            repository.convertAnonymousUser(customerInfo)
        @JvmStatic suspend fun getStoreProductsByOfferId(repository: RevenueCatRepository, offeringId: String) =
            repository.getStoreProductsByOfferId(offeringId)
        @JvmStatic suspend fun getReplacementMode(repository: RevenueCatRepository, currentSubscriptionId: String, newSubscriptionId: String) =
            repository.getReplacementMode(currentSubscriptionId, newSubscriptionId)
    }

    /**
     * Created lazily by getScope; closeSession cancels and clears it, and getScope builds a fresh
     * one whenever it is null or no longer active.
     */
    internal var scope: CoroutineScope? = null

    /** The crash reporting service, under the name the repository's extension files use. */
    internal val crashReporter: CrashBackend get() = crashReportingService

    /**
     * Last CustomerInfo stored by loadCustomerInfo; null until the first load, after which
     * returnCustomerInfo answers from it when not forced.
     */
    internal var customerInfo: CustomerInfo? = null
    /**
     * Starts true so the first getPurchases call on this instance runs initialize even when
     * Purchases is already configured; initialize resets it as its first step, so the getPurchases
     * calls made inside initialize do not re-enter it.
     */
    private var initializing = true

    internal val storeProductCache = mutableMapOf<String, StoreProduct>()

    /** Customer-info callbacks registered by screens; the main screen drops them when it goes away. */
    internal val listeners = mutableListOf<UpdatedCustomerInfoListener>()

    /** The callback waiting for the purchase in progress; null when none. */
    internal var pendingCallback: (suspend (CustomerSubscription?) -> Unit)? = null

    /** True once closeSession has run. */
    internal var isReleased = false

    /**
     * Ends the RevenueCat session of this repository: the shared instance stops calling back and
     * the repository's scope is cancelled (a later getPurchases starts a new one).
     */
    internal suspend fun closeSession() {
        AppServices.logger().debug(TAG, "closeSession: called")
        if (Purchases.isConfigured) {
            // Guarded by isConfigured because sharedInstance can only be used after
            // Purchases.configure.
            Purchases.sharedInstance.updatedCustomerInfoListener = null
        }
        isReleased = true
        // The field is cleared before cancelling, so any later getScope call builds a new scope
        // instead of finding the cancelled one.
        val current = scope
        scope = null
        current?.cancel()
    }

    /**
     * onStart is applied last, so the initial returnCustomerInfo value goes straight to the
     * collector, bypassing onEach and catch; only SDK updates pass through onEach, which calls
     * logInUser for each, and catch records an upstream failure and ends the flow without
     * rethrowing.
     */
    override fun observeCustomerInfo(onCustomerInfoUpdated: suspend (CustomerSubscription?) -> Unit): Flow<CustomerSubscription?> =
        callbackFlow<CustomerSubscription?> {
            val purchases = getPurchases()
            // The shared instance holds a single listener, so this replaces any earlier one; each
            // update is launched in the producer scope so the suspend callback can run before the
            // value is sent, and awaitClose clears the listener when collection stops.
            purchases.updatedCustomerInfoListener = UpdatedCustomerInfoListener { customerInfo ->
                launch {
                    val subscriptionInfo = customerInfo.toSubscriptionInfo()
                    onCustomerInfoUpdated(subscriptionInfo)
                    trySend(subscriptionInfo)
                }
            }

            awaitClose {
                purchases.updatedCustomerInfoListener = null
            }
        }
            .onEach {
                logInUser()
            }
            .catch { exception ->
                crashReportingService.recordException(exception)
            }
            .onStart {
                emit(returnCustomerInfo(force = false))
            }

    /**
     * force always waits for a fresh load. Otherwise a cached value is returned at once while a
     * refresh runs on getScope, whose SupervisorJob keeps one failed refresh from cancelling the
     * scope for later ones.
     */
    override suspend fun returnCustomerInfo(force: Boolean): CustomerSubscription {
        if (force) {
            return loadCustomerInfo().toSubscriptionInfo()
        }
        val cachedCustomerInfo = customerInfo
        if (cachedCustomerInfo != null) {
            // Answer from the cache and refresh it in the background
            getScope().launch {
                loadCustomerInfo()
            }
            return cachedCustomerInfo.toSubscriptionInfo()
        }
        // With an empty cache the caller waits, and loadCustomerInfo fills the cache for the next
        // call.
        return loadCustomerInfo().toSubscriptionInfo()
    }

    override suspend fun hasFreeTrialOffer(packageId: String): Boolean {
        AppServices.logger().debug(TAG, "isUserEligibleToFreeTrial: called")
        // getFreeTrialOption returns null rather than throwing when offerings fail to load, so
        // that case reports false.
        val result = getFreeTrialOption(packageId) != null

        AppServices.logger().debug(TAG, "hasFreeTrial: $result")

        return result
    }

    /** The store products of an offering, under the name the subscription lookups call. */
    internal suspend fun getStoreProductsByOfferId(offeringId: String): List<StoreProduct> =
        getProductsByOfferId(offeringId)

    /**
     * An unknown offeringId falls back to the current offering; if neither exists, error() inside
     * runCatching is logged and rethrown by getOrThrow as IllegalStateException.
     */
    private suspend fun getProductsByOfferId(offeringId: String): List<StoreProduct> {
        AppServices.logger().debug(TAG, "getStoreProduct via offerId: called")

        val result = runCatching {
            val offerings = getPurchases().awaitOfferings()
            val offering = offerings.getOffering(offeringId) ?: offerings.current
            val monthlyProducts = offering?.availablePackages
                ?.map { it.product }

            monthlyProducts
                ?: error("there is no products associated with offerId: $offeringId")
        }
        result.exceptionOrNull()?.also { exception ->
            exception.printStackTrace()
            AppServices.logger().warnWithThrowable(
                tag = TAG,
                message = "getStoreProducts via offerId error",
                throwable = exception
            )
        }
        return result.getOrThrow()
    }

    /**
     * Requires a cached profile, since the !! throws when loadCachedProfile returns null. The
     * profile id becomes the SDK's appUserID, then attributes are set and the user is logged in; a
     * login failure stays inside the returned Result and is not rethrown.
     */
    override suspend fun initialize() {
        initializing = false
        AppServices.logger().debug(TAG, "initialize: called")

        val userProfile = userProfileRepository.loadCachedProfile()!!
        val appUserId = userProfile.id
        Purchases.configure(
            PurchasesConfiguration.Builder(applicationContext, REVENUCAT_API_KEY)
                .appUserID(appUserId)
                .build()
        )
        setUserData(userProfile)
        syncLogIn(appUserId)

        AppServices.logger().debug(TAG, "initialize: Billing for user =$appUserId")
    }

    /**
     * The display name joins name and lastName with one space, so "A" and "B" give "A B"; a null
     * userHandle is sent as an empty string attribute.
     */
    suspend fun setUserData(userProfile: UserProfile) {
        AppServices.logger().debug(TAG, "setUserData: called")
        with(getPurchases()) {
            val userName = userProfile.name + " " + userProfile.lastName
            setEmail(userProfile.email)
            setDisplayName(userName)
            val attributes = mapOf(
                "userHandle" to (userProfile.userHandle ?: "")
            )
            setAttributes(attributes)
        }
    }

    /**
     * Fixes the JVM name to plain syncLogIn, which internal visibility would otherwise mangle.
     * Failures come back in the Result instead of being thrown.
     */
    @JvmName("syncLogIn")
    internal suspend fun syncLogIn(appUserId: String): Result<LogInResult> {
        val result = runCatching {
            getPurchases().awaitLogIn(appUserId)
        }
        AppServices.logger().debug(TAG, "syncLogIn: called")
        return result
    }

    override suspend fun logInUser() {
        AppServices.logger().debug(TAG, "logInUser: called")

        // Reads the id from localDS's snapshot, not from the cached profile that initialize uses.
        val userProfile = userProfileRepository.localDS.loadSnapshot()
        val result = syncLogIn(
            appUserId = userProfile.id
        )
        // Purchases was not configured yet, so set it up again
        when (result.exceptionOrNull()) {
            is UninitializedPropertyAccessException -> initialize()
        }
    }

    /**
     * The annual package is searched before the monthly one, and within a package the first option
     * with a freePhase wins. For example, annual options [base, trial] return trial, and an annual
     * package without a free phase falls through to the monthly one. An unknown id falls back to
     * the current offering, and failed offerings give null.
     */
    suspend fun getFreeTrialOption(offeringId: String): SubscriptionOption? {
        AppServices.logger().debug(TAG, "getFreeTrial: called")

        val offeringsResult = runCatching {
            getPurchases().awaitOfferings()
        }
        offeringsResult.exceptionOrNull()?.also { exception ->
            AppServices.logger().warnWithThrowable(
                tag = TAG,
                message = "getFreeTrial",
                throwable = exception
            )
        }
        val offerings = offeringsResult.getOrNull()

        val offering = offerings?.get(offeringId) ?: offerings?.current
        val offeringsPackageMonth = offering?.monthly
        val offeringPackageYear = offering?.annual

        offeringPackageYear
            ?.product
            ?.subscriptionOptions
            ?.firstOrNull {
                it.freePhase != null
            }
            ?.also {
                // This return leaves getFreeTrialOption itself, not just the also block.
                return it
            }

        offeringsPackageMonth?.product?.subscriptionOptions?.firstOrNull {
            it.freePhase != null
        }?.also {
            return it
        }

        return null
    }

    /**
     * Takes the first expiration date and the first active subscription independently; empty
     * collections give null fields.
     */
    fun CustomerInfo.toSubscriptionInfo(): CustomerSubscription {
        val expirationDate = allExpirationDatesByProduct.values.firstOrNull()
        val productId = activeSubscriptions.firstOrNull()
        return CustomerSubscription(
            productId, expirationDate
        )
    }

    /**
     * The first call on this instance, or any call while the SDK is unconfigured, runs initialize
     * before the shared instance is returned.
     */
    suspend fun getPurchases(): Purchases {
        if (!Purchases.isConfigured || initializing) {
            initialize()
        }
        return Purchases.sharedInstance
    }

    internal fun getSubscriptionPricePeriod(
        subscriptionOption: SubscriptionOption,
    ): PlanPeriod {
        AppServices.logger().debug(TAG, "getSubscriptionPricePeriod: called")
        // Only a billing period of exactly 1.0 month counts as monthly; a null period, or for
        // example 3 months, yields YEARLY.
        return if (subscriptionOption.billingPeriod?.valueInMonths == 1.0) {
            PlanPeriod.MONTHLY
        } else {
            PlanPeriod.YEARLY
        }
    }

    /**
     * Returns the first match in getStoreProducts' order and throws IllegalStateException when
     * there is none.
     */
    suspend fun getStoreProduct(
        productId: String,
        storeProductType: ProductType
    ): StoreProduct {
        AppServices.logger().debug(TAG, "getStoreProduct via productId: called")
        return getStoreProducts(
            productIds = listOf(productId),
            storeProductType
        ).firstOrNull()
            ?: error("there is no product with productId: $productId")
    }

    /**
     * Walks the packages of every offering and keeps products whose sku equals one of productIds
     * and whose type matches; a product listed in several offerings appears once per offering.
     * Failures are logged and rethrown.
     */
    suspend fun getStoreProducts(
        productIds: List<String>,
        type: ProductType
    ): List<StoreProduct> {
        AppServices.logger().debug(TAG, "getStoreProduct via productIds: called")
        val result = runCatching {
            getPurchases().awaitOfferings().all
                .asSequence()
                .map { (_, offering) ->
                    offering.availablePackages
                }
                .flatten()
                .map {
                    it.product
                }
                .filter { product ->
                    productIds.any {
                        (it == product.sku)
                    }
                }
                .filter {
                    (type == it.type)
                }
                .toList()
        }
        result.exceptionOrNull()?.also { exception ->
            exception.printStackTrace()
            AppServices.logger().warnWithThrowable(
                tag = TAG,
                message = "getStoreProducts error via productIds",
                throwable = exception
            )
        }
        return result.getOrThrow()
    }

    private fun getScope(): CoroutineScope {
        scope?.let {
            if (it.isActive) return it
        }
        return CoroutineScope(Dispatchers.Main + SupervisorJob()).also {
            scope = it
        }
    }

    /**
     * A failed remote fetch is logged and replaced by the SDK's cached info. The cache-only fetch
     * runs on every call and is not wrapped, so its failure propagates to the caller.
     */
    suspend fun loadCustomerInfo(): CustomerInfo {
        val purchases = getPurchases()
        val remoteCustomerInfoResult = runCatching {
            purchases.awaitCustomerInfo(CacheFetchPolicy.FETCH_CURRENT)
        }
        remoteCustomerInfoResult.exceptionOrNull()?.also {
            AppServices.logger().errorWithThrowable(
                tag = TAG,
                message = it.message ?: "",
                throwable = it
            )
        }
        val remoteCustomerInfo = remoteCustomerInfoResult.getOrNull()

        AppServices.logger().debug(TAG, "remoteCustomerInfo: $remoteCustomerInfo")

        val cachedCustomerInfo = purchases.awaitCustomerInfo(CacheFetchPolicy.CACHE_ONLY)

        AppServices.logger().debug(TAG, "cachedCustomerInfo: $cachedCustomerInfo")

        val customerInfo = remoteCustomerInfo ?: cachedCustomerInfo

        AppServices.logger().debug(TAG, "customerInfo: $customerInfo")

        val subscriptions = customerInfo.activeSubscriptions
        // The formatted expiration date and entitlements are built only for the debug message
        // below.
        val dates = customerInfo
            .allExpirationDatesByProduct
            .values
            .firstOrNull()
            ?.let {
                DateExtensions.formatRelativeOrDate("dd MMM", it)
            }
        val entitlements = customerInfo.entitlements
        val entitlementsActive = entitlements.active
        val message =
            "getEntitlements: subscriptions = $subscriptions, " +
                    "expiration_dates $dates, entiltiments: $entitlementsActive"

        AppServices.logger().debug(TAG, message)

        // Stored so returnCustomerInfo can answer later calls from this value.
        this@RevenueCatRepository.customerInfo = customerInfo
        return customerInfo
    }

    /**
     * Logs in only when the SDK reports an anonymous user; failures are logged and recorded with
     * the crash reporter, never thrown.
     */
    private suspend fun convertAnonymousUser(customerInfo: CustomerInfo) {
        runSuspendCatching {
            if (getPurchases().isAnonymous) {
                logInUser()
            }
        }.exceptionOrNull()?.also {
            crashReportingService.log(
                TAG, "Failed to convert anonymous user: ${it.message}"
            )
            crashReportingService.recordException(it)
        }
    }

    /**
     * Equal ids give null. Otherwise the current subscription is looked up as SUBS, which throws
     * if absent, and its default offer's period decides: monthly gives WITHOUT_PRORATION and
     * yearly gives CHARGE_FULL_PRICE. A product without a default offer gives null, and
     * newSubscriptionId is only compared for equality.
     */
    internal suspend fun getReplacementMode(
        currentSubscriptionId: String,
        newSubscriptionId: String
    ): GoogleReplacementMode? {
        AppServices.logger().debug(
            TAG,
            "getProperPurchaseReplacementMode: called"
        )
        return if (currentSubscriptionId == newSubscriptionId) {
            null
        } else getStoreProduct(currentSubscriptionId, ProductType.SUBS).let {
            it.subscriptionOptions?.defaultOffer?.let { option ->
                when (getSubscriptionPricePeriod(option)) {
                    PlanPeriod.MONTHLY -> GoogleReplacementMode.WITHOUT_PRORATION
                    PlanPeriod.YEARLY -> GoogleReplacementMode.CHARGE_FULL_PRICE
                    else -> null
                }
            }
        }
    }

    /** Whether the offering has a free-trial option, under the name the premium screen's loads call. */
    suspend fun hasFreeTrial(offeringId: String): Boolean = hasFreeTrialOffer(offeringId)
}
