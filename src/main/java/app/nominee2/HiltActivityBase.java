package app.nominee2;

import android.os.Bundle;

/**
 * Hilt base for the onboarding activity. Injection runs from the callback registered in the
 * constructor, not from onCreate.
 */
public abstract class HiltActivityBase extends g.f_2 implements i9.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public dagger.hilt.android.internal.managers.g_2 componentState;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object n() {
        // Double-checked locking on a volatile field, so concurrent callers end up with one
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.n();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Component state is set up only when the application implements the component-holder
        // interface. Otherwise componentState stays null.
        if (getApplication() instanceof i9.b_2) {
            if (this.componentManager == null) {
                synchronized (this.componentLock) {
                    if (this.componentManager == null) {
                        this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                    }
                }
            }
            dagger.hilt.android.internal.managers.g_2 b = this.componentManager.b();
            this.componentState = b;
            if (b.a()) {
                this.componentState.a = F();
            }
        }
    }

    public HiltActivityBase() {
        I(new OnboardingCallback2(this));
    }

    @Override
    public final androidx.lifecycle.p0_2.b_2 getDefaultViewModelProviderFactory() {
        return f9.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.g_2 state = this.componentState;
        // componentState is null when onCreate skipped setup. Otherwise its stored value is
        // cleared so it is not held past destruction.
        if (state != null) {
            state.a = null;
        }
    }
}
