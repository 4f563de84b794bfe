/*
 * Base activity that lazily builds a Hilt ActivityComponentManager and hands out its component.
 * The constructor registers OnboardingCallback2, which injects once when a context becomes
 * available. onCreate then takes the SavedStateHandleHolder and gives it the default view-model
 * creation extras when it reports invalid, and onDestroy clears that holder. The default ViewModel
 * factory is wrapped by Hilt's activity factory.
 */
package app.nominee2;

import android.os.Bundle;

public abstract class HiltActivityBase extends base.OnFragmentChangeListener implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in the double-checked locking sees a fully built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentState;
    public final Object componentLock = new Object();
    /**
     * Set by OnboardingCallback2 so injection runs at most once per instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application is not a Hilt component manager, componentState stays null, which
        // is why onDestroy checks it before clearing.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            if (this.componentManager == null) {
                synchronized (this.componentLock) {
                    if (this.componentManager == null) {
                        this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                    }
                }
            }
            dagger.hilt.android.internal.managers.SavedStateHandleHolder b = this.componentManager.getSavedStateHandleHolder();
            this.componentState = b;
            if (b.isInvalid()) {
                this.componentState.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public HiltActivityBase() {
        addOnContextAvailableListener(new OnboardingCallback2(this));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder state = this.componentState;
        if (state != null) {
            state.clear();
        }
    }
}
