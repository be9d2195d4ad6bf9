package hilt;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt's DefaultViewModelFactories.FragmentEntryPoint for the hand-written fragment component
 * (app.main.ServiceComponent): DefaultViewModelFactories.getFragmentFactory asks the fragment's
 * component for the factory factory, made here from the component's singleton and retained parts.
 */
public interface FragmentFactoryEntryPoint extends DefaultViewModelFactories.FragmentEntryPoint {
    @Override
    default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        app.main.ServiceComponent component = (app.main.ServiceComponent) this;
        return HiltFragmentComponents.internalFactoryFactory(component.appComponent, component.sessionStore);
    }
}
