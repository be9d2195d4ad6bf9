package app.episode;

/**
 * Hilt's generated injector interface for one Android entry point (an XFragment_GeneratedInjector
 * role): the fragment component (app.main.ServiceComponent) implements it, and the entry point casts
 * its component to it. It declares no members.
 */
public interface EpisodeMarker {
}
