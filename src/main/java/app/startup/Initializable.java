/*
 * Contract for a startup step: a string id together with a method that returns the Flow doing the
 * step's work.
 */
package app.startup;

public interface Initializable {
    String id();

    kotlinx.coroutines.flow.Flow invoke();

}
