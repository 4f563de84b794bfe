/*
 * Attaches Hilt to BrokerMfuPendingOnboardFragment: it lazily builds a FragmentComponentManager,
 * wraps the fragment's context in a FragmentContextWrapper and injects on the first onAttach. Both
 * onAttach overloads share the injected flag, so only the first of them injects. getContext
 * returns the wrapper, not the raw context.
 */
package app.nominee2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.net.BaseFragment2;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragmentBase<T extends androidx.viewbinding.ViewBinding> extends BaseFragment2<T> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so the double-checked locking in generatedComponent publishes the manager safely
     * across threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Holds what isFragmentGetContextFixDisabled returned; getContext uses it to decide whether
     * the wrapper is still returned once the base context is gone.
     */
    public boolean contextAvailable = false;
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is built around the inflater on every call, apart from contextWrapper, so
        // inflated views get a Hilt-aware context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; later calls keep it even after detach, which is
        // why onAttach(Activity) checks that it still belongs to the same activity.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper already exists for a different activity, so
        // a kept fragment cannot carry one activity's context into another.
        dagger.hilt.internal.Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        BrokerMfuPendingOnboardFragmentInjector injector = (BrokerMfuPendingOnboardFragmentInjector) generatedComponent();
        // The cast throws ClassCastException unless the instance is a
        // BrokerMfuPendingOnboardFragment.
        BrokerMfuPendingOnboardFragment brokerMfuPendingOnboardFragment = (BrokerMfuPendingOnboardFragment) this;
        injector.inject();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Example: after detach super.getContext() is null; with the flag false this returns null,
        // with it true it returns the earlier wrapper.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        // Unlike the Activity overload, no activity check runs here.
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        BrokerMfuPendingOnboardFragmentInjector injector = (BrokerMfuPendingOnboardFragmentInjector) generatedComponent();
        BrokerMfuPendingOnboardFragment brokerMfuPendingOnboardFragment = (BrokerMfuPendingOnboardFragment) this;
        injector.inject();
    }
}
