/*
 * Dispatches radio group changes to one of seven screens, chosen by type. Type 0 shows or hides
 * the broker fragment's optional panel, 1 sets a holding transfer's option and submits it, and 2
 * sets an investment's end condition. Type 3 sets an order's scheme type and reloads its scheme
 * list, 4 filters ArnSelectFragment's schemes, 5 sets a SIP payout code, and any other value sets
 * a gender. Each branch casts the target to the class that its type expects. Checked ids are
 * matched either against resource ids or by their position in the group, and codes such as G, DP
 * and DR are written into the target's fields.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.tvs.allwinfinance.R;

import app.account.ArnSelectFragment;
import callbacks.OrderResponseListener;
import app.common.AppConstants;
import app.databinding.ProfileBinding;
import lorvabex.client.activity.TransferHoldingActivity;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import lorvabex.activity.AppApplication;
import onboarding.DialogUtils;
import app.onboarding.PanKycFragment;
import app.sip.SipFragment;
import app.lorvabex.ui.InvestmentFragment;
import ui.OrderErrorListener;
import app.lorvabex.ui.OrderFragment;
import ui.OrderRequest;
import ui.OrderRetryPolicy;

import java.net.URLDecoder;
import java.util.Objects;

import org.json.JSONObject;

/** Handles radio group changes for several screens; {@code type} selects the screen. */
public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Values 0 to 5 pick their own branches, and any other value falls through to the gender
     * branch.
     */
    public final int type;
    /**
     * Cast in each branch to the class that type names; a mismatch throws ClassCastException when
     * a change arrives.
     */
    public final Object target;

    public RadioCheckedListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int i2 = this.type;
        // Starting values for the transfer branch, which picks G, DP or DR.
        String str3 = "DP";
        String str4 = "G";
        if (i2 == 0) {
            BrokerBseFragment brokerBseFragment = (BrokerBseFragment) this.target;
            // getView is null before the fragment's view exists and after it is destroyed, and
            // then the change is ignored.
            if (brokerBseFragment.getView() != null) {
                // The checked id is looked up through the activity and turned into its position in
                // the group: the first button gives 0 and the second 1. A view that is not a child
                // of this group gives -1, which changes nothing.
                int indexOfChild = brokerBseFragment.binding.radioGroup.indexOfChild(brokerBseFragment.requireActivity().findViewById(i));
                if (indexOfChild == 0) {
                    // Y marks the optional panel as wanted, and the two label colours swap to show
                    // the chosen side.
                    brokerBseFragment.optionalFlag = "Y";
                    brokerBseFragment.binding.leftLabel.setTextColor(ContextCompat.getColor(brokerBseFragment.requireActivity(), R.color.colorGrey_500));
                    brokerBseFragment.binding.rightLabel.setTextColor(ContextCompat.getColor(brokerBseFragment.requireActivity(), R.color.colorWhite));
                    brokerBseFragment.binding.optionsPanel.setVisibility(View.VISIBLE);
                    View requireView = brokerBseFragment.requireView();
                    // The whole fragment view's height is the start offset, so the panel slides up
                    // from one full fragment height below its place.
                    float height = requireView.getHeight();
                    // Slide the panel in from below
                    TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, height, 0.0f);
                    translateAnimation.setDuration(500L);
                    // setFillAfter keeps the panel at its end position once the 500 ms slide is
                    // over.
                    translateAnimation.setFillAfter(true);
                    View view = brokerBseFragment.binding.optionsPanel;
                    Objects.requireNonNull(view);
                    view.startAnimation(translateAnimation);
                } else if (indexOfChild == 1) {
                    brokerBseFragment.optionalFlag = "N";
                    brokerBseFragment.binding.leftLabel.setTextColor(ContextCompat.getColor(brokerBseFragment.requireActivity(), R.color.colorWhite));
                    brokerBseFragment.binding.rightLabel.setTextColor(ContextCompat.getColor(brokerBseFragment.requireActivity(), R.color.colorGrey_500));
                    View view2 = brokerBseFragment.binding.optionsPanel;
                    Objects.requireNonNull(view2);
                    // The panel's own height is the distance travelled, so it moves down by
                    // exactly its height.
                    float height2 = view2.getHeight();
                    // Slide the panel out downwards
                    TranslateAnimation translateAnimation2 = new TranslateAnimation(0.0f, 0.0f, 0.0f, height2);
                    translateAnimation2.setDuration(500L);
                    translateAnimation2.setFillAfter(true);
                    translateAnimation2.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The flag is read again at the end because the user may pick Y during
                            // the 500 ms slide; in that case the panel stays visible.
                            if ("N".equals(brokerBseFragment.optionalFlag)) {
                                brokerBseFragment.binding.optionsPanel.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    View view3 = brokerBseFragment.binding.optionsPanel;
                    Objects.requireNonNull(view3);
                    view3.startAnimation(translateAnimation2);
                }
            }
        } else if (i2 == 1) {
            TransferHoldingActivity transferHoldingActivity = (TransferHoldingActivity) this.target;
            RadioButton radioButton = (RadioButton) transferHoldingActivity.findViewById(i);
            // The button text is compared with the localised labels, so the choice follows the
            // displayed text, not the button id.
            if (radioButton.getText().equals(transferHoldingActivity.getString(R.string.txt_Growth))) {
                str4 = "G";
            } else {
                // Text equal to the dividend label keeps DP, and any text that matches neither
                // label gives DR.
                if (!radioButton.getText().equals(transferHoldingActivity.getString(R.string.dividend))) {
                    str3 = "DR";
                }
                str4 = str3;
            }
            transferHoldingActivity.optionType = str4;
            // Each change submits the transfer at once with the activity's current folio and
            // scheme, passing "2" as the third argument.
            transferHoldingActivity.submitTransfer(transferHoldingActivity.folioNumber, transferHoldingActivity.schemeCode, "2");
        } else if (i2 == 2) {
            InvestmentFragment investmentFragment = (InvestmentFragment) this.target;
            // Only the end-date choice calls updateInstallmentFields with true, while the other
            // two pass false. An id outside the three leaves endType unchanged.
            if (i == R.id.rbEndDate) {
                investmentFragment.endType = "end_date";
                ProfileBinding profileBinding = investmentFragment.binding;
                profileBinding.installmentLayout.setVisibility(View.GONE);
                investmentFragment.updateInstallmentFields(true);
            } else if (i == R.id.rbInstallment) {
                investmentFragment.endType = "instalment";
                ProfileBinding profileBinding2 = investmentFragment.binding;
                // Only the installment choice shows the installment layout.
                profileBinding2.installmentLayout.setVisibility(View.VISIBLE);
                investmentFragment.updateInstallmentFields(false);
            } else if (i != R.id.rbUntillChecked) {
            } else {
                investmentFragment.endType = "untill_cancel";
                ProfileBinding profileBinding3 = investmentFragment.binding;
                profileBinding3.installmentLayout.setVisibility(View.GONE);
                investmentFragment.updateInstallmentFields(false);
            }
        } else if (i2 != 3) {
            if (i2 == 4) {
                ArnSelectFragment arnSelectFragment = (ArnSelectFragment) this.target;
                // An id outside the three returns before refreshSchemes, so the schemes are
                // reloaded only for a known choice.
                if (i == R.id.rbGrowth) {
                    arnSelectFragment.dividendType = "G";
                } else if (i == R.id.rbDivReinvest) {
                    arnSelectFragment.dividendType = "DR";
                } else if (i == R.id.rbDivPayout) {
                    arnSelectFragment.dividendType = "DP";
                } else {
                    return;
                }
                arnSelectFragment.refreshSchemes();
            } else if (i2 == 5) {
                SipFragment sipFragment = (SipFragment) this.target;
                // Only the code is stored and no request is made; an unknown id keeps the previous
                // payoutCode.
                if (i == R.id.radioSchemeType1) {
                    sipFragment.payoutCode = "G";
                } else if (i == R.id.radioSchemeType2) {
                    sipFragment.payoutCode = "DP";
                } else if (i != R.id.radioSchemeType3) {
                } else {
                    sipFragment.payoutCode = "DR";
                }
            } else {
                PanKycFragment panKycFragment = (PanKycFragment) this.target;
                if (panKycFragment.getView() != null) {
                    // Same position mapping as the broker branch: 0 gives M, 1 gives F and
                    // anything else keeps the current gender.
                    int indexOfChild2 = panKycFragment.binding.radioGroup.indexOfChild(panKycFragment.requireActivity().findViewById(i));
                    if (indexOfChild2 == 0) {
                        panKycFragment.gender = "M";
                        panKycFragment.binding.leftLabel.setTextColor(ContextCompat.getColor(panKycFragment.requireActivity(), R.color.colorGrey_500));
                        panKycFragment.binding.rightLabel.setTextColor(ContextCompat.getColor(panKycFragment.requireActivity(), R.color.colorWhite));
                    } else if (indexOfChild2 == 1) {
                        panKycFragment.gender = "F";
                        panKycFragment.binding.leftLabel.setTextColor(ContextCompat.getColor(panKycFragment.requireActivity(), R.color.colorWhite));
                        panKycFragment.binding.rightLabel.setTextColor(ContextCompat.getColor(panKycFragment.requireActivity(), R.color.colorGrey_500));
                    }
                }
            }
        } else {
            OrderFragment orderFragment = (OrderFragment) this.target;
            // When ignoreCheck is set, this one change is skipped and the flag is cleared, so the
            // next change reloads as normal.
            if (!orderFragment.ignoreCheck) {
                // radioSchemeType2 keeps DP, type1 gives G and type3 DR; any other id returns with
                // schemeType unchanged.
                String str5 = "DP";
                if (i == R.id.radioSchemeType1) {
                    str5 = "G";
                } else if (i != R.id.radioSchemeType2) {
                    if (i == R.id.radioSchemeType3) {
                        str5 = "DR";
                    } else {
                        return;
                    }
                }
                orderFragment.schemeType = str5;
                String url = "";
                UserSession userSession = orderFragment.session;
                // When the shared check blocks requests for this session, no dialog is shown and
                // nothing is sent, though schemeType has already been updated.
                if (!ApiUtils.isRequestBlocked(orderFragment.requireActivity(), userSession)) {
                    // The dialog spins with no end and cannot be cancelled; it is handed to both
                    // listeners, and it is dismissed below if building the URL fails.
                    ProgressDialog progressDialog = ProgressDialog.show(orderFragment.activity, null, null, true, false);
                    progressDialog.setContentView(R.layout.progress_layout);
                    DialogUtils.setWindowBackground(0, progressDialog.getWindow());
                    try {
                        new JSONObject().put("componentName", "investOnline");
                        // Restrict the scheme list to the selected exchange, if any
                        String exchangeFilter = orderFragment.transactionMode.equals("2") ? "&hasBseCode=true"
                                : orderFragment.transactionMode.equals("3") ? "&hasMfuCode=true" : "";
                        // Example: group 5, type G, subType x and transactionMode "2" give the
                        // query schemeGroupId=5&investmentType=G&subType=x&hasBseCode=true, then
                        // investorUid and selectedUser.
                        url = "https://" + orderFragment.session.getDomainName() + orderFragment.session.getHostSuffix() + ApiUrls.SCHEMES
                                + "schemeGroupId=" + orderFragment.schemeGroupId
                                + "&investmentType=" + orderFragment.schemeType + "&subType=" + orderFragment.subType + exchangeFilter
                                + "&investorUid=" + AppConstants.getInvestorUid(orderFragment.session)
                                + "&selectedUser=" + AppConstants.getSelectedUser(orderFragment.session);
                        url = ApiUtils.prepareUrl(orderFragment.session, url);
                        // Decoding runs after prepareUrl, so percent escapes in the prepared URL
                        // become plain characters again before the request is built.
                        url = URLDecoder.decode(url, "UTF-8");
                    } catch (Exception e) {
                        // Any exception while building the URL, such as a null transactionMode,
                        // dismisses the dialog and drops the reload.
                        progressDialog.dismiss();
                        return;
                    }
                    // 8 is View.GONE; the earlier results are hidden while the new list loads.
                    orderFragment.resultsLayout.setVisibility(8);
                    OrderResponseListener responseListener = new OrderResponseListener(orderFragment, url, progressDialog, 3);
                    OrderErrorListener errorListener = new OrderErrorListener(orderFragment, progressDialog);
                    Request<?> request = new OrderRequest(orderFragment, url, responseListener, errorListener);
                    // The retry policy comes from the fragment, and caching is off so each change
                    // fetches a fresh list.
                    request.setRetryPolicy(new OrderRetryPolicy(orderFragment));
                    request.setShouldCache(false);
                    // Added to the application's shared queue; Volley performs the request off the
                    // main thread and delivers the results to the listeners on the main thread.
                    AppApplication.requestQueue(orderFragment.activity).add(request);
                }
            } else {
                orderFragment.ignoreCheck = false;
            }
        }
    }
}
