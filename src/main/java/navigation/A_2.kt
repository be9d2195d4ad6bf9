package navigation

import android.os.Bundle
import androidx.navigation.NavDirections

/** androidx.navigation.NavDirections under its shortened member names: b = actionId, a = arguments. */
interface A_2 : NavDirections {
    fun b(): Int

    fun a(): Bundle

    override val actionId: Int
        get() = b()

    override val arguments: Bundle
        get() = a()
}
