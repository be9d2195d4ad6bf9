package app.playback2

import app.premium2.Hilt_AllFeaturesFragment

/**
 * The base class Hilt generates for @AndroidEntryPoint MiniPlayerDialogFragment: the same as the all-features
 * sheet's (the fragment's component, its context and inflater, and the Hilt view-model factory); the sheet has
 * no injected members either.
 */
abstract class Hilt_MiniPlayerDialogFragment : Hilt_AllFeaturesFragment()
