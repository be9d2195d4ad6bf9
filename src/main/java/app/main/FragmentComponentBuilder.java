package app.main;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt's fragment component builder (the generated FragmentCBuilder role): the activity component hands it out, and
 * build() creates the fragment component, app.main.ServiceComponent, over the activity's app component and container.
 */
public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private final AppComponent appComponent;
    private final DependencyContainer dependencyContainer;

    public FragmentComponentBuilder(AppComponent appComponent, DependencyContainer dependencyContainer) {
        this.appComponent = appComponent;
        this.dependencyContainer = dependencyContainer;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        java.util.Objects.requireNonNull(fragment);
        return this;
    }

    @Override
    public FragmentComponent build() {
        return new ServiceComponent(appComponent, dependencyContainer);
    }
}
