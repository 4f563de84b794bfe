/*
 * Gives a fragment built on BaseFragment, rather than on a view-binding base, the same Hilt wiring
 * as InjectableBaseFragment. The first attach builds the context wrapper and records the
 * get-context flag, generatedComponent lazily creates the component manager under a lock, and
 * onAttach injects through that component. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory each go through the wrapper or through Hilt's factory.
 */
package app.lanvara;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import lorvabex.utils.BaseFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Wraps the fragment's context for injection and injects the fragment once, when it is first
 * attached. The component is cast to LanvaRaFragmentBaseInjector.
 */
public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;
    public final Object lock = new Object();

    /**
     * Private here, so subclasses cannot call it directly; it runs from getContext and both
     * onAttach overloads, and only a call that finds contextWrapper null has any effect.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read outside the lock avoids synchronizing once the manager exists; the
        // second check inside stops two threads that both passed the first check from each
        // building a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returning null keeps a wrapper from being handed out while the fragment has no host
        // context, unless the get-context fix is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory so view models created for this fragment go
        // through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((LanvaRaFragmentBaseInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // On the first attach the wrapper is still null, so the check passes; a later attach must
        // find the same activity behind the wrapper.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((LanvaRaFragmentBaseInjector) generatedComponent()).inject();
        }
    }
}
