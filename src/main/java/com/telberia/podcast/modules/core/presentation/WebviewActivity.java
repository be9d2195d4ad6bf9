/*
 * Activity that hosts Compose content and gets its dependencies through a lazily built component
 * holder. The constructor registers a context-available listener. onCreate first runs
 * onCreateBase, which calls super.onCreate and, when the application is a generated component
 * manager, fills in view-model creation extras. It then sets the content and applies the
 * system-bar theme, which onStart reapplies. View models come from a factory that combines the
 * default factory with the entry point's feature-flag map. onDestroy clears the extras.
 */
package com.telberia.podcast.modules.core.presentation;

import app.main.ActivityCallback;
import app.main.AppComponent;
import app.main.DependencyContainer;
import app.main.ServiceRegistry;

import app.ui.compose.ComposeContentLambda2;

import app.ime.ViewModelComponentBuilder;

import app.di.state.CreationExtrasHolder;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.di.entry.ComponentEntryPoints;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.compose.runtime.internal.ComposableLambda;

import app.podcast.ui.ComposeUiUtils;

import app.di.managers.ActivityComponentHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import content.ContentSetter;

import java.util.Map;

import hilt.ActivityEntryPoint;
import hilt.HiltViewModelFactory;

public final class WebviewActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public static final int DEFAULT_VALUE;
    /**
     * Marked volatile so the unlocked null check in getComponentManager sees a fully published
     * holder.
     */
    public volatile ActivityComponentHolder componentManager;
    public CreationExtrasHolder viewModelHolder;
    /**
     * Monitor that guards the one-time creation of componentManager.
     */
    public final Object componentLock;
    public boolean injected;

    static {
        DEFAULT_VALUE = 0;
    }

    public WebviewActivity() {
        super();
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        this.addOnContextAvailableListener(new ActivityCallback(this, 3));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The entry point is looked up from this activity on every call, and the factory is
        // rebuilt each time. It combines the superclass factory with the feature-flag map and with
        // a builder made from the entry point's component and dependency container.
        Object entry = ComponentEntryPoints.get(ActivityEntryPoint.class, this);
        Map featureFlags = ((ServiceRegistry) entry).createFeatureFlags();
        DependencyContainer module = ((ServiceRegistry) entry).dependencyContainer;
        AppComponent component = ((ServiceRegistry) entry).component;
        ViewModelComponentBuilder holder = new ViewModelComponentBuilder(3, component, module);
        return new HiltViewModelFactory(featureFlags, defaultFactory, holder);
    }

    public final ActivityComponentHolder getComponentManager() {
        // The first null check skips the lock after creation. The second check inside the lock
        // stops two threads from each building a holder.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }

        }

        return this.componentManager;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come first, because it calls super.onCreate and prepares the creation extras before
        // any content is set.
        this.onCreateBase(savedInstanceState);
        ComposeContentLambda2 content = new ComposeContentLambda2(this, 21);
        d0.a_2 composition = new d0.a_2(741266375, content, true);
        ContentSetter.setContent(this, composition);
        // Also applied in onStart, so the theme is reapplied each time the activity starts again.
        ComposeUiUtils.applySystemBarsTheme(this);
    }

    public final void onCreateBase(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = this.getApplication();
        // Extras are prepared only when the application is a generated component manager.
        // Otherwise viewModelHolder stays null, which onDestroy checks.
        if (application instanceof GeneratedComponentManager) {
                this.viewModelHolder = this.getComponentManager().creationExtrasHolder();
                // Fills the extras only when the holder has none, and leaves any already stored
                // extras in place.
                if ((CreationExtras) this.viewModelHolder.getExtras() == null) {
                    this.viewModelHolder.setExtras(this.getDefaultViewModelCreationExtras());
                }
            }
        
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder holder = this.viewModelHolder;
        // The holder is null when onCreateBase skipped setup. Clearing it drops the holder's
        // reference to extras created from this activity.
        if (holder != null) {
            holder.setExtras(null);
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
        ComposeUiUtils.applySystemBarsTheme(this);
    }
}
