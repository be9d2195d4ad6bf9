package injection

/**
 * A service whose fields the service component sets when it is created (its injectDependencies,
 * run from onCreate). The component is reached through the service's generatedComponent().
 */
interface InjectableService
