package app.di.lifecycle

/**
 * The activity component's view-model-factory entry point (Hilt's
 * DefaultViewModelFactories.ActivityEntryPoint role). Only its class is passed around; the component
 * itself (app.main.ServiceRegistry) answers.
 */
interface ViewModelFactoryEntryPoint
