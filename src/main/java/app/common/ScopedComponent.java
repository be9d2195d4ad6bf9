package app.common;

/**
 * Hilt's generated injector interface for an activity (XActivity_GeneratedInjector role): the component
 * (app.main.ServiceRegistry) implements it. It declares no members.
 */
public interface ScopedComponent {
}
