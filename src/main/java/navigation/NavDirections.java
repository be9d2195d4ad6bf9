package navigation;

import android.os.Bundle;

/**
 * A navigation action: the id of the action and the arguments passed with it.
 */
public interface NavDirections {

  /**
   * Gets the unique ID of the action.
   *
   * @return the action ID.
   */
  int getActionId();

  /**
   * Gets the arguments.
   * 
   * @return the arguments associated with the action to be passed.
   */
  Bundle getArguments();
}
