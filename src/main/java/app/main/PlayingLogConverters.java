package app.main;

/**
 * The application's generated injector (Hilt's PodcastApplication_GeneratedInjector role): the
 * singleton component (AppComponent) implements it and BaseApplication casts its component to it.
 * PodcastApplication has no injected fields, so it declares no members.
 */
public interface PlayingLogConverters {
}
