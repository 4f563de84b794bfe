/*
 * Click handler shared by several controls of FactaDetailsFragment, with index choosing the
 * action. Index 0 opens the acIdDocType2 drop-down, and any index other than 0 or 1 opens the
 * acOccupation drop-down. Index 1 checks the bundle's "cameFrom" value: "profile" goes back
 * through the activity, and anything else moves to onboarding step 3.
 */
package app.nominee2;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;
import android.widget.AutoCompleteTextView;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import app.databinding.OnboardingFormBinding;
import app.net.ApiUtils;

public final class OnFieldClickListener implements View.OnClickListener {
    public final FactaDetailsFragment fragment;
    /**
     * Fixed at construction; each view gets its own instance carrying the index of the action it
     * needs.
     */
    public final int index;

    @Override
    public final void onClick(View view) {
        int i = this.index;
        FactaDetailsFragment factaDetailsFragment;
        AutoCompleteTextView autoCompleteTextView;
        switch (i)
        {
            // Every index other than 0 and 1, negatives included, lands here.
            default:
                factaDetailsFragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factaDetailsFragment, "this$0");
                Context context2 = factaDetailsFragment.requireContext();
                autoCompleteTextView = ((OnboardingFormBinding) factaDetailsFragment.requireBinding()).acOccupation;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(autoCompleteTextView, "acOccupation");
                ApiUtils.showDropDown(context2, autoCompleteTextView);
                return;
            case 1:
                factaDetailsFragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factaDetailsFragment, "this$0");
                BaseBundle arguments = factaDetailsFragment.getMBundle();
                // The comparison is case-sensitive because ignoreCase is false. A missing bundle
                // or missing "cameFrom" key compares null with "profile", which is false, so the
                // forward path is taken.
                if (kotlin.text.StringsKt.equals(arguments != null ? arguments.getString("cameFrom") : null, "profile", false)) {
                    MfuOnboardingActivity activity = factaDetailsFragment.getMActivity();
                    // With no activity the click is silently ignored.
                    if (activity != null) {
                        activity.onBackPressed();
                    } else {
                        return;
                    }
                } else {
                    MfuOnboardingActivity activity2 = factaDetailsFragment.getListener();
                    if (activity2 != null) {
                        // The fragment's own bundle is passed along with step 3. A null listener
                        // means the click does nothing.
                        activity2.navigateToStep(3, factaDetailsFragment.getMBundle());
                        return;
                    }
                    return;
                }

                return;
            case 0:
                factaDetailsFragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factaDetailsFragment, "this$0");
                Context context = factaDetailsFragment.requireContext();
                autoCompleteTextView = ((OnboardingFormBinding) factaDetailsFragment.requireBinding()).acIdDocType2;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(autoCompleteTextView, "acIdDocType2");
                ApiUtils.showDropDown(context, autoCompleteTextView);
                return;
        }
    }

    public OnFieldClickListener(FactaDetailsFragment factaDetailsFragment, int i) {
        this.index = i;
        this.fragment = factaDetailsFragment;
    }
}
