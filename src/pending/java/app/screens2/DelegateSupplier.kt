/*
 * Supplies, on each call, a result chosen by kind. Kinds 0 and 8 build a factory with
 * ScreenComposables.createHiltViewModelFactory from the fragment's activity. Kinds 1, 3, 4, 5, 9
 * and else return the default factory of a lazily resolved owner, or the fragment's own default
 * factory if the owner has none. Kinds 2, 6 and 10 call into other objects and return Unit, and
 * kind 7 returns Dd.a_2.a0's result. The second constructor always sets kind 10.
 */
package app.screens2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.compose3.ScreenComposables
import com.telberia.podcast.modules.library.listen_later.presentation.EvraLioFragment
import com.telberia.podcast.modules.library.presentation.screen.LibraryFragment
import com.telberia.podcast.modules.user.authentication.otp_authentication.email.presentation.EmailFragment
import com.telberia.podcast.modules.user.authentication.otp_authentication.onboarding.presentation.ImportSubscriptionsFragment
import com.telberia.podcast.modules.user.authentication.otp_authentication.onboarding.presentation.RecommendedShowsFragment
import com.telberia.podcast.modules.user.authentication.otp_authentication.otp.presentation.OtpFragment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class DelegateSupplier : Lambda<Any>, () -> Any {
  val kind: Int

  val receiver: Any?

  val source: Any?

  constructor(
    kind: Int,
    receiver: Any?,
    source: Any?,
  ) : super(0) {
    this.kind = kind
    this.receiver = receiver
    this.source = source
  }

  /**
   * Sets the kind to 10, so invoke passes entry to the owner's e.
   */
  constructor(owner: z3.o, entry: z3.n_2, flag: Boolean) : super(0) {
    kind = 10
    receiver = owner
    source = entry
  }

  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(): Any = when (kind) {
    // The Lazy is resolved when invoke runs, not when the supplier is built.
    0 -> ScreenComposables.createHiltViewModelFactory(
      (receiver as EmailFragment).requireActivity(),
      ((source as Lazy<*>).value as z3.n_2).w,
    )

    // If the resolved owner does not implement HasDefaultViewModelProviderFactory, the as? cast
    // gives null and the fragment's own factory is returned.
    1 -> ((source as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)
      ?.defaultViewModelProviderFactory
      ?: (receiver as EmailFragment).defaultViewModelProviderFactory

    2 -> {
      (receiver as Od.n_2).q(source)
      Unit
    }

    3 -> ((source as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)
      ?.defaultViewModelProviderFactory
      ?: (receiver as EvraLioFragment).defaultViewModelProviderFactory

    4 -> ((source as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)
      ?.defaultViewModelProviderFactory
      ?: (receiver as ImportSubscriptionsFragment).defaultViewModelProviderFactory

    5 -> ((source as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)
      ?.defaultViewModelProviderFactory
      ?: (receiver as RecommendedShowsFragment).defaultViewModelProviderFactory

    6 -> {
      val localKey = E0.Z_2.a
      val stateIn = G0.f_2.i(
        source as overscroll.P,
        localKey,
      )
      (receiver as Ref.ObjectRef<Any?>).element = stateIn
      Unit
    }

    7 -> {
      val state = source as v.q0_2
      val density = G0.f_2.v(state).D
      val scrollOffset = state.A.j()
      val maxOffset: Float = state.B.j()
      (receiver as com.google.firebase.messaging.d_2).javaClass
      // Passes a third of the value read from state.B; e.g. 300f becomes 100f.
      Dd.a_2.a0(maxOffset * (1f / 3f))
    }

    8 -> ScreenComposables.createHiltViewModelFactory(
      (receiver as OtpFragment).requireActivity(),
      ((source as Lazy<*>).value as z3.n_2).w,
    )

    9 -> ((source as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)
      ?.defaultViewModelProviderFactory
      ?: (receiver as OtpFragment).defaultViewModelProviderFactory

    10 -> {
      val entry = source as z3.n_2
      (receiver as z3.o).e(entry)
      Unit
    }

    else -> ((source as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)
      ?.defaultViewModelProviderFactory
      ?: (receiver as LibraryFragment).defaultViewModelProviderFactory
  }
}
