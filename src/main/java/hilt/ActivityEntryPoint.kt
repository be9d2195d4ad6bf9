package hilt

/**
 * The activity component's entry point that WebviewActivity asks for (Hilt's
 * DefaultViewModelFactories.ActivityEntryPoint role). Only its class is passed; the activity
 * component (app.main.ServiceRegistry) answers.
 */
interface ActivityEntryPoint
