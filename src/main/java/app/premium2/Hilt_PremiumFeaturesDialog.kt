package app.premium2

/**
 * The base class Hilt generates for @AndroidEntryPoint PremiumFeaturesDialog: the same as the all-features
 * sheet's (the fragment's component, its context and inflater, and the Hilt view-model factory); the dialog has
 * no injected members either.
 */
abstract class Hilt_PremiumFeaturesDialog : Hilt_AllFeaturesFragment()
