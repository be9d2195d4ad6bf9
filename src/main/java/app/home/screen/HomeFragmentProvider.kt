/*
 * Zero-argument function object whose invoke returns the held HomeFragment, whatever the kind
 * value is.
 */
package app.home.screen

import com.telberia.podcast.modules.home.presentation.HomeFragment

class HomeFragmentProvider(val fragment: HomeFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return fragment
            else -> return fragment
        }
    }
}
