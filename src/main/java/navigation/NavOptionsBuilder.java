/*
 * Mutable holder of navigation options. build() passes them into an androidx NavOptions with the
 * last two constructor arguments fixed at -1, and fields left unset keep Java's defaults of 0 and
 * false.
 */
package navigation;

/**
 * Collects navigation options and builds them into a {@link navigation.J_2}.
 */
public final class NavOptionsBuilder {
  public int exitAnim;

  public boolean launchSingleTop;
  public int popUpToId;

  public boolean popUpToSaveState;
  public boolean popUpToInclusive;
  public boolean restoreState;
  public int enterAnim;

  public final androidx.navigation.NavOptions build() {
    return new androidx.navigation.NavOptions(launchSingleTop, restoreState, popUpToId, popUpToInclusive, popUpToSaveState, enterAnim, exitAnim, -1, -1);
  }
}
