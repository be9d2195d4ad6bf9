/*
 * Supplies the lazily computed values of AuthenticationDialogFragment, picked by kind. Kind 0
 * gives the NavController of the child NavHostFragment, kind 1 gives the registration payload from
 * the fragment arguments, and kind 2 gives a LanguageSettingsViewModel scoped to the appNavigation
 * graph entry. Any other kind dismisses the dialog. The fragment wraps kinds 0, 1 and 2 in lazy
 * properties, so each of those bodies runs at most once per fragment instance.
 */
package authentication.dialog

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.auth.ui.PayloadBundles
import com.telberia.podcast.R
import com.telberia.podcast.modules.user.authentication.domain.RegistrationBroadcastPayload

internal class AuthDialogLambda(
    private val owner: AuthenticationDialogFragment,
    private val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            // The cast fails when the child fragment manager holds no fragment with id
            // navHostFragment, so this must run only after the nav host exists.
            0 -> return (owner.childFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
            1 -> {
                val fragment: Fragment = owner
                // API 33 and up reads the bundle through PayloadBundles, and older versions use
                // getSerializable with the key PAYLOAD. With no arguments, both paths give null.
                return if (Build.VERSION.SDK_INT >= 33) {
                    fragment.arguments?.let { PayloadBundles.readPayload(it) as RegistrationBroadcastPayload? }
                } else {
                    fragment.arguments?.getSerializable("PAYLOAD") as RegistrationBroadcastPayload?
                }
            }
            2 -> {
                val navEntry = (owner.navHost.value as z3.F_2).k(R.id.appNavigation)
                val factory = owner.vmFactory
                val provider = androidx.media3.session.l0_2(
                    navEntry.viewModelStore,
                    factory,
                    navEntry.defaultViewModelCreationExtras
                )
                val modelClass = LanguageSettingsViewModel::class
                val canonicalName = androidx.appcompat.app.a_2.O(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key joins the ViewModelProvider default-key prefix with the canonical class
                // name, so any other default-key lookup of this class on the same graph entry
                // returns the same instance.
                return provider.z(
                    modelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".plus(canonicalName)
                ) as LanguageSettingsViewModel
            }
            else -> {
                // Returns Unit so the Any? result type still holds after dismissing.
                owner.dismiss()
                return Unit
            }
        }
    }
}
