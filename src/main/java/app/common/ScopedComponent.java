package app.common;

/**
 * WebviewActivity's generated injector interface (Hilt's WebviewActivity_GeneratedInjector; ActivityCallback calls it
 * WebviewComponent): the activity component (app.main.ServiceRegistry) implements it. It declares no members.
 */
public interface ScopedComponent {
}
