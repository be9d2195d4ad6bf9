package Ha;

/**
 * RoutingActivity's generated injector interface (Hilt's RoutingActivity_GeneratedInjector; ActivityCallback calls it
 * RoutingComponent): the activity component (app.main.ServiceRegistry) implements it. It declares no members.
 */
public interface SplashCallback {
}
