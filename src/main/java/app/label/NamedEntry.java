/*
 * Abstract base that holds one name, fixed at construction.
 */
package app.label;

public abstract class NamedEntry {
    public final String name;

    public NamedEntry(String name) {
        this.name = name;
    }
}
