/*
 * Single-method callback that receives a NavController and a NavDestination, so a lambda can
 * implement it.
 */
package navigation;

public interface NavResultCallback {
  void onResult(androidx.navigation.NavController controller, androidx.navigation.NavDestination destination);
}
