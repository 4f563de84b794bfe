/*
 * Routes each RadioGroup checked-change to one of ten handlers, picked by an integer type fixed at
 * construction. Each handler casts the shared target object to one specific screen and writes the
 * choice into that screen's state. Most handlers turn the checked id, or its position inside the
 * group, into a code string or a number. Several also recolor option labels, white for the chosen
 * one and grey for the rest, or show and hide a layout. The portfolio handler also builds a
 * scheme-list URL and sends a GET request, and the default handler reloads demat schemes. Type and
 * target must belong together, or the first click fails with ClassCastException.
 */
package app.listeners;

import android.content.Context;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;
import lorvabex.client.fragments.mandate.NseMandateFormActivity;
import lorvabex.common.alltransactions.BseTransactionActivity;
import lorvabex.common.alltransactions.MfuTransactionActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.common.AppConstants;
import app.databinding.BseOnboardingBinding;
import app.databinding.FatcaBinding;
import app.databinding.NseMandateBinding;
import app.databinding.OnboardingFormBinding;
import app.databinding.PortfolioBinding;
import app.demat.DematSchemeFragment;
import app.dispatch.FolioOptionListener;
import app.lorvabex.ui.PortfolioFragment;
import app.lorvabex.ui.PortfolioSchemeCancelListener;
import app.lorvabex.ui.PortfolioSchemeErrorListener;
import app.lorvabex.ui.PortfolioSchemeRetryListener;
import app.lorvabex.ui.PortfolioSchemeSuccessListener;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import app.network.ApiRequestHelper;
import app.nominee2.FactaDetailsFragment;
import app.onboarding.FatcaFragment;

public final class RadioCheckedDispatcher implements RadioGroup.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged: values 0 to 8 each have their own case, and any
     * other value falls through to the demat scheme handler.
     */
    public final int type;
    /**
     * The screen or listener the chosen branch acts on. It is cast to the type that branch expects
     * each time a radio button changes, never at construction, so a wrong pairing only surfaces
     * when the user taps.
     */
    public final Object target;

    public RadioCheckedDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * checkedId is the id of the newly checked button, or -1 when the group's selection is
     * cleared. Most branches return early on ids they do not recognise, including -1.
     */
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        String mandateType;
        String gender;
        String holdingMode;
        String paymentMode;
        String filterQuery;
        // value starts as the checked id but is reused. The nominee branch overwrites it with a
        // count, and the PEP and FATCA branches overwrite it with a resolved color int for the
        // last label they recolor.
        int value = checkedId;
        String filterCode;
        // Each of the three PEP position branches assigns it before the shared setTextColor call,
        // so it is never dereferenced while null.
        TextView colorTarget = null;
        String filterName;
        switch (this.type) {
            case 0:
                // The cast runs before the null check, so a target of another type throws
                // ClassCastException. checkNotNullParameter then rejects a null target by
                // throwing.
                BrokerBsePanKycFragment brokerBsePanKycFragment = (BrokerBsePanKycFragment) this.target;
                Intrinsics.checkNotNullParameter(brokerBsePanKycFragment, "this$0");
                // Does nothing while getActivity() returns null.
                if (brokerBsePanKycFragment.getActivity() != null) {
                    BseOnboardingBinding bseOnboardingBinding = brokerBsePanKycFragment.binding;
                    if (bseOnboardingBinding != null) {
                        // Gender is read from the checked button's position inside rgGender, not
                        // from its id: position 0 is male and 1 is female. The view is looked up
                        // through the activity, so a null view or one outside the group gives -1,
                        // and the method returns with nothing changed.
                        int indexOfChild = bseOnboardingBinding.rgGender.indexOfChild(brokerBsePanKycFragment.requireActivity().findViewById(value));
                        if (indexOfChild != 0) {
                            if (indexOfChild == 1) {
                                // Female chosen: its label turns white and the male label grey,
                                // then gender becomes F.
                                BseOnboardingBinding bseOnboardingBinding2 = brokerBsePanKycFragment.binding;
                                if (bseOnboardingBinding2 != null) {
                                    TextView textView2 = bseOnboardingBinding2.tvFemale;
                                    textView2.setTextColor(ContextCompat.getColor(brokerBsePanKycFragment.requireActivity(), R.color.colorWhite));
                                    BseOnboardingBinding bseOnboardingBinding3 = brokerBsePanKycFragment.binding;
                                    if (bseOnboardingBinding3 != null) {
                                        bseOnboardingBinding3.tvMale.setTextColor(ContextCompat.getColor(brokerBsePanKycFragment.requireActivity(), R.color.colorGrey_500));
                                        gender = "F";
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                return;
                            }
                        } else {
                            // Male chosen: the male label turns white and the female label grey,
                            // then gender becomes M.
                            BseOnboardingBinding bseOnboardingBinding4 = brokerBsePanKycFragment.binding;
                            if (bseOnboardingBinding4 != null) {
                                TextView textView3 = bseOnboardingBinding4.tvFemale;
                                textView3.setTextColor(ContextCompat.getColor(brokerBsePanKycFragment.requireActivity(), R.color.colorGrey_500));
                                BseOnboardingBinding bseOnboardingBinding5 = brokerBsePanKycFragment.binding;
                                if (bseOnboardingBinding5 != null) {
                                    bseOnboardingBinding5.tvMale.setTextColor(ContextCompat.getColor(brokerBsePanKycFragment.requireActivity(), R.color.colorWhite));
                                    gender = "M";
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // Reached only after both labels are recolored, so if binding is
                        // uninitialized the exception is thrown before the stored gender changes.
                        brokerBsePanKycFragment.gender = gender;
                        return;
                    }
                    // binding is null here only if it was never assigned; the Kotlin helper throws
                    // UninitializedPropertyAccessException, so throw null is unreachable.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            case 1:
                NomineeFragment nomineeFragment = (NomineeFragment) this.target;
                Intrinsics.checkNotNullParameter(nomineeFragment, "this$0");
                // Maps the three radio ids to a nominee count, reusing value. For example,
                // checking radio2 calls setNomineeCount(2). Any other id, including -1 on clear,
                // returns and leaves the count untouched.
                if (value == R.id.radio1) {
                    value = 1;
                } else if (value == R.id.radio2) {
                    value = 2;
                } else if (value == R.id.radio3) {
                    value = 3;
                } else {
                    return;
                }
                nomineeFragment.setNomineeCount(value);
                return;
            case 2:
                FactaDetailsFragment factaDetailsFragment = (FactaDetailsFragment) this.target;
                Intrinsics.checkNotNullParameter(factaDetailsFragment, "this$0");
                if (factaDetailsFragment.getActivity() != null) {
                    // getBinding() is cast to OnboardingFormBinding on every access. The PEP
                    // choice comes from the checked button's position in rgPepStatus: 0 gives NA,
                    // 1 gives PEP and 2 gives RPEP. Any other position returns with pepStatus
                    // unchanged.
                    int indexOfChild2 = ((OnboardingFormBinding) factaDetailsFragment.getBinding()).rgPepStatus.indexOfChild(factaDetailsFragment.requireActivity().findViewById(value));
                    if (indexOfChild2 != 0) {
                        if (indexOfChild2 == 1) {
                            // Each branch colors two labels directly, then leaves the third label
                            // in colorTarget and its color in value for the single setTextColor
                            // after the branches. Here tvPep ends up white and the other two grey.
                            factaDetailsFragment.pepStatus = "PEP";
                            TextView textView4 = ((OnboardingFormBinding) factaDetailsFragment.getBinding()).tvPep;
                            textView4.setTextColor(ContextCompat.getColor(factaDetailsFragment.requireActivity(), R.color.colorWhite));
                            ((OnboardingFormBinding) factaDetailsFragment.getBinding()).tvNotApplicable.setTextColor(ContextCompat.getColor(factaDetailsFragment.requireActivity(), R.color.colorGrey_500));
                            colorTarget = ((OnboardingFormBinding) factaDetailsFragment.getBinding()).tvRelatedPep;
                            value = ContextCompat.getColor(factaDetailsFragment.requireActivity(), R.color.colorGrey_500);
                        } else if (indexOfChild2 == 2) {
                            // RPEP: tvPep and tvNotApplicable turn grey, and only tvRelatedPep,
                            // applied after the branches, ends up white.
                            factaDetailsFragment.pepStatus = "RPEP";
                            TextView textView5 = ((OnboardingFormBinding) factaDetailsFragment.getBinding()).tvPep;
                            textView5.setTextColor(ContextCompat.getColor(factaDetailsFragment.requireActivity(), R.color.colorGrey_500));
                            ((OnboardingFormBinding) factaDetailsFragment.getBinding()).tvNotApplicable.setTextColor(ContextCompat.getColor(factaDetailsFragment.requireActivity(), R.color.colorGrey_500));
                            colorTarget = ((OnboardingFormBinding) factaDetailsFragment.getBinding()).tvRelatedPep;
                            value = ContextCompat.getColor(factaDetailsFragment.requireActivity(), R.color.colorWhite);
                        } else {
                            return;
                        }
                    } else {
                        // Position 0 stores NA and makes tvNotApplicable the only white label.
                        factaDetailsFragment.pepStatus = "NA";
                        TextView textView6 = ((OnboardingFormBinding) factaDetailsFragment.getBinding()).tvPep;
                        textView6.setTextColor(ContextCompat.getColor(factaDetailsFragment.requireActivity(), R.color.colorGrey_500));
                        ((OnboardingFormBinding) factaDetailsFragment.getBinding()).tvNotApplicable.setTextColor(ContextCompat.getColor(factaDetailsFragment.requireActivity(), R.color.colorWhite));
                        colorTarget = ((OnboardingFormBinding) factaDetailsFragment.getBinding()).tvRelatedPep;
                        value = ContextCompat.getColor(factaDetailsFragment.requireActivity(), R.color.colorGrey_500);
                    }
                    // Applies the deferred color to tvRelatedPep, which all three branches choose
                    // as the last label.
                    colorTarget.setTextColor(value);
                    return;
                }
                return;
            case 3:
                // Unlike the fragment branches, this one does not check whether the screen is
                // attached; it only needs the activity's binding to be assigned.
                NseMandateFormActivity nseMandateFormActivity = (NseMandateFormActivity) this.target;
                Intrinsics.checkNotNullParameter(nseMandateFormActivity, "this$0");
                // NACH shows layoutNach (0 is View.VISIBLE) and physical hides it (8 is
                // View.GONE), so the hidden layout takes no space. mandateType is written only
                // after the visibility change has gone through.
                if (value == R.id.rbNach) {
                    NseMandateBinding nseMandateBinding = nseMandateFormActivity.binding;
                    if (nseMandateBinding != null) {
                        nseMandateBinding.layoutNach.setVisibility(0);
                        mandateType = "nach";
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (value == R.id.rdPhysical) {
                    NseMandateBinding nseMandateBinding2 = nseMandateFormActivity.binding;
                    if (nseMandateBinding2 != null) {
                        nseMandateBinding2.layoutNach.setVisibility(8);
                        mandateType = "physical";
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // Any other id, including -1, keeps the previous mandateType and layout
                    // visibility.
                    return;
                }
                nseMandateFormActivity.mandateType = mandateType;
                return;
            case 4:
                // No parameter null check happens here; a null target throws NullPointerException
                // the first time the branch touches it.
                FolioOptionListener folioOptionListener = (FolioOptionListener) this.target;
                boolean firstFolio = false;
                // radioFolio1 sets the flag true and radioFolio2 sets it false. Any other id
                // returns before the flag is touched.
                if (value != R.id.radioFolio1) {
                    if (value != R.id.radioFolio2) {
                        folioOptionListener.getClass();
                        return;
                    }
                } else {
                    firstFolio = true;
                }
                // The flag is written before onFolioOptionChanged runs, so that call already sees
                // the new choice.
                folioOptionListener.firstFolioSelected = firstFolio;
                folioOptionListener.onFolioOptionChanged();
                return;
            case 5:
                PortfolioFragment portfolioFragment = (PortfolioFragment) this.target;
                Intrinsics.checkNotNullParameter(portfolioFragment, "this$0");
                // Payout gives DP and reinvest gives DR, and both show layoutDividend; growth
                // gives G and hides it. An id matching none of the three leaves investmentOption
                // as it was, yet still falls through to the fetch below.
                if (value != R.id.rbDividendPayout) {
                    if (value != R.id.rbDividendReinvest) {
                        if (value == R.id.rbGrowth) {
                            portfolioFragment.investmentOption = "G";
                            PortfolioBinding portfolioBinding = portfolioFragment.binding;
                            if (portfolioBinding != null) {
                                portfolioBinding.layoutDividend.setVisibility(8);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else {
                        portfolioFragment.investmentOption = "DR";
                        PortfolioBinding portfolioBinding2 = portfolioFragment.binding;
                        if (portfolioBinding2 != null) {
                            portfolioBinding2.layoutDividend.setVisibility(0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    portfolioFragment.investmentOption = "DP";
                    PortfolioBinding portfolioBinding3 = portfolioFragment.binding;
                    if (portfolioBinding3 != null) {
                        portfolioBinding3.layoutDividend.setVisibility(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // The fetch uses whatever investmentOption now holds, so a reinvest choice puts
                // investmentType=DR in the query.
                String investmentType = portfolioFragment.investmentOption;
                // Requests the scheme list only when the session's portfolio flag is not the
                // string 1. When the flag equals 1, the choice is stored and shown but nothing is
                // fetched. Past this point session must be non-null, since each checkNotNull
                // throws NullPointerException otherwise.
                if (!Intrinsics.areEqual(AppConstants.portfolioFlagOf(portfolioFragment.session), "1")) {
                    UserSession userSession = portfolioFragment.session;
                    Intrinsics.checkNotNull(userSession);
                    String host = userSession.getDomainName();
                    UserSession userSession2 = portfolioFragment.session;
                    Intrinsics.checkNotNull(userSession2);
                    String apiPath = userSession2.getHostSuffix();
                    String schemeListPath = ApiUrls.SCHEME_LIST_PATH;
                    String schemeGroupId = portfolioFragment.schemeGroupId;
                    String investorUid = AppConstants.getInvestorUid(portfolioFragment.session);
                    JSONObject selectedUser = AppConstants.getSelectedUser(portfolioFragment.session);
                    StringBuilder urlBuilder = new StringBuilder("https://");
                    urlBuilder.append(host);
                    urlBuilder.append(apiPath);
                    urlBuilder.append(schemeListPath);
                    urlBuilder.append("schemeGroupId=");
                    urlBuilder.append(schemeGroupId);
                    urlBuilder.append("&investmentType=");
                    urlBuilder.append(investmentType);
                    urlBuilder.append("&subType=SWO&investorUid=");
                    urlBuilder.append(investorUid);
                    urlBuilder.append("&selectedUser=");
                    urlBuilder.append(selectedUser);
                    String urlString = urlBuilder.toString();
                    UserSession userSession3 = portfolioFragment.session;
                    Intrinsics.checkNotNull(userSession3);
                    String decode;
                    try {
                        // The URL goes through ApiUtils.prepareUrl and is then URL-decoded as
                        // UTF-8, which turns %xx escapes back into characters and plus signs into
                        // spaces before the request is made.
                        decode = URLDecoder.decode(ApiUtils.prepareUrl(userSession3, urlString), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        // Every Java runtime must support UTF-8, so this wrap into
                        // IllegalStateException only keeps the checked exception out of the
                        // method.
                        throw new IllegalStateException(e);
                    }
                    Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
                    Context context = portfolioFragment.requireContext();
                    UserSession userSession4 = portfolioFragment.session;
                    Intrinsics.checkNotNull(userSession4);
                    // Sends one GET request through a new ApiRequestHelper built from the
                    // fragment's context and session. The success, error, retry and cancel
                    // listeners are each given the fragment.
                    new ApiRequestHelper(context, userSession4).getRequest(decode, new PortfolioSchemeSuccessListener(portfolioFragment), new PortfolioSchemeErrorListener(portfolioFragment), new PortfolioSchemeRetryListener(portfolioFragment), new PortfolioSchemeCancelListener(portfolioFragment));
                    return;
                }
                return;
            case 6:
                BseTransactionActivity bseTransactionActivity = (BseTransactionActivity) this.target;
                Intrinsics.checkNotNullParameter(bseTransactionActivity, "this$0");
                // Holding mode is D for demat and P for physical. Any other id returns and keeps
                // the current mode; only the activity field changes, and no view is touched.
                if (value == R.id.radioDemat) {
                    holdingMode = "D";
                } else if (value != R.id.radioPhysical) {
                    return;
                } else {
                    holdingMode = "P";
                }
                bseTransactionActivity.holdingMode = holdingMode;
                return;
            case 7:
                MfuTransactionActivity mfuTransactionActivity = (MfuTransactionActivity) this.target;
                Intrinsics.checkNotNullParameter(mfuTransactionActivity, "this$0");
                // A cleared group (-1) leaves paymentMode as it was. The email link option stores
                // email and pay-now stores payNow, while any other id returns.
                if (value != -1) {
                    if (value == R.id.rbLinkOnEmail) {
                        paymentMode = "email";
                    } else if (value != R.id.rbPayNow) {
                        return;
                    } else {
                        paymentMode = "payNow";
                    }
                    mfuTransactionActivity.paymentMode = paymentMode;
                    return;
                }
                Intrinsics.areEqual(mfuTransactionActivity.paymentMode, "");
                return;
            case 8:
                FatcaFragment fatcaFragment = (FatcaFragment) this.target;
                Intrinsics.checkNotNullParameter(fatcaFragment, "this$0");
                // The option layout depends on investor.getInvestorCategory(). Category 1 uses two
                // options, categories 2 and 3 use three options with different codes, and any
                // other category returns without reading the selection. investor is dereferenced
                // before the first category check, so a null investor throws NullPointerException
                // here.
                if (fatcaFragment.getActivity() != null) {
                    TextView optionLabel = null;
                    if (!Intrinsics.areEqual(fatcaFragment.investor.getInvestorCategory(), "1")) {
                        if (Intrinsics.areEqual(fatcaFragment.investor.getInvestorCategory(), "2")) {
                            FatcaBinding fatcaBinding = fatcaFragment.binding;
                            if (fatcaBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Category 2: rgOptions position 0 stores N with the first label
                            // white, 1 stores Y with the second label white, and 2 stores R with
                            // the third label white. The unchosen labels turn grey.
                            int indexOfChild3 = fatcaBinding.rgOptions.indexOfChild(fatcaFragment.requireActivity().findViewById(value));
                            if (indexOfChild3 == 0) {
                                fatcaFragment.declarationStatus = "N";
                                FatcaBinding fatcaBinding2 = fatcaFragment.binding;
                                if (fatcaBinding2 != null) {
                                    TextView textView8 = fatcaBinding2.tvSecondOption;
                                    textView8.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                                    FatcaBinding fatcaBinding3 = fatcaFragment.binding;
                                    if (fatcaBinding3 != null) {
                                        fatcaBinding3.tvFirstOption.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorWhite));
                                        FatcaBinding fatcaBinding4 = fatcaFragment.binding;
                                        if (fatcaBinding4 != null) {
                                            // As in the PEP case, tvThirdOption and its color are
                                            // parked in optionLabel and value and applied once
                                            // after the branches.
                                            optionLabel = fatcaBinding4.tvThirdOption;
                                            value = ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else if (indexOfChild3 == 1) {
                                fatcaFragment.declarationStatus = "Y";
                                FatcaBinding fatcaBinding5 = fatcaFragment.binding;
                                if (fatcaBinding5 != null) {
                                    TextView textView9 = fatcaBinding5.tvSecondOption;
                                    textView9.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorWhite));
                                    FatcaBinding fatcaBinding6 = fatcaFragment.binding;
                                    if (fatcaBinding6 != null) {
                                        fatcaBinding6.tvFirstOption.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                                        FatcaBinding fatcaBinding7 = fatcaFragment.binding;
                                        if (fatcaBinding7 != null) {
                                            optionLabel = fatcaBinding7.tvThirdOption;
                                            value = ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else if (indexOfChild3 == 2) {
                                fatcaFragment.declarationStatus = "R";
                                FatcaBinding fatcaBinding8 = fatcaFragment.binding;
                                if (fatcaBinding8 != null) {
                                    TextView textView10 = fatcaBinding8.tvSecondOption;
                                    textView10.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                                    FatcaBinding fatcaBinding9 = fatcaFragment.binding;
                                    if (fatcaBinding9 != null) {
                                        fatcaBinding9.tvFirstOption.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                                        FatcaBinding fatcaBinding10 = fatcaFragment.binding;
                                        if (fatcaBinding10 != null) {
                                            optionLabel = fatcaBinding10.tvThirdOption;
                                            value = ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorWhite);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                // Positions outside 0 to 2, including -1 from a view not found in
                                // the group, return with declarationStatus unchanged.
                                return;
                            }
                            optionLabel.setTextColor(value);
                            return;
                        }
                        UserSession userSession5 = fatcaFragment.investor;
                        // Category 3 reuses the three-option layout and the same coloring, but
                        // stores NA, PEP or RPEP for positions 0, 1 and 2.
                        if (Intrinsics.areEqual(userSession5 != null ? userSession5.getInvestorCategory() : null, "3")) {
                            FatcaBinding fatcaBinding11 = fatcaFragment.binding;
                            if (fatcaBinding11 != null) {
                                int indexOfChild4 = fatcaBinding11.rgOptions.indexOfChild(fatcaFragment.requireActivity().findViewById(value));
                                if (indexOfChild4 == 0) {
                                    fatcaFragment.declarationStatus = "NA";
                                    FatcaBinding fatcaBinding12 = fatcaFragment.binding;
                                    if (fatcaBinding12 != null) {
                                        TextView textView11 = fatcaBinding12.tvSecondOption;
                                        textView11.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                                        FatcaBinding fatcaBinding13 = fatcaFragment.binding;
                                        if (fatcaBinding13 != null) {
                                            fatcaBinding13.tvFirstOption.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorWhite));
                                            FatcaBinding fatcaBinding14 = fatcaFragment.binding;
                                            if (fatcaBinding14 != null) {
                                                optionLabel = fatcaBinding14.tvThirdOption;
                                                value = ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else if (indexOfChild4 == 1) {
                                    fatcaFragment.declarationStatus = "PEP";
                                    FatcaBinding fatcaBinding15 = fatcaFragment.binding;
                                    if (fatcaBinding15 != null) {
                                        TextView textView12 = fatcaBinding15.tvSecondOption;
                                        textView12.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorWhite));
                                        FatcaBinding fatcaBinding16 = fatcaFragment.binding;
                                        if (fatcaBinding16 != null) {
                                            fatcaBinding16.tvFirstOption.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                                            FatcaBinding fatcaBinding17 = fatcaFragment.binding;
                                            if (fatcaBinding17 != null) {
                                                optionLabel = fatcaBinding17.tvThirdOption;
                                                value = ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else if (indexOfChild4 == 2) {
                                    // Position 2 in category 3 stores RPEP, and only tvThirdOption
                                    // turns white.
                                    fatcaFragment.declarationStatus = "RPEP";
                                    FatcaBinding fatcaBinding18 = fatcaFragment.binding;
                                    if (fatcaBinding18 != null) {
                                        TextView textView13 = fatcaBinding18.tvSecondOption;
                                        textView13.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                                        FatcaBinding fatcaBinding19 = fatcaFragment.binding;
                                        if (fatcaBinding19 != null) {
                                            fatcaBinding19.tvFirstOption.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                                            FatcaBinding fatcaBinding20 = fatcaFragment.binding;
                                            if (fatcaBinding20 != null) {
                                                optionLabel = fatcaBinding20.tvThirdOption;
                                                value = ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorWhite);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    return;
                                }
                                optionLabel.setTextColor(value);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Categories other than 1, 2 and 3 change neither the status nor any
                        // label.
                        return;
                    }
                    // Category 1 has only two options: position 0 gives N and 1 gives Y. Here the
                    // deferred label is tvFirstOption, and tvThirdOption is never recolored.
                    FatcaBinding fatcaBinding21 = fatcaFragment.binding;
                    if (fatcaBinding21 != null) {
                        int indexOfChild5 = fatcaBinding21.rgOptions.indexOfChild(fatcaFragment.requireActivity().findViewById(value));
                        if (indexOfChild5 == 0) {
                            fatcaFragment.declarationStatus = "N";
                            FatcaBinding fatcaBinding22 = fatcaFragment.binding;
                            if (fatcaBinding22 != null) {
                                TextView textView14 = fatcaBinding22.tvSecondOption;
                                textView14.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                                FatcaBinding fatcaBinding23 = fatcaFragment.binding;
                                if (fatcaBinding23 != null) {
                                    optionLabel = fatcaBinding23.tvFirstOption;
                                    value = ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorWhite);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else if (indexOfChild5 == 1) {
                            // Y makes the second label white, and the first label, applied after
                            // the branches, grey.
                            fatcaFragment.declarationStatus = "Y";
                            FatcaBinding fatcaBinding25 = fatcaFragment.binding;
                            if (fatcaBinding25 != null) {
                                TextView textView15 = fatcaBinding25.tvSecondOption;
                                textView15.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorWhite));
                                FatcaBinding fatcaBinding26 = fatcaFragment.binding;
                                if (fatcaBinding26 != null) {
                                    optionLabel = fatcaBinding26.tvFirstOption;
                                    value = ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            // Position 2 or higher, or -1, returns without storing a status.
                            return;
                        }
                        optionLabel.setTextColor(value);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            default:
                // Reached for any type other than 0 to 8. rbRunning sets scheme status 1 and
                // rbMatured sets status 0; other ids return without reloading.
                DematSchemeFragment dematSchemeFragment = (DematSchemeFragment) this.target;
                Intrinsics.checkNotNullParameter(dematSchemeFragment, "this$0");
                if (value != R.id.rbMatured) {
                    if (value != R.id.rbRunning) {
                        return;
                    }
                    // currentPage goes back to 1, and the status is stored on both the fragment
                    // and the shared AppApplication before the reload. The reload reuses the
                    // fragment's current filter code, name, query and date range unchanged.
                    // application must be non-null, or checkNotNull throws.
                    dematSchemeFragment.currentPage = 1;
                    dematSchemeFragment.schemeStatus = 1;
                    AppApplication appApplication = dematSchemeFragment.application;
                    Intrinsics.checkNotNull(appApplication);
                    appApplication.selectedSchemeStatus = 1;
                    filterCode = dematSchemeFragment.filterCode;
                    filterName = dematSchemeFragment.filterName;
                    filterQuery = dematSchemeFragment.filterQuery;
                    Pair<String, String> dateRange = dematSchemeFragment.dateRange;
                    // Passes the same status value that was just stored, so the reload and the
                    // saved state agree.
                    DematSchemeFragment.loadSchemes(dematSchemeFragment, 1, filterCode, filterName, filterQuery, dateRange, 32);
                    return;
                }
                // The matured path mirrors the running one, using status 0 for the fragment, the
                // application and the reload.
                dematSchemeFragment.currentPage = 1;
                dematSchemeFragment.schemeStatus = 0;
                AppApplication appApplication2 = dematSchemeFragment.application;
                Intrinsics.checkNotNull(appApplication2);
                appApplication2.selectedSchemeStatus = 0;
                filterCode = dematSchemeFragment.filterCode;
                filterName = dematSchemeFragment.filterName;
                filterQuery = dematSchemeFragment.filterQuery;
                Pair<String, String> dateRange2 = dematSchemeFragment.dateRange;
                DematSchemeFragment.loadSchemes(dematSchemeFragment, 0, filterCode, filterName, filterQuery, dateRange2, 32);
                return;
        }
    }
}
