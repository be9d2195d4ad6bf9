/*
 * Empty abstract base that EmptyAction and TextAction in this package extend.
 */
package app.ui.compose4;

public abstract class OtpAction {
}
