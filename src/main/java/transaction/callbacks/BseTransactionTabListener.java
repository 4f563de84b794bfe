/*
 * Switches the BSE transaction screen between its two investment types when a tab is selected. It
 * writes investmentType on the activity, adjusts the SIP and frequency layouts, and calls
 * refreshState. It then runs a common reset that hides the footer, summary, extra, frequency and
 * info layouts, clears amountInput, resets the three tab labels and shows both content layouts.
 * The method ends on the SIP path with showFrequency and a new click listener on the payment
 * checkbox, or otherwise with the default place-order label. Every view access goes through the
 * activity's binding, which must be initialized first.
 */
package transaction.callbacks;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.tvs.allwinfinance.R;

import app.databinding.BseTransactionBinding;
import app.net.UserSession;
import lorvabex.common.alltransactions.BseTransactionActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tab listener for BseTransactionActivity. Only onTabSelected does any work; it switches the screen between
 * "NRP" (tab.getPosition() is 0) and "SIP" (any other tab).
 */
public final class BseTransactionTabListener implements TabLayout.OnTabSelectedListener {
    /**
     * The screen this listener mutates. Each binding read is null-checked and throws if the
     * activity has not yet set its binding.
     */
    public final BseTransactionActivity activity;

    public BseTransactionTabListener(BseTransactionActivity bseTransactionActivity) {
        this.activity = bseTransactionActivity;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Kotlin's parameter check throws if the tab is null.
        Intrinsics.checkNotNullParameter(tab, "tab");
        // investmentType is set first because refreshState and the later StringsKt.equals checks in this
        // method read it.
        if (tab.getPosition() == 0) {
            BseTransactionActivity bseTransactionActivity = this.activity;
            bseTransactionActivity.investmentType = "NRP";
            BseTransactionBinding bseTransactionBinding = bseTransactionActivity.binding;
            if (bseTransactionBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Visibility 8 is View.GONE and 0 is View.VISIBLE, here and below.
            bseTransactionBinding.sipOptionsLayout.setVisibility(8);
            BseTransactionBinding bseTransactionBinding2 = this.activity.binding;
            if (bseTransactionBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bseTransactionBinding2.frequencyLayout.setVisibility(8);
            BseTransactionBinding bseTransactionBinding3 = this.activity.binding;
            if (bseTransactionBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bseTransactionBinding3.frequencyLayout.setVisibility(8);
            // refreshState runs after investmentType has become "NRP", so it sees the new type.
            this.activity.refreshState();
        } else {
            BseTransactionActivity bseTransactionActivity2 = this.activity;
            // Any tab other than position 0 counts as SIP, so a third tab would also land here.
            bseTransactionActivity2.investmentType = "SIP";
            BseTransactionBinding bseTransactionBinding4 = bseTransactionActivity2.binding;
            if (bseTransactionBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bseTransactionBinding4.sipOptionsLayout.setVisibility(8);
            BseTransactionBinding bseTransactionBinding5 = this.activity.binding;
            if (bseTransactionBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // frequencyLayout is visible while refreshState runs. The common reset below sets it
            // to GONE again before showFrequency is called.
            bseTransactionBinding5.frequencyLayout.setVisibility(0);
            this.activity.refreshState();
            BseTransactionBinding bseTransactionBinding6 = this.activity.binding;
            if (bseTransactionBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = bseTransactionBinding6.placeOrderText;
            String text;
            // The label reads Choose_Payment_Mode only when the checkbox is checked and the
            // session has payment mode enabled. Checked with payment mode disabled, or unchecked,
            // gives place_order.
            if (bseTransactionBinding6.paymentCheckBox.isChecked()) {
                UserSession userSession = this.activity.mSession;
                // A null mSession throws here, but only on the path where the checkbox is checked.
                if (userSession == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
                if (userSession.isPaymentModeEnabled()) {
                    text = this.activity.getString(R.string.Choose_Payment_Mode);
                } else {
                    text = this.activity.getString(R.string.place_order);
                }
            } else {
                text = this.activity.getString(R.string.place_order);
            }
            textView.setText(text);
        }
        // The steps from here run for both tabs, after the branch has set investmentType.
        BseTransactionActivity bseTransactionActivity3 = this.activity;
        BseTransactionBinding bseTransactionBinding7 = bseTransactionActivity3.binding;
        if (bseTransactionBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bseTransactionBinding7.footerLayout.setVisibility(8);
        BseTransactionBinding bseTransactionBinding8 = bseTransactionActivity3.binding;
        if (bseTransactionBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bseTransactionBinding8.summaryLayout.setVisibility(8);
        // The comparison ignores case, so the "SIP" written above matches "sip". For NRP the
        // payment checkbox is hidden.
        if (kotlin.text.StringsKt.equals(bseTransactionActivity3.investmentType, "sip", true)) {
            BseTransactionBinding bseTransactionBinding9 = bseTransactionActivity3.binding;
            if (bseTransactionBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bseTransactionBinding9.paymentCheckBox.setVisibility(0);
        } else {
            BseTransactionBinding bseTransactionBinding10 = bseTransactionActivity3.binding;
            if (bseTransactionBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bseTransactionBinding10.paymentCheckBox.setVisibility(8);
        }
        BseTransactionBinding bseTransactionBinding11 = bseTransactionActivity3.binding;
        if (bseTransactionBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bseTransactionBinding11.extraLayout.setVisibility(8);
        BseTransactionBinding bseTransactionBinding12 = bseTransactionActivity3.binding;
        if (bseTransactionBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bseTransactionBinding12.frequencyLayout.setVisibility(8);
        BseTransactionBinding bseTransactionBinding13 = bseTransactionActivity3.binding;
        if (bseTransactionBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bseTransactionBinding13.infoLayout.setVisibility(8);
        // Any amount entered under the previous tab is discarded on every switch.
        bseTransactionActivity3.amountInput = "";
        BseTransactionBinding bseTransactionBinding14 = bseTransactionActivity3.binding;
        if (bseTransactionBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // All three tab labels go back to black text, whichever tab was chosen.
        bseTransactionBinding14.tabText1.setTextColor(ContextCompat.getColor(bseTransactionActivity3, R.color.black));
        BseTransactionBinding bseTransactionBinding15 = bseTransactionActivity3.binding;
        if (bseTransactionBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bseTransactionBinding15.tabText2.setTextColor(ContextCompat.getColor(bseTransactionActivity3, R.color.black));
        BseTransactionBinding bseTransactionBinding16 = bseTransactionActivity3.binding;
        if (bseTransactionBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bseTransactionBinding16.tabText3.setTextColor(ContextCompat.getColor(bseTransactionActivity3, R.color.black));
        BseTransactionBinding bseTransactionBinding17 = bseTransactionActivity3.binding;
        if (bseTransactionBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Background colour 0 is fully transparent, which removes any highlight from the label.
        bseTransactionBinding17.tabText2.setBackgroundColor(0);
        BseTransactionBinding bseTransactionBinding18 = bseTransactionActivity3.binding;
        if (bseTransactionBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bseTransactionBinding18.tabText1.setBackgroundColor(0);
        BseTransactionBinding bseTransactionBinding19 = bseTransactionActivity3.binding;
        if (bseTransactionBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bseTransactionBinding19.tabText3.setBackgroundColor(0);
        BseTransactionBinding bseTransactionBinding20 = bseTransactionActivity3.binding;
        if (bseTransactionBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both content layouts are made visible for either investment type.
        bseTransactionBinding20.contentLayout1.setVisibility(0);
        BseTransactionBinding bseTransactionBinding21 = bseTransactionActivity3.binding;
        if (bseTransactionBinding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bseTransactionBinding21.contentLayout2.setVisibility(0);
        // The SIP path returns early, so the place-order label set at the end applies only to NRP.
        // SIP keeps the label chosen from the checkbox and session above.
        if (kotlin.text.StringsKt.equals(bseTransactionActivity3.investmentType, "sip", true)) {
            bseTransactionActivity3.showFrequency(bseTransactionActivity3.defaultFrequency);
            BseTransactionBinding bseTransactionBinding22 = bseTransactionActivity3.binding;
            if (bseTransactionBinding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // setOnClickListener replaces any earlier listener, so repeated SIP selections do not
            // stack handlers.
            bseTransactionBinding22.paymentCheckBox.setOnClickListener(new ClickDispatcher(0, bseTransactionActivity3));
            return;
        }
        // This reuses the binding read just above, which is the same object the activity holds.
        bseTransactionBinding21.placeOrderText.setText(bseTransactionActivity3.getString(R.string.place_order));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting a tab changes nothing. Only the Kotlin null check on the tab runs.
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
