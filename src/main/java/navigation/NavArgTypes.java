/*
 * Shared static constants: an ArrayMap created with capacity 0 and a one-element Class array
 * holding Bundle.class.
 */
package navigation;

import android.os.Bundle;

public abstract class NavArgTypes {
  public static final androidx.collection.ArrayMap SafeArgsMangler = new androidx.collection.ArrayMap(0);
  public static final Class[] bundleArgClasses = {Bundle.class};
}
