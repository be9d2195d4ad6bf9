package app.startup;

/**
 * A startup task. id() gives its fixed name, and invoke() returns the work as a flow.
 */
public interface Initializable {
    String id();

    Pd.h_2 invoke();

}
