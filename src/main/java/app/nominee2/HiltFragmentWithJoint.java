/*
 * Supplies Hilt injection for JointHolderPersonalInfoFragment, passing the fragment itself to the
 * injector on the first attach. The component manager is created lazily under a lock, the
 * fragment's context is exposed as a FragmentContextWrapper built once, and layout inflation uses
 * a wrapped context too. Both onAttach overloads set and test the same injected flag.
 */
package app.nominee2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.net.BaseFragment2;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragmentWithJoint<T extends androidx.viewbinding.ViewBinding> extends BaseFragment2<T> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so a thread that skips the lock still sees a completely constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Stores the result of isFragmentGetContextFixDisabled; when true, getContext keeps returning
     * the wrapper after the base context becomes null.
     */
    public boolean contextAvailable = false;
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A separate wrapper is made for every inflater request, so contextWrapper is not shared
        // with inflation.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // The null check makes this idempotent; the base context read at the first call stays
        // inside the wrapper afterwards.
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
        // An IllegalStateException here means the fragment was attached to a second activity while
        // still holding the first one's wrapper.
        dagger.hilt.internal.Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        JointHolderPersonalInfoFragmentInjector injector = (JointHolderPersonalInfoFragmentInjector) generatedComponent();
        // The cast throws ClassCastException unless this is a JointHolderPersonalInfoFragment;
        // that instance is what the injector fills.
        JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment = (JointHolderPersonalInfoFragment) this;
        injector.inject(jointHolderPersonalInfoFragment);
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Example: base context null and flag false gives null; base context null and flag true
        // gives the old wrapper; a live base context always gives the wrapper.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        // Skips the activity check done by the other overload, but still injects only if neither
        // overload has injected yet.
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        JointHolderPersonalInfoFragmentInjector injector = (JointHolderPersonalInfoFragmentInjector) generatedComponent();
        JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment = (JointHolderPersonalInfoFragment) this;
        injector.inject(jointHolderPersonalInfoFragment);
    }
}
