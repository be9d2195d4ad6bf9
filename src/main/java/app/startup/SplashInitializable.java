package app.startup;

/**
 * Marker type that adds no members. RunSplashInitializablesLambda runs these tasks.
 */
public interface SplashInitializable extends Initializable {
}
