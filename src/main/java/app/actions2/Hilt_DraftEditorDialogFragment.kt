package app.actions2

import app.premium2.Hilt_AllFeaturesFragment

/**
 * The base class Hilt generates for @AndroidEntryPoint DraftEditorDialogFragment (a DialogFragment): the same as the
 * all-features sheet's (the fragment's component, its context and inflater, and the Hilt view-model factory, so its
 * CommentsViewModel comes from the graph); the dialog has no injected members either.
 */
abstract class Hilt_DraftEditorDialogFragment : Hilt_AllFeaturesFragment()
