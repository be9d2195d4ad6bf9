package hilt

/**
 * The view-model component's entry point that hilt.ViewModelFactory asks for (Hilt's
 * HiltViewModelFactory.ViewModelFactoriesEntryPoint role). The view-model component
 * (app.main.AppComponentImpl) implements it; the factory builds the key map itself.
 */
interface FeatureViewModel
