/*
 * Runs one small operation, selected by caseIndex, on a target that is not typed. Most cases cast
 * the target to a provider type, invoke it and cast the result to i0_2. Other cases map
 * certificates, refresh theme colours, scan a state map, resolve a coroutine context, advance an
 * index or run a click handler. If caseIndex and target do not match, the casts throw
 * ClassCastException when invoke runs. Cases 24, 26 and 28 expect another HomeDelegateSupplier and
 * return that supplier's result.
 */
package normeno.home

import androidx.lifecycle.i0_2
import click.ClickHandler
import com.telberia.podcast.modules.library.listen_later.presentation.EvraLioFragment
import com.telberia.podcast.modules.user.authentication.otp_authentication.onboarding.presentation.ImportSubscriptionsFragment
import com.telberia.podcast.modules.user.authentication.otp_authentication.onboarding.presentation.RecommendedShowsFragment
import compose.ComposeLambda
import compose.ThemeColors
import connection.HandshakeHolder
import context.CoroutineContexts
import app.screens2.EmailFragmentSupplier
import app.episode.EpisodeDetailsFragmentProvider
import java.security.cert.X509Certificate
import kotlinx.coroutines.CoroutineScope
import auth.otp.OtpViewProvider
import owners.FragmentProvider
import owners.FragmentProvider as FragmentProvider2
import app.playback2.RequireActivityProvider
import shared.ViewModelOwnerProvider
import state.IndexState
import store.StoreOwnerProvider
import app.screens.ViewProvider

class HomeDelegateSupplier(
    val target: Any,
    val caseIndex: Int
) : () -> Any {

    override fun invoke(): Any = when (caseIndex) {

        0 -> (target as HomeLazyProvider)() as i0_2

        // The !! throws when certificateHolder is null, and the cast inside map throws on the
        // first element that is not an X509Certificate.
        1 -> ((target as HandshakeHolder).certificateHolder!!.certificates() as Iterable<*>)
            .map { it as X509Certificate }
        2 -> (target as OtpViewProvider)() as i0_2

        3 -> (target as FragmentProvider2)() as i0_2
        4 -> (target as FragmentProvider2)() as i0_2
        5 -> (target as FragmentProvider)() as i0_2
        6 -> (target as FragmentProvider2)() as i0_2

        7 -> (target as RequireActivityProvider)() as i0_2
        8 -> (target as RequireActivityProvider)() as i0_2

        9 -> (target as ViewProvider)() as i0_2

        10 -> (target as ViewModelOwnerProvider)() as i0_2
        11 -> (target as ViewModelOwnerProvider)() as i0_2

        12 -> (target as EpisodeDetailsFragmentProvider)() as i0_2
        13 -> (target as EpisodeDetailsFragmentProvider)() as i0_2
        14 -> (target as EpisodeDetailsFragmentProvider)() as i0_2
        15 -> kotlin.jvm.internal.iterator(target as Array<Any?>)

        16 -> (target as StoreOwnerProvider)() as i0_2
        17 -> (target as StoreOwnerProvider)() as i0_2

        18 -> (target as EmailFragmentSupplier)() as i0_2

        19 -> (target as ThemeColors).refresh()

        20 -> {
            val map = (target as ComposeLambda).stateMap
            val values = map.values
            val metadata = map.metadata
            // Metadata holds one Long per group of eight slots, and lastIndex is the final group
            // to scan. If metadata has fewer than two entries, the scan does not run.
            val lastIndex = metadata.size - 2
            // Walks the occupied slots of the map and stops at the first value whose check succeeds.
            if (lastIndex >= 0) {
                var group = 0
                scan@ while (true) {
                    var slots = metadata[group]
                    // The constant keeps only bit 7 of each of the eight bytes. The test is false
                    // only when every byte in the group marks an empty or deleted slot, so such
                    // groups are skipped.
                    if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                        // For a group before lastIndex, group - lastIndex is negative and its
                        // inverse shifts down to 0, giving 8 slots. When group equals lastIndex,
                        // the inverse of 0 is -1, which shifts down to 1, giving 7 slots.
                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                        for (slot in 0 until count) {
                            // A metadata byte below 128 has its high bit clear, which marks an
                            // occupied slot.
                            if ((slots and 0xffL) < 128L) {
                                // For example, group 2, slot 5 gives index 21.
                                val index = (group shl 3) + slot
                                if ((values[index] as ThemeColors).isComplete()) {
                                    break@scan
                                }
                            }
                            // Shifting by 8 bits brings the next slot's metadata byte into the low
                            // byte.
                            slots = slots shr 8
                        }
                        // Only the last group scans fewer than 8 slots, so this ends the outer
                        // loop after it.
                        if (count != 8) {
                            break
                        }
                    }
                    if (group == lastIndex) {
                        break
                    }
                    group++
                }
            }
            Unit
        }

        21 -> CoroutineContexts.resolve((target as CoroutineScope).coroutineContext)

        22 -> {
            val indexState = target as IndexState
            val current = indexState.current
            // The counter moves only while it equals this index. With index 3 and current 3,
            // current becomes 4; a second call then leaves it at 4.
            if (indexState.index == current.intValue) {
                current.intValue = current.intValue + 1
            }
            Unit
        }

        // Cases 23, 25 and 27 return the target itself, after checking its type with the cast.
        23 -> (target as EvraLioFragment)
        24 -> (target as HomeDelegateSupplier).invoke() as i0_2


        25 -> (target as ImportSubscriptionsFragment)
        26 -> (target as HomeDelegateSupplier).invoke() as i0_2

        27 -> (target as RecommendedShowsFragment)
        28 -> (target as HomeDelegateSupplier).invoke() as i0_2

        else -> {
            (target as ClickHandler).onClick.invoke()
            // Every caseIndex not listed above runs the click callback and reports true.
            true
        }
    }
}
