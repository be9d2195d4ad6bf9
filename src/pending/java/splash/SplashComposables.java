package splash;

/**
 * Caches two composable wrappers, one over the empty content and one over the splash content.
 */
public abstract class SplashComposables {
    public static final d0.a_2 splashLambda0 = new d0.a_2(1971812549, SplashContentLambda.EMPTY_CONTENT, false);

    public static final d0.a_2 splashLambda1 = new d0.a_2(-93604571, SplashContentLambda.SPLASH_CONTENT, false);
}
