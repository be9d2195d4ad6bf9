/*
 * With kind 0, calls getBackStackEntry with a fixed id on what K returns for the fragment; with
 * any other kind, returns the fragment itself.
 */
package app.screens2

import com.telberia.podcast.modules.user.authentication.otp_authentication.email.presentation.EmailFragment
import kotlin.jvm.internal.Lambda

class EmailFragmentSupplier(
  val fragment: EmailFragment,
  val kind: Int,
) : Lambda<Any>(0), () -> Any {
  override operator fun invoke(): Any = when (kind) {
    0 -> com.bumptech.glide.f_2.K(fragment).getBackStackEntry(2131362097)

    else -> fragment
  }
}
