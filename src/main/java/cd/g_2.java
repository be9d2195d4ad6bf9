package cd;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt's FragmentComponentManager.FragmentComponentBuilderEntryPoint under its shortened name: the activity
 * component (ServiceRegistry) implements it, and Hilt's FragmentComponentManager asks it for the builder of each
 * fragment's component.
 */
public interface g_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
