/*
 * Gives one value on demand. With index 0 it finds the home screen's back stack entry through the
 * fragment. With any other index it returns the fragment itself.
 */
package app.screens

import com.bumptech.glide.f_2

import com.telberia.podcast.R
import com.telberia.podcast.modules.user.authentication.multi_auth.phone.presentation.PhoneAuthenticationFragment

class ViewProvider(
    val fragment: PhoneAuthenticationFragment,
    val index: Int
) : Function0<Any> {

    override fun invoke(): Any {
        if (index != 0) {
            return fragment
        }
        return f_2.K(fragment).getBackStackEntry(R.id.homeScreen)
    }
}
