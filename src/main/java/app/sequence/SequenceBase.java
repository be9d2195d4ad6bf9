/*
 * Abstract class with no members of its own; everything comes from UiUtils.
 */
package app.sequence;

import app.ui4.UiUtils;

public abstract class SequenceBase extends UiUtils {
}
