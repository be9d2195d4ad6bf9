package navigation;

import android.os.Bundle;

public abstract class NavArgTypes {
  public static final r.e_2 SafeArgsMangler = new r.e_2(0);
  /**
   * A one-element class array whose only entry is Bundle.class.
   */
  public static final Class[] bundleArgClasses = {Bundle.class};
}
