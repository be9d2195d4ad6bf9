package app.modules;

/**
 * The application's Hilt module instance that the singleton component (AppComponent) is built with.
 * Its bindings are static or built in the component, so it holds no state.
 */
public final class AppServices {
}
