package app.ime

import app.main.AppComponent
import app.main.DependencyContainer

/**
 * Hilt's ViewModelComponentBuilder (ViewModelCBuilder): what hilt.ViewModelFactory (kind 0) needs to
 * build a view-model component (app.main.AppComponentImpl): the singleton [component] and the
 * retained [container]. [kind] is the merged class's constructor tag (3 at every call).
 */
class ViewModelComponentBuilder(
    @JvmField val kind: Int,
    @JvmField val component: AppComponent,
    @JvmField val container: DependencyContainer,
)
