package j2

import androidx.lifecycle.viewmodel.CreationExtras

/** CreationExtras.Empty holder (R8 name): b = CreationExtras.Empty. */
object a_2 {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
