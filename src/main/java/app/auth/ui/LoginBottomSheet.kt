package app.auth.ui

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telberia.podcast.R

/**
 * The multi-auth (NormeNo) sign-in sheet MainActivity shows under the tag "NormeNoDialogFragment":
 * a bottom sheet hosting the sign-in graph (auth_navigation) from its multi-auth graph, whose start is
 * the multi-auth home screen (the email-step start belongs to AuthenticationDialogFragment). The
 * registration payload arrives in the arguments under "PAYLOAD".
 */
class LoginBottomSheet : BottomSheetDialogFragment() {
    /** Back steps back within the sign-in (as the email dialog's BackKeyListener does on its code step); on the home it closes the sheet. */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        // opened whole, as the email dialog shows its step (a sideways phone's collapsed sheet showed only the language switch)
        (this as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        setOnKeyListener { _, keyCode, event ->
            val auth = (childFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment?)?.navController
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && auth?.currentDestination?.id != R.id.homeScreen && auth?.popBackStack() == true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(requireContext()).apply { id = R.id.navHostFragment }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A recreated sheet (a rotation) has its host back with its back stack, but not the graph set here.
        val host = childFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment? ?: NavHostFragment()
        if (savedInstanceState == null) childFragmentManager.beginTransaction().replace(R.id.navHostFragment, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.xml.auth_navigation)
        graph.setStartDestination(R.id.multi_auth_nav_graph)
        host.navController.graph = graph
    }
}
