package lorvabex.activity;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.lanvara.FragmentInjector;
import app.lanvara.LanvaRaFragmentBaseInjector;
import app.nominee2.JointHolderPersonalInfoFragment;
import app.nominee2.JointHolderPersonalInfoFragmentInjector;
import app.nominee2.MfuOnboardingActivityInjector;
import app.nominee2.MfuPanKycFragmentInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The app's Hilt components, written by hand as Hilt's code generator would make them (this build
 * runs no Hilt processor): the application's component (held by AppApplication) builds one
 * component per activity (held by base.BaseActivity and app.nominee2.HiltActivityBase), and that
 * one a component per fragment (held by the Hilt fragment bases). They implement the injectors
 * that the given Hilt bases cast them to. No screen has injected members, so each inject sets
 * nothing.
 */
public final class AppApplication_HiltComponents {
    private AppApplication_HiltComponents() {
    }

    public static final class SingletonC implements ActivityComponentManager.ActivityComponentBuilderEntryPoint {
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder();
        }
    }

    static final class ActivityCBuilder implements ActivityComponentBuilder {
        private Activity activity;

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public ActivityComponent build() {
            return new ActivityC(activity);
        }
    }

    public static final class ActivityC implements ActivityComponent,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint, MfuOnboardingActivityInjector {
        public final Activity activity;

        ActivityC(Activity activity) {
            this.activity = activity;
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder();
        }

        @Override
        public void inject() {
        }
    }

    static final class FragmentCBuilder implements FragmentComponentBuilder {
        private Fragment fragment;

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        @Override
        public FragmentComponent build() {
            return new FragmentC(fragment);
        }
    }

    public static final class FragmentC implements FragmentComponent, FragmentInjector,
            LanvaRaFragmentBaseInjector, MfuPanKycFragmentInjector, JointHolderPersonalInfoFragmentInjector,
            app.nominee2.BrokerMfuPendingOnboardFragmentInjector {
        public final Fragment fragment;

        FragmentC(Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void inject() {
        }

        @Override
        public void inject(JointHolderPersonalInfoFragment fragment) {
        }
    }
}
