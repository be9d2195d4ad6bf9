/*
 * Names SavedStateRegistryOwner, the type h_2's tag lookup casts view tags to.
 */
package N3

typealias g_2 = androidx.savedstate.SavedStateRegistryOwner
