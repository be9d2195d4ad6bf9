/*
 * A Hilt base class for SectionListingFragment2 that builds the fragment's component lazily and
 * wraps its context for injection. Both onAttach overloads first make sure the wrapped context
 * exists. Then, only on the first attach, they mark the fragment injected and fetch the component.
 * generatedComponent creates a single FragmentComponentManager using double-checked locking on
 * componentLock, and the volatile field makes the published manager visible to other threads.
 * getContext, onGetLayoutInflater and the view-model factory all go through Hilt's wrapper.
 */
package app.home.screen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends androidx.fragment.app.Fragment implements GeneratedComponentManager {
    /**
     * Built once by injectIfNeeded and never reset, so every later attach reuses the same wrapper.
     */
    public ContextWrapper componentContext;
    /**
     * True when FragmentGetContextFix is disabled for the context. In that case getContext keeps
     * returning the wrapper even after super's context becomes null.
     */
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stops the component lookup from repeating when the fragment is attached again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            app.main.ServiceComponent component = (app.main.ServiceComponent) generatedComponent();
            // A subclass that is not a SectionListingFragment2 fails this cast on its first
            // attach.
            SectionListingFragment2 sectionListingFragment2 = (SectionListingFragment2) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The wrapper was built for the first activity, so a later attach to a different activity
        // fails this check rather than reusing a stale context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            app.main.ServiceComponent component = (app.main.ServiceComponent) generatedComponent();
            SectionListingFragment2 sectionListingFragment2 = (SectionListingFragment2) this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unsynchronised check skips the lock once the manager exists. The second check under
        // the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, unless the fix is disabled. In that case the existing
        // wrapper is returned instead.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory through Hilt, so view models for this fragment are created by
        // the Hilt-aware factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            // Both calls read super.getContext() directly, because this class's own getContext
            // would call back into injectIfNeeded.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt context wrapper, so views inflated through it see the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
