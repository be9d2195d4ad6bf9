/*
 * Base for list entries: a nullable Integer text and an int label, both fixed at construction.
 */
package notifications2;

public abstract class ListItem {
    public final Integer text;
    public final int labelRes;

    public ListItem(Integer text, int labelRes) {
        this.text = text;
        this.labelRes = labelRes;
    }
}
