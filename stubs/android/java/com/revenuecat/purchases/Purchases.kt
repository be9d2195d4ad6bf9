// Stand-in for RevenueCat's purchases SDK (the 7.x API the app calls is not served): only the members
// the app calls. There is no store and no RevenueCat server: every user is unpaid (no active
// subscription, no entitlement), the offerings are empty, and purchase() fails with STORE_PROBLEM.
// Only a test's own call may mark a product as bought: Purchases.setActiveSubscriptionForTest().
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import com.revenuecat.purchases.data.LogInResult
import com.revenuecat.purchases.interfaces.Callback
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.models.GoogleReplacementMode
import com.revenuecat.purchases.models.StoreProduct
import java.util.Date
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class Purchases private constructor(configuration: PurchasesConfiguration) {

    @Volatile
    var appUserID: String = configuration.appUserID ?: "\$RCAnonymousID:" + UUID.randomUUID().toString().replace("-", "")
        private set

    val isAnonymous: Boolean
        get() = appUserID.startsWith("\$RCAnonymousID:")

    @Volatile
    var updatedCustomerInfoListener: UpdatedCustomerInfoListener? = null

    /**
     * Attributes stay in this map and are never read or sent, whereas the real SDK syncs them to
     * RevenueCat's servers.
     */
    private val attributes = mutableMapOf<String, String?>()

    fun setEmail(email: String?) = synchronized(attributes) { attributes["\$email"] = email }

    fun setDisplayName(displayName: String?) = synchronized(attributes) { attributes["\$displayName"] = displayName }

    fun setAttributes(attributes: Map<String, String?>) = synchronized(this.attributes) { this.attributes.putAll(attributes) }

    fun getOfferings(callback: Callback<Offerings>) = callback.onReceived(testOfferings ?: Offerings(null, emptyMap()))

    /**
     * fetchPolicy is ignored; the real SDK uses it to choose between cached and fetched customer
     * info.
     */
    fun getCustomerInfo(fetchPolicy: CacheFetchPolicy, callback: Callback<CustomerInfo>) = callback.onReceived(customerInfo())

    fun logIn(newAppUserID: String, callback: Callback<LogInResult>) {
        // created is true whenever the ID differs from the current one, even for a user seen
        // before; in the real SDK it means the backend made a new user.
        val created = appUserID != newAppUserID
        appUserID = newAppUserID
        callback.onReceived(LogInResult(customerInfo(), created))
    }

    /** No store here: every purchase ends in STORE_PROBLEM (not cancelled by the user). */
    fun purchase(purchaseParams: PurchaseParams, callback: PurchaseCallback) {
        lastPurchaseForTest = purchaseParams
        callback.onError(PurchasesError(PurchasesErrorCode.StoreProblemError, "no store in this build"), false)
    }

    private fun customerInfo(): CustomerInfo {
        // Every marked product counts as active, even one whose expiration has passed; the real
        // SDK lists only unexpired subscriptions.
        val active = testSubscriptions[appUserID].orEmpty()
        return CustomerInfo(appUserID, active.keys, active)
    }

    companion object {
        @Volatile
        private var shared: Purchases? = null
        private val testSubscriptions = java.util.concurrent.ConcurrentHashMap<String, Map<String, Date?>>()
        @Volatile
        private var testOfferings: Offerings? = null

        @JvmStatic
        val isConfigured: Boolean
            get() = shared != null

        @JvmStatic
        val sharedInstance: Purchases
            get() = shared ?: throw UninitializedPropertyAccessException(
                "There is no singleton instance. Make sure you configure Purchases before trying to get the default instance."
            )

        /** For tests only: the parameters of the last purchase the app started (null = none since the last reset). */
        @Volatile
        @JvmStatic
        var lastPurchaseForTest: PurchaseParams? = null
            private set

        /** For tests only: forgets the subscriptions tests marked as bought and the last purchase. */
        @JvmStatic
        fun resetForTest() {
            testSubscriptions.clear()
            lastPurchaseForTest = null
        }

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases = Purchases(configuration).also { shared = it }

        /**
         * For tests only: the products the store sells, as RevenueCat's offerings (null = none). Listing a product
         * buys nothing: purchase() still fails. The app never calls this.
         */
        @JvmStatic
        fun setOfferingsForTest(offerings: Offerings?) {
            testOfferings = offerings
        }

        /**
         * For tests only: the given user owns the given subscription (expiring at [expiration], null =
         * never) from now on; listeners get the new customer info. The app never calls this.
         */
        @JvmStatic
        fun setActiveSubscriptionForTest(appUserID: String, productId: String, expiration: Date?) {
            testSubscriptions[appUserID] = testSubscriptions[appUserID].orEmpty() + (productId to expiration)
            val p = shared ?: return
            if (p.appUserID == appUserID) p.updatedCustomerInfoListener?.onReceived(p.customerInfo())
        }
    }
}

class PurchasesConfiguration private constructor(val context: Context, val apiKey: String, val appUserID: String?) {
    class Builder(private val context: Context, private val apiKey: String) {
        private var appUserID: String? = null
        fun appUserID(appUserID: String?): Builder = apply { this.appUserID = appUserID }
        fun build(): PurchasesConfiguration = PurchasesConfiguration(context, apiKey, appUserID)
    }
}

class PurchaseParams private constructor(val activity: Activity, val product: StoreProduct, val oldProductId: String?, val replacementMode: GoogleReplacementMode?) {
    class Builder(private val activity: Activity, private val storeProduct: StoreProduct) {
        private var oldProductId: String? = null
        private var replacementMode: GoogleReplacementMode? = null
        fun oldProductId(oldProductId: String): Builder = apply { this.oldProductId = oldProductId }
        fun googleReplacementMode(mode: GoogleReplacementMode): Builder = apply { replacementMode = mode }
        fun build(): PurchaseParams = PurchaseParams(activity, storeProduct, oldProductId, replacementMode)
    }
}

enum class CacheFetchPolicy { CACHE_ONLY, FETCH_CURRENT, NOT_STALE_CACHED_OR_CURRENT, CACHED_OR_FETCHED }

enum class ProductType { SUBS, INAPP, UNKNOWN }

class CustomerInfo(
    val originalAppUserId: String,
    val activeSubscriptions: Set<String>,
    val allExpirationDatesByProduct: Map<String, Date?>
) {
    /**
     * Empty even for a user with a subscription marked by setActiveSubscriptionForTest, while the
     * real SDK maps products to entitlements set up on the dashboard.
     */
    val entitlements: EntitlementInfos = EntitlementInfos(emptyMap())

    override fun toString(): String =
        "CustomerInfo(originalAppUserId=$originalAppUserId, activeSubscriptions=$activeSubscriptions)"
}

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo>
        get() = all.filterValues { it.isActive }

    operator fun get(key: String): EntitlementInfo? = all[key]
}

class EntitlementInfo(val identifier: String, val isActive: Boolean, val productIdentifier: String)

class Offerings(val current: Offering?, val all: Map<String, Offering>) {
    fun getOffering(identifier: String): Offering? = all[identifier]
    operator fun get(identifier: String): Offering? = all[identifier]
}

class Offering(val identifier: String, val availablePackages: List<Package>) {
    val monthly: Package? get() = availablePackages.firstOrNull { it.identifier == "\$rc_monthly" }
    val annual: Package? get() = availablePackages.firstOrNull { it.identifier == "\$rc_annual" }
}

class Package(val identifier: String, val product: StoreProduct)

enum class PurchasesErrorCode { UnknownError, PurchaseCancelledError, StoreProblemError, PurchaseNotAllowedError, NetworkError, ConfigurationError, ProductAlreadyPurchasedError }

class PurchasesError(val code: PurchasesErrorCode, val underlyingErrorMessage: String? = null) {
    /**
     * The real PurchasesError gives the code's readable description here, not the enum name.
     */
    val message: String get() = code.name
    override fun toString(): String = "PurchasesError(code=$code, underlyingErrorMessage=$underlyingErrorMessage)"
}

class PurchasesException(val error: PurchasesError) : Exception(error.underlyingErrorMessage ?: error.message)

private fun <T> callback(onValue: (T) -> Unit, onFail: (PurchasesError) -> Unit) = object : Callback<T> {
    override fun onReceived(value: T) = onValue(value)
    override fun onError(error: PurchasesError) = onFail(error)
}

suspend fun Purchases.awaitOfferings(): Offerings = suspendCoroutine { c ->
    getOfferings(callback({ c.resume(it) }, { c.resumeWithException(PurchasesException(it)) }))
}

suspend fun Purchases.awaitCustomerInfo(fetchPolicy: CacheFetchPolicy = CacheFetchPolicy.CACHED_OR_FETCHED): CustomerInfo =
    suspendCoroutine { c -> getCustomerInfo(fetchPolicy, callback({ c.resume(it) }, { c.resumeWithException(PurchasesException(it)) })) }

suspend fun Purchases.awaitLogIn(appUserID: String): LogInResult = suspendCoroutine { c ->
    logIn(appUserID, callback({ c.resume(it) }, { c.resumeWithException(PurchasesException(it)) }))
}
