package a

import android.content.Context
import dagger.hilt.android.flags.FragmentGetContextFix

/** Only the Hilt member of this merged holder: W = FragmentGetContextFix.isFragmentGetContextFixDisabled. */
object a_2 {
    @JvmStatic
    fun W(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
}
