/*
 * For caseIndex 0, looks up a back stack entry by a fixed id on the object f_2.K returns for the
 * fragment; for any other index, returns the fragment itself.
 */
package normeno.home

import com.bumptech.glide.f_2
import com.telberia.podcast.modules.user.authentication.multi_auth.home.presentation.NormeNoHomeFragment

class HomeLazyProvider(
    val fragment: NormeNoHomeFragment,
    val caseIndex: Int,
) : () -> Any {
    override fun invoke(): Any = when (caseIndex) {
        0 -> f_2.K(fragment).getBackStackEntry(2131362431)

        else -> fragment
    }
}
