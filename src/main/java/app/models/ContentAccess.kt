package app.models

/**
 * What a user needs to open a locked item (its info's access): a premium subscription, a signed-in
 * account, or a purchase of the item (any purchase variant; [productId] names it when known).
 */
sealed class ContentAccess

object PremiumAccess : ContentAccess()

object LoginAccess : ContentAccess()

open class PurchaseAccess(val productId: String? = null) : ContentAccess()
