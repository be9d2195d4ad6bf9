/*
 * Reads the required imageUrl navigation argument out of a Bundle into a typed NavArgs object
 * through fromBundle.
 */
package app.imagefullscreen

import android.os.Bundle
import androidx.navigation.NavArgs

data class ImageFullScreenFragmentArgs(
  val imageUrl: String
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ImageFullScreenFragmentArgs {
      bundle.classLoader = ImageFullScreenFragmentArgs::class.java.classLoader
      val __imageUrl : String?
      if (bundle.containsKey("imageUrl")) {
        __imageUrl = bundle.getString("imageUrl")
        if (__imageUrl == null) {
          throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
      }
      return ImageFullScreenFragmentArgs(__imageUrl)
    }
  }
}
