package app.nominee2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.net.BaseFragment2;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Hilt base for the joint-holder personal info fragment. Unlike the other bases, inject() receives
 * the fragment itself.
 */
public abstract class HiltFragmentWithJoint<T extends d2.a_2> extends BaseFragment2<T> implements i9.b_2 {
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public boolean contextAvailable = false;
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a wrapper tied to this fragment so they resolve through its
        // component.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.contextAvailable = d9.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object n() {
        // Double-checked locking. The volatile field makes a manager built on another thread
        // visible to the second check.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.n();
    }

    @Override
    public final void onAttach(Activity activity) {
        S = true;
        ViewComponentManager$FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // An existing wrapper must belong to this same activity. Reattaching to a different
        // activity fails the check.
        i6.d_2.k(viewComponentManager$FragmentContextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        JointHolderPersonalInfoFragmentInjector injector = (JointHolderPersonalInfoFragmentInjector) n();
        JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment = (JointHolderPersonalInfoFragment) this;
        injector.inject(jointHolderPersonalInfoFragment);
    }

    @Override
    public final androidx.lifecycle.p0_2.b_2 getDefaultViewModelProviderFactory() {
        return f9.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and contextAvailable is still false.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads may run, so this flag keeps injection to a single call.
        if (this.injected) {
            return;
        }
        this.injected = true;
        JointHolderPersonalInfoFragmentInjector injector = (JointHolderPersonalInfoFragmentInjector) n();
        JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment = (JointHolderPersonalInfoFragment) this;
        injector.inject(jointHolderPersonalInfoFragment);
    }
}
