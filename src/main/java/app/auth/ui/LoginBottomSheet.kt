package app.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telberia.podcast.R

/**
 * The multi-auth (NormeNo) sign-in sheet MainActivity shows under the tag "NormeNoDialogFragment":
 * a bottom sheet hosting the sign-in graph (auth_navigation, whose start is the multi-auth home
 * screen). The registration payload arrives in the arguments under "PAYLOAD".
 */
class LoginBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.authentication_dialog_fragment, container, false)
}
