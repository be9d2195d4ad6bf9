package app.main;

/**
 * MainActivity's generated injector interface (Hilt's MainActivity_GeneratedInjector; ActivityCallback calls it
 * MainActivityInjector): the activity component (app.main.ServiceRegistry) implements it. It declares no members.
 */
public interface ServiceLifecycle {
}
