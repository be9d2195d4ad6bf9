package base

import androidx.fragment.app.Fragment

/**
 * Base of the app's Compose-hosting fragments (History 18, Downloads 16, SubscribedUsersFavorites 23,
 * ChangePassword 20, ExploreSnippets 5): screenId numbers the screen; the content comes from
 * each subclass's onCreateView.
 */
abstract class BaseFragment(val screenId: Int) : Fragment()
