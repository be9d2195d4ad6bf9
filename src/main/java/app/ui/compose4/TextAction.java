/*
 * OtpAction carrying a single String given at construction.
 */
package app.ui.compose4;

public final class TextAction extends OtpAction {
    public final String text;

    public TextAction(String str) {
        System.currentTimeMillis();
        this.text = str;
    }
}
