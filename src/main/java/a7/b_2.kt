package a7

/** The premium label's state (R8 name): whether the user holds a premium subscription. */
data class b_2(@JvmField val isPremiumUser: Boolean)
