package hilt;

/**
 * Hilt's generated injector interface for one Android entry point (an XFragment_GeneratedInjector
 * role): the fragment component (app.main.ServiceComponent) implements it, and the entry point casts
 * its component to it. It declares no members; through it the fragment component is Hilt's
 * FragmentComponent, what Hilt's FragmentComponentManager builds for a fragment.
 */
public interface HiltMarker extends dagger.hilt.android.components.FragmentComponent {
}
