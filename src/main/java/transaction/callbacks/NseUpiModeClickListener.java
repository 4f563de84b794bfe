/*
 * Handles two kinds of clicks on NseTransactionActivity, picked by the action passed at
 * construction: 0 processes the activity's entries, and any other value switches the UPI payment
 * mode on or off according to the UPI checkbox's state. Switching UPI on makes it the only
 * highlighted and checked mode, sets paymentMode to "upi", and resets the bank prompt and both
 * payment option labels. It also clears the payment action selection, refreshes the bank adapter
 * when banks are loaded, and shows the UPI and bank sections. Switching it off leaves no mode
 * chosen and hides every section. Both toggle paths then call onPaymentModeChanged.
 */
package transaction.callbacks;

import android.view.View;

import com.tvs.allwinfinance.R;

import app.databinding.NseTransactionBinding;

import lorvabex.common.alltransactions.NseTransactionActivity;

import adapters.NseBankListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class NseUpiModeClickListener implements View.OnClickListener {
    /**
     * Chosen at construction and read on each click; 0 is the entries action, and every other
     * value is the UPI toggle.
     */
    public final int action;
    /**
     * The activity whose entries, binding, paymentMode, bankList and bankAdapter fields this
     * listener reads and writes directly; the reference is kept for the listener's whole life.
     */
    public final NseTransactionActivity activity;

    /**
     * Stores both values without checks; a null activity is caught only at click time by
     * checkNotNullParameter, before either action runs.
     */
    public NseUpiModeClickListener(NseTransactionActivity nseTransactionActivity, int i) {
        this.action = i;
        this.activity = nseTransactionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        NseTransactionActivity nseTransactionActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(nseTransactionActivity, "this$0");
                // An empty entries list makes the click do nothing. Otherwise processEntries runs,
                // and in both cases control returns without touching any payment mode view or
                // onPaymentModeChanged.
                if (!nseTransactionActivity.entries.isEmpty()) {
                    // true is the only argument this listener ever passes; its meaning lies in
                    // processEntries.
                    nseTransactionActivity.processEntries(true);
                    return;
                }
                return;
            default:
                // Toggles the UPI payment mode
                Intrinsics.checkNotNullParameter(nseTransactionActivity, "this$0");
                // The binding is read here and read again from the activity field before every
                // later step. A null read throws UninitializedPropertyAccessException naming
                // "binding" and stops the handler, so the binding must exist before this view is
                // clickable.
                NseTransactionBinding nseTransactionBinding = nseTransactionActivity.binding;
                if (nseTransactionBinding != null) {
                    // The toggle follows the UPI checkbox's state at click time. For example, a
                    // click that leaves the box checked ends with paymentMode "upi" and the UPI
                    // and bank sections shown, and one that leaves it unchecked ends with
                    // paymentMode empty and all sections hidden.
                    if (nseTransactionBinding.paymentModeLayout.upiCheckBox.isChecked()) {
                        NseTransactionBinding nseTransactionBinding2 = nseTransactionActivity.binding;
                        if (nseTransactionBinding2 != null) {
                            // The UPI container is highlighted first, and then the first, second,
                            // third and cheque containers get the unselected drawable, so only UPI
                            // is highlighted afterwards.
                            nseTransactionBinding2.paymentModeLayout.upiModeContainer.setBackgroundResource(R.drawable.selected_payment_mode);
                            NseTransactionBinding nseTransactionBinding3 = nseTransactionActivity.binding;
                            if (nseTransactionBinding3 != null) {
                                nseTransactionBinding3.paymentModeLayout.firstModeContainer.setBackgroundResource(R.drawable.unselected_payment_mode);
                                NseTransactionBinding nseTransactionBinding4 = nseTransactionActivity.binding;
                                if (nseTransactionBinding4 != null) {
                                    nseTransactionBinding4.paymentModeLayout.secondModeContainer.setBackgroundResource(R.drawable.unselected_payment_mode);
                                    NseTransactionBinding nseTransactionBinding5 = nseTransactionActivity.binding;
                                    if (nseTransactionBinding5 != null) {
                                        nseTransactionBinding5.paymentModeLayout.thirdModeContainer.setBackgroundResource(R.drawable.unselected_payment_mode);
                                        NseTransactionBinding nseTransactionBinding6 = nseTransactionActivity.binding;
                                        if (nseTransactionBinding6 != null) {
                                            nseTransactionBinding6.paymentModeLayout.chequeModeContainer.setBackgroundResource(R.drawable.unselected_payment_mode);
                                            NseTransactionBinding nseTransactionBinding7 = nseTransactionActivity.binding;
                                            if (nseTransactionBinding7 != null) {
                                                // The checkboxes are forced to match the highlight:
                                                // UPI is set checked and the four others unchecked,
                                                // so exactly one of the five is checked once this
                                                // path completes.
                                                nseTransactionBinding7.paymentModeLayout.upiCheckBox.setChecked(true);
                                                NseTransactionBinding nseTransactionBinding8 = nseTransactionActivity.binding;
                                                if (nseTransactionBinding8 != null) {
                                                    nseTransactionBinding8.paymentModeLayout.firstModeCheckBox.setChecked(false);
                                                    NseTransactionBinding nseTransactionBinding9 = nseTransactionActivity.binding;
                                                    if (nseTransactionBinding9 != null) {
                                                        nseTransactionBinding9.paymentModeLayout.secondModeCheckBox.setChecked(false);
                                                        NseTransactionBinding nseTransactionBinding10 = nseTransactionActivity.binding;
                                                        if (nseTransactionBinding10 != null) {
                                                            nseTransactionBinding10.paymentModeLayout.thirdModeCheckBox.setChecked(false);
                                                            NseTransactionBinding nseTransactionBinding11 = nseTransactionActivity.binding;
                                                            if (nseTransactionBinding11 != null) {
                                                                nseTransactionBinding11.paymentModeLayout.chequeCheckBox.setChecked(false);
                                                                // Unlike the cheque handler, paymentMode changes
                                                                // only after the highlights and checkboxes, yet
                                                                // still before the adapter refresh, so the adapter
                                                                // receives "upi". A null binding before this point
                                                                // leaves the previous mode in the field.
                                                                nseTransactionActivity.paymentMode = "upi";
                                                                NseTransactionBinding nseTransactionBinding12 = nseTransactionActivity.binding;
                                                                if (nseTransactionBinding12 != null) {
                                                                    // The bank prompt is reset to the Choose_Bank string
                                                                    // on each switch to UPI, so a bank chosen under
                                                                    // another mode is no longer shown as picked.
                                                                    nseTransactionBinding12.paymentModeLayout.bankSelectionText.setText(nseTransactionActivity.getString(R.string.Choose_Bank));
                                                                    NseTransactionBinding nseTransactionBinding13 = nseTransactionActivity.binding;
                                                                    if (nseTransactionBinding13 != null) {
                                                                        // Both payment option labels are rewritten from the
                                                                        // Pay_Now and Send_Payment strings each time UPI is
                                                                        // switched on; the off path leaves them as they are.
                                                                        nseTransactionBinding13.paymentModeLayout.payNowOption.setText(nseTransactionActivity.getString(R.string.Pay_Now));
                                                                        NseTransactionBinding nseTransactionBinding14 = nseTransactionActivity.binding;
                                                                        if (nseTransactionBinding14 != null) {
                                                                            nseTransactionBinding14.paymentModeLayout.sendPaymentOption.setText(nseTransactionActivity.getString(R.string.Send_Payment));
                                                                            NseTransactionBinding nseTransactionBinding15 = nseTransactionActivity.binding;
                                                                            if (nseTransactionBinding15 != null) {
                                                                                // Clears the group's current selection, so after
                                                                                // switching to UPI neither payment option is chosen
                                                                                // until the user picks one again; the off path does
                                                                                // not clear it.
                                                                                nseTransactionBinding15.paymentModeLayout.paymentActionGroup.clearCheck();
                                                                                // With an empty bankList the adapter is left
                                                                                // untouched. With a non-empty list bankAdapter must
                                                                                // already exist, or checkNotNull throws and the
                                                                                // section visibility below is not updated.
                                                                                if (nseTransactionActivity.bankList.size() > 0) {
                                                                                    NseBankListAdapter nseBankListAdapter = nseTransactionActivity.bankAdapter;
                                                                                    Intrinsics.checkNotNull(nseBankListAdapter);
                                                                                    // The adapter receives "upi" together with the
                                                                                    // activity's bankList, so whatever it renders can
                                                                                    // depend on the mode just set.
                                                                                    nseBankListAdapter.updateList(nseTransactionActivity.paymentMode, nseTransactionActivity.bankList);
                                                                                }
                                                                                NseTransactionBinding nseTransactionBinding16 = nseTransactionActivity.binding;
                                                                                if (nseTransactionBinding16 != null) {
                                                                                    // Visibility 0 is View.VISIBLE: the UPI and bank
                                                                                    // sections are shown, the bank section even when no
                                                                                    // bank list was loaded.
                                                                                    nseTransactionBinding16.paymentModeLayout.upiDetailsSection.setVisibility(0);
                                                                                    NseTransactionBinding nseTransactionBinding17 = nseTransactionActivity.binding;
                                                                                    if (nseTransactionBinding17 != null) {
                                                                                        nseTransactionBinding17.paymentModeLayout.bankDetailsSection.setVisibility(0);
                                                                                        NseTransactionBinding nseTransactionBinding18 = nseTransactionActivity.binding;
                                                                                        if (nseTransactionBinding18 != null) {
                                                                                            // Visibility 8 is View.GONE: the other-mode section
                                                                                            // and the three cheque blocks are removed from the
                                                                                            // layout, so UPI and bank are the only detail
                                                                                            // sections left.
                                                                                            nseTransactionBinding18.paymentModeLayout.otherModeDetails.setVisibility(8);
                                                                                            NseTransactionBinding nseTransactionBinding19 = nseTransactionActivity.binding;
                                                                                            if (nseTransactionBinding19 != null) {
                                                                                                nseTransactionBinding19.paymentModeLayout.chequeDetailsFirst.setVisibility(8);
                                                                                                NseTransactionBinding nseTransactionBinding20 = nseTransactionActivity.binding;
                                                                                                if (nseTransactionBinding20 != null) {
                                                                                                    nseTransactionBinding20.paymentModeLayout.chequeDetailsSecond.setVisibility(8);
                                                                                                    NseTransactionBinding nseTransactionBinding21 = nseTransactionActivity.binding;
                                                                                                    if (nseTransactionBinding21 != null) {
                                                                                                        nseTransactionBinding21.paymentModeLayout.chequeDetailsThird.setVisibility(8);
                                                                                                    } else {
                                                                                                        // Reached only if binding is null at the very last
                                                                                                        // step; every other change of this path, including
                                                                                                        // the label rewrite and the shown UPI section, is
                                                                                                        // already applied and stays.
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        // Never runs, because
                                                                                                        // throwUninitializedPropertyAccessException always
                                                                                                        // throws; it only marks the end of the branch.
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
                                                                                            // A null binding at the other-mode step leaves the
                                                                                            // UPI and bank sections shown while the other-mode
                                                                                            // section and the cheque blocks keep their old
                                                                                            // visibility.
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    // Binding null here means the labels are rewritten,
                                                                                    // the selection cleared and any adapter refresh
                                                                                    // done, but no section's visibility has changed yet.
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                // A null binding at the clearing step leaves the
                                                                                // labels rewritten but the old payment action
                                                                                // selection and the adapter's previous content in
                                                                                // place.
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
                                                                    // Null at the prompt step: paymentMode already holds
                                                                    // "upi" and all checkboxes are set, but the prompt
                                                                    // and labels still show their previous text.
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                // A null binding here throws before paymentMode is
                                                                // written, so the highlights and four checkboxes
                                                                // show UPI while the field still holds the previous
                                                                // mode and the cheque box is unchanged.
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
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                // Null at the checkbox stage: all five containers
                                                // already show UPI as the only highlight, but no
                                                // checkbox has changed.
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
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            // A null binding on the second read throws before any view or
                            // paymentMode has changed, so the click has no visible effect.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        // Off path: unlike the on path, paymentMode is cleared to the empty string
                        // before any view is touched.
                        nseTransactionActivity.paymentMode = "";
                        NseTransactionBinding nseTransactionBinding22 = nseTransactionActivity.binding;
                        if (nseTransactionBinding22 != null) {
                            // All five containers get the unselected drawable, the UPI container
                            // included, so nothing is highlighted afterwards.
                            nseTransactionBinding22.paymentModeLayout.upiModeContainer.setBackgroundResource(R.drawable.unselected_payment_mode);
                            NseTransactionBinding nseTransactionBinding23 = nseTransactionActivity.binding;
                            if (nseTransactionBinding23 != null) {
                                nseTransactionBinding23.paymentModeLayout.firstModeContainer.setBackgroundResource(R.drawable.unselected_payment_mode);
                                NseTransactionBinding nseTransactionBinding24 = nseTransactionActivity.binding;
                                if (nseTransactionBinding24 != null) {
                                    nseTransactionBinding24.paymentModeLayout.secondModeContainer.setBackgroundResource(R.drawable.unselected_payment_mode);
                                    NseTransactionBinding nseTransactionBinding25 = nseTransactionActivity.binding;
                                    if (nseTransactionBinding25 != null) {
                                        nseTransactionBinding25.paymentModeLayout.thirdModeContainer.setBackgroundResource(R.drawable.unselected_payment_mode);
                                        NseTransactionBinding nseTransactionBinding26 = nseTransactionActivity.binding;
                                        if (nseTransactionBinding26 != null) {
                                            nseTransactionBinding26.paymentModeLayout.chequeModeContainer.setBackgroundResource(R.drawable.unselected_payment_mode);
                                            NseTransactionBinding nseTransactionBinding27 = nseTransactionActivity.binding;
                                            if (nseTransactionBinding27 != null) {
                                                // All five checkboxes are cleared, not just the UPI
                                                // box, so no mode stays checked.
                                                nseTransactionBinding27.paymentModeLayout.upiCheckBox.setChecked(false);
                                                NseTransactionBinding nseTransactionBinding28 = nseTransactionActivity.binding;
                                                if (nseTransactionBinding28 != null) {
                                                    nseTransactionBinding28.paymentModeLayout.firstModeCheckBox.setChecked(false);
                                                    NseTransactionBinding nseTransactionBinding29 = nseTransactionActivity.binding;
                                                    if (nseTransactionBinding29 != null) {
                                                        nseTransactionBinding29.paymentModeLayout.secondModeCheckBox.setChecked(false);
                                                        NseTransactionBinding nseTransactionBinding30 = nseTransactionActivity.binding;
                                                        if (nseTransactionBinding30 != null) {
                                                            nseTransactionBinding30.paymentModeLayout.thirdModeCheckBox.setChecked(false);
                                                            NseTransactionBinding nseTransactionBinding31 = nseTransactionActivity.binding;
                                                            if (nseTransactionBinding31 != null) {
                                                                nseTransactionBinding31.paymentModeLayout.chequeCheckBox.setChecked(false);
                                                                NseTransactionBinding nseTransactionBinding32 = nseTransactionActivity.binding;
                                                                if (nseTransactionBinding32 != null) {
                                                                    // Every detail section is hidden, bank section
                                                                    // included. The prompt text, the two option labels,
                                                                    // the action selection and the adapter are not
                                                                    // touched, so they keep what they showed before.
                                                                    nseTransactionBinding32.paymentModeLayout.upiDetailsSection.setVisibility(8);
                                                                    NseTransactionBinding nseTransactionBinding33 = nseTransactionActivity.binding;
                                                                    if (nseTransactionBinding33 != null) {
                                                                        nseTransactionBinding33.paymentModeLayout.bankDetailsSection.setVisibility(8);
                                                                        NseTransactionBinding nseTransactionBinding34 = nseTransactionActivity.binding;
                                                                        if (nseTransactionBinding34 != null) {
                                                                            nseTransactionBinding34.paymentModeLayout.otherModeDetails.setVisibility(8);
                                                                            NseTransactionBinding nseTransactionBinding35 = nseTransactionActivity.binding;
                                                                            if (nseTransactionBinding35 != null) {
                                                                                nseTransactionBinding35.paymentModeLayout.chequeDetailsFirst.setVisibility(8);
                                                                                NseTransactionBinding nseTransactionBinding36 = nseTransactionActivity.binding;
                                                                                if (nseTransactionBinding36 != null) {
                                                                                    nseTransactionBinding36.paymentModeLayout.chequeDetailsSecond.setVisibility(8);
                                                                                    NseTransactionBinding nseTransactionBinding37 = nseTransactionActivity.binding;
                                                                                    if (nseTransactionBinding37 != null) {
                                                                                        nseTransactionBinding37.paymentModeLayout.chequeDetailsThird.setVisibility(8);
                                                                                    } else {
                                                                                        // A null binding at the last step leaves only the
                                                                                        // third cheque block at its old visibility; all
                                                                                        // other changes of this path stay applied.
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
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    // Binding null here means paymentMode is empty and
                                                                    // every highlight and checkbox is cleared, but no
                                                                    // section has been hidden yet.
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
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                // A null binding at the UPI checkbox step leaves all
                                                // highlights cleared while every checkbox keeps its
                                                // previous state.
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
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            // A null binding on the second read leaves paymentMode empty while the
                            // old highlights, checkboxes and sections are still on screen.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    // A failure on the first read means neither path ran: paymentMode is unchanged
                    // and onPaymentModeChanged is not called.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Runs after either path completes, so it sees paymentMode as "upi" or empty with
                // the views already updated; a null binding that has thrown is the only way it is
                // skipped.
                nseTransactionActivity.onPaymentModeChanged();
                return;
        }
    }
}
