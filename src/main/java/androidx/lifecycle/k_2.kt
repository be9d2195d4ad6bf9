package androidx.lifecycle

/** HasDefaultViewModelProviderFactory (R8 name): callers test `owner is k_2` and read defaultViewModelCreationExtras. */
typealias k_2 = HasDefaultViewModelProviderFactory
