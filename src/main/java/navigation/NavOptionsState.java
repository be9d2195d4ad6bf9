/*
 * Creates a NavOptionsBuilder with popUpToId, enterAnim and exitAnim set to -1 and keeps it. Its
 * own popUpToIdValue starts at -1 and its flags start false.
 */
package navigation;

public final class NavOptionsState {
  public final NavOptionsBuilder optionsBuilder;
  public int popUpToIdValue;
  public boolean isPopUpSaveState;
  public boolean hasPopUp;
  public boolean hasRestoreState;

  public NavOptionsState() {
    NavOptionsBuilder builder = new NavOptionsBuilder();
    builder.popUpToId = -1;
    builder.enterAnim = -1;
    builder.exitAnim = -1;
    optionsBuilder = builder;
    popUpToIdValue = -1;
  }
}
