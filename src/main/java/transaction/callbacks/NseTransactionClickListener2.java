/*
 * Handles clicks for NseTransactionActivity, picking a behavior by the action given at
 * construction: 0 goes back, 1 runs handleActionClick, and any other value switches the cheque
 * payment mode on or off according to the cheque checkbox's state. Switching cheque on makes it
 * the only highlighted and checked mode among five containers and checkboxes and sets paymentMode
 * to "cheque". It also resets the bank prompt, refreshes the bank adapter when banks are loaded,
 * and shows the bank and cheque detail sections. Switching it off clears paymentMode and every
 * mode and hides all detail sections. Both paths end in onPaymentModeChanged, which then sees the
 * new paymentMode.
 */
package transaction.callbacks;

import android.view.View;

import com.tvs.allwinfinance.R;

import app.databinding.NseTransactionBinding;

import lorvabex.common.alltransactions.NseTransactionActivity;

import adapters.NseBankListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class NseTransactionClickListener2 implements View.OnClickListener {
    /**
     * Chosen at construction and read on each click; 0 and 1 are the navigation actions, and every
     * other value is the cheque toggle.
     */
    public final int action;
    /**
     * The activity whose binding, paymentMode, bankList and bankAdapter fields the toggle reads
     * and writes directly; the listener keeps the reference for its whole life.
     */
    public final NseTransactionActivity activity;

    /**
     * Stores both values without checks; a null activity surfaces only on the first click, where
     * checkNotNullParameter throws before any action runs.
     */
    public NseTransactionClickListener2(NseTransactionActivity nseTransactionActivity, int i) {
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
                nseTransactionActivity.onBackPressed();
                return;
            // Action 1 hands the click to the activity's handleActionClick and changes no state
            // here.
            case 1:
                Intrinsics.checkNotNullParameter(nseTransactionActivity, "this$0");
                nseTransactionActivity.handleActionClick();
                return;
            default:
                // Toggles the cheque payment mode
                Intrinsics.checkNotNullParameter(nseTransactionActivity, "this$0");
                // The binding is read here and read again from the activity field before every
                // later step. A null read at any point throws UninitializedPropertyAccessException
                // naming "binding" instead of going on, so the binding must be set up before this
                // view can be clicked.
                NseTransactionBinding nseTransactionBinding = nseTransactionActivity.binding;
                if (nseTransactionBinding != null) {
                    // The whole toggle follows the checkbox's state at click time. For example, a
                    // click that leaves the box checked ends with paymentMode "cheque" and the
                    // cheque sections shown, and one that leaves it unchecked ends with
                    // paymentMode empty and every section hidden.
                    if (nseTransactionBinding.paymentModeLayout.chequeCheckBox.isChecked()) {
                        // paymentMode is written before any view is touched, so the adapter
                        // refresh further down receives "cheque" rather than the previous mode.
                        nseTransactionActivity.paymentMode = "cheque";
                        NseTransactionBinding nseTransactionBinding2 = nseTransactionActivity.binding;
                        if (nseTransactionBinding2 != null) {
                            // The five mode containers are set one after another: first, second,
                            // third and UPI get the unselected drawable and only the cheque
                            // container gets the selected one, so whichever mode was highlighted
                            // before loses its highlight.
                            nseTransactionBinding2.paymentModeLayout.firstModeContainer.setBackgroundResource(R.drawable.unselected_payment_mode);
                            NseTransactionBinding nseTransactionBinding3 = nseTransactionActivity.binding;
                            if (nseTransactionBinding3 != null) {
                                nseTransactionBinding3.paymentModeLayout.secondModeContainer.setBackgroundResource(R.drawable.unselected_payment_mode);
                                NseTransactionBinding nseTransactionBinding4 = nseTransactionActivity.binding;
                                if (nseTransactionBinding4 != null) {
                                    nseTransactionBinding4.paymentModeLayout.thirdModeContainer.setBackgroundResource(R.drawable.unselected_payment_mode);
                                    NseTransactionBinding nseTransactionBinding5 = nseTransactionActivity.binding;
                                    if (nseTransactionBinding5 != null) {
                                        nseTransactionBinding5.paymentModeLayout.chequeModeContainer.setBackgroundResource(R.drawable.selected_payment_mode);
                                        NseTransactionBinding nseTransactionBinding6 = nseTransactionActivity.binding;
                                        if (nseTransactionBinding6 != null) {
                                            nseTransactionBinding6.paymentModeLayout.upiModeContainer.setBackgroundResource(R.drawable.unselected_payment_mode);
                                            NseTransactionBinding nseTransactionBinding7 = nseTransactionActivity.binding;
                                            if (nseTransactionBinding7 != null) {
                                                // The checkboxes are then forced to match the
                                                // highlight: the four other mode boxes are unchecked
                                                // and the cheque box is set checked, so exactly one
                                                // of the five is checked once this path completes.
                                                nseTransactionBinding7.paymentModeLayout.firstModeCheckBox.setChecked(false);
                                                NseTransactionBinding nseTransactionBinding8 = nseTransactionActivity.binding;
                                                if (nseTransactionBinding8 != null) {
                                                    nseTransactionBinding8.paymentModeLayout.secondModeCheckBox.setChecked(false);
                                                    NseTransactionBinding nseTransactionBinding9 = nseTransactionActivity.binding;
                                                    if (nseTransactionBinding9 != null) {
                                                        nseTransactionBinding9.paymentModeLayout.thirdModeCheckBox.setChecked(false);
                                                        NseTransactionBinding nseTransactionBinding10 = nseTransactionActivity.binding;
                                                        if (nseTransactionBinding10 != null) {
                                                            // Re-asserts the checked state this path was entered
                                                            // with, keeping the box in agreement with
                                                            // paymentMode "cheque".
                                                            nseTransactionBinding10.paymentModeLayout.chequeCheckBox.setChecked(true);
                                                            NseTransactionBinding nseTransactionBinding11 = nseTransactionActivity.binding;
                                                            if (nseTransactionBinding11 != null) {
                                                                nseTransactionBinding11.paymentModeLayout.upiCheckBox.setChecked(false);
                                                                NseTransactionBinding nseTransactionBinding12 = nseTransactionActivity.binding;
                                                                if (nseTransactionBinding12 != null) {
                                                                    // The bank prompt is reset to the Choose_Bank string
                                                                    // on every switch to cheque, so a bank picked under
                                                                    // another mode is no longer shown as chosen.
                                                                    nseTransactionBinding12.paymentModeLayout.bankSelectionText.setText(nseTransactionActivity.getString(R.string.Choose_Bank));
                                                                    // With an empty bankList the adapter is left
                                                                    // untouched. With a non-empty list bankAdapter must
                                                                    // already exist, or checkNotNull throws and the
                                                                    // sections below are not updated.
                                                                    if (nseTransactionActivity.bankList.size() > 0) {
                                                                        NseBankListAdapter nseBankListAdapter = nseTransactionActivity.bankAdapter;
                                                                        Intrinsics.checkNotNull(nseBankListAdapter);
                                                                        // The adapter receives the mode just set together
                                                                        // with the activity's bankList, so whatever it
                                                                        // renders can depend on "cheque".
                                                                        nseBankListAdapter.updateList(nseTransactionActivity.paymentMode, nseTransactionActivity.bankList);
                                                                    }
                                                                    NseTransactionBinding nseTransactionBinding13 = nseTransactionActivity.binding;
                                                                    if (nseTransactionBinding13 != null) {
                                                                        // Visibility 0 is View.VISIBLE: the bank section is
                                                                        // shown even when no bank list was loaded, and the
                                                                        // three cheque detail blocks follow.
                                                                        nseTransactionBinding13.paymentModeLayout.bankDetailsSection.setVisibility(0);
                                                                        NseTransactionBinding nseTransactionBinding14 = nseTransactionActivity.binding;
                                                                        if (nseTransactionBinding14 != null) {
                                                                            nseTransactionBinding14.paymentModeLayout.chequeDetailsSecond.setVisibility(0);
                                                                            NseTransactionBinding nseTransactionBinding15 = nseTransactionActivity.binding;
                                                                            if (nseTransactionBinding15 != null) {
                                                                                nseTransactionBinding15.paymentModeLayout.chequeDetailsFirst.setVisibility(0);
                                                                                NseTransactionBinding nseTransactionBinding16 = nseTransactionActivity.binding;
                                                                                if (nseTransactionBinding16 != null) {
                                                                                    nseTransactionBinding16.paymentModeLayout.chequeDetailsThird.setVisibility(0);
                                                                                    NseTransactionBinding nseTransactionBinding17 = nseTransactionActivity.binding;
                                                                                    if (nseTransactionBinding17 != null) {
                                                                                        // Visibility 8 is View.GONE: the UPI and other-mode
                                                                                        // sections are taken out of the layout, leaving the
                                                                                        // bank and cheque details as the only detail
                                                                                        // sections on screen.
                                                                                        nseTransactionBinding17.paymentModeLayout.upiDetailsSection.setVisibility(8);
                                                                                        NseTransactionBinding nseTransactionBinding18 = nseTransactionActivity.binding;
                                                                                        if (nseTransactionBinding18 != null) {
                                                                                            nseTransactionBinding18.paymentModeLayout.otherModeDetails.setVisibility(8);
                                                                                        } else {
                                                                                            // Reached only if binding is null at the very last
                                                                                            // step; every other change of this path, including
                                                                                            // showing the cheque blocks and hiding the UPI
                                                                                            // details, has already been applied and stays.
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            // Never runs, because
                                                                                            // throwUninitializedPropertyAccessException always
                                                                                            // throws; it only ends the branch so that nothing
                                                                                            // after it is reached.
                                                                                            throw null;
                                                                                        }
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    // A null binding at the third cheque block leaves
                                                                                    // the bank section and the first two cheque blocks
                                                                                    // shown while the UPI and other-mode sections keep
                                                                                    // their old visibility.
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
                                                                        // Binding null here means paymentMode, highlights,
                                                                        // checkboxes, prompt text and any adapter refresh
                                                                        // are done, but no section's visibility has changed
                                                                        // yet.
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    // A null binding at the prompt step leaves
                                                                    // paymentMode "cheque" and all five checkboxes
                                                                    // updated while the prompt text and the adapter keep
                                                                    // their previous state.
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
                                                    // A null binding at the second mode box leaves the
                                                    // first mode box unchecked but the second, third,
                                                    // cheque and UPI boxes as they were, while all five
                                                    // highlights are already set.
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
                                        // Null at the cheque container step: the first, second and
                                        // third containers already show the unselected drawable,
                                        // and the cheque and UPI containers are unchanged.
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
                            // A null binding on the second read throws after paymentMode already
                            // holds "cheque" but before any view has changed.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        // Off path: paymentMode becomes the empty string, which this handler uses
                        // for no selected mode, before any view is touched.
                        nseTransactionActivity.paymentMode = "";
                        NseTransactionBinding nseTransactionBinding19 = nseTransactionActivity.binding;
                        if (nseTransactionBinding19 != null) {
                            // All five containers get the unselected drawable, the cheque
                            // container included, so nothing is highlighted afterwards.
                            nseTransactionBinding19.paymentModeLayout.firstModeContainer.setBackgroundResource(R.drawable.unselected_payment_mode);
                            NseTransactionBinding nseTransactionBinding20 = nseTransactionActivity.binding;
                            if (nseTransactionBinding20 != null) {
                                nseTransactionBinding20.paymentModeLayout.secondModeContainer.setBackgroundResource(R.drawable.unselected_payment_mode);
                                NseTransactionBinding nseTransactionBinding21 = nseTransactionActivity.binding;
                                if (nseTransactionBinding21 != null) {
                                    nseTransactionBinding21.paymentModeLayout.thirdModeContainer.setBackgroundResource(R.drawable.unselected_payment_mode);
                                    NseTransactionBinding nseTransactionBinding22 = nseTransactionActivity.binding;
                                    if (nseTransactionBinding22 != null) {
                                        nseTransactionBinding22.paymentModeLayout.chequeModeContainer.setBackgroundResource(R.drawable.unselected_payment_mode);
                                        NseTransactionBinding nseTransactionBinding23 = nseTransactionActivity.binding;
                                        if (nseTransactionBinding23 != null) {
                                            nseTransactionBinding23.paymentModeLayout.upiModeContainer.setBackgroundResource(R.drawable.unselected_payment_mode);
                                            NseTransactionBinding nseTransactionBinding24 = nseTransactionActivity.binding;
                                            if (nseTransactionBinding24 != null) {
                                                // All five checkboxes are cleared, not only the
                                                // cheque box, so a mode left checked by another
                                                // handler is dropped too.
                                                nseTransactionBinding24.paymentModeLayout.firstModeCheckBox.setChecked(false);
                                                NseTransactionBinding nseTransactionBinding25 = nseTransactionActivity.binding;
                                                if (nseTransactionBinding25 != null) {
                                                    nseTransactionBinding25.paymentModeLayout.secondModeCheckBox.setChecked(false);
                                                    NseTransactionBinding nseTransactionBinding26 = nseTransactionActivity.binding;
                                                    if (nseTransactionBinding26 != null) {
                                                        nseTransactionBinding26.paymentModeLayout.thirdModeCheckBox.setChecked(false);
                                                        NseTransactionBinding nseTransactionBinding27 = nseTransactionActivity.binding;
                                                        if (nseTransactionBinding27 != null) {
                                                            nseTransactionBinding27.paymentModeLayout.chequeCheckBox.setChecked(false);
                                                            NseTransactionBinding nseTransactionBinding28 = nseTransactionActivity.binding;
                                                            if (nseTransactionBinding28 != null) {
                                                                nseTransactionBinding28.paymentModeLayout.upiCheckBox.setChecked(false);
                                                                NseTransactionBinding nseTransactionBinding29 = nseTransactionActivity.binding;
                                                                if (nseTransactionBinding29 != null) {
                                                                    // Every detail section is hidden, bank section
                                                                    // included. Unlike the on path, the bank prompt and
                                                                    // the adapter are not touched, so they keep whatever
                                                                    // they showed before.
                                                                    nseTransactionBinding29.paymentModeLayout.upiDetailsSection.setVisibility(8);
                                                                    NseTransactionBinding nseTransactionBinding30 = nseTransactionActivity.binding;
                                                                    if (nseTransactionBinding30 != null) {
                                                                        nseTransactionBinding30.paymentModeLayout.bankDetailsSection.setVisibility(8);
                                                                        NseTransactionBinding nseTransactionBinding31 = nseTransactionActivity.binding;
                                                                        if (nseTransactionBinding31 != null) {
                                                                            nseTransactionBinding31.paymentModeLayout.otherModeDetails.setVisibility(8);
                                                                            NseTransactionBinding nseTransactionBinding32 = nseTransactionActivity.binding;
                                                                            if (nseTransactionBinding32 != null) {
                                                                                // The three cheque blocks are hidden last; they are
                                                                                // the only sections that differ from what the UPI
                                                                                // handler's off path hides, and the end state of
                                                                                // both off paths is the same.
                                                                                nseTransactionBinding32.paymentModeLayout.chequeDetailsFirst.setVisibility(8);
                                                                                NseTransactionBinding nseTransactionBinding33 = nseTransactionActivity.binding;
                                                                                if (nseTransactionBinding33 != null) {
                                                                                    nseTransactionBinding33.paymentModeLayout.chequeDetailsSecond.setVisibility(8);
                                                                                    NseTransactionBinding nseTransactionBinding34 = nseTransactionActivity.binding;
                                                                                    if (nseTransactionBinding34 != null) {
                                                                                        nseTransactionBinding34.paymentModeLayout.chequeDetailsThird.setVisibility(8);
                                                                                    } else {
                                                                                        // A null binding at the last step leaves only the
                                                                                        // third cheque block at its old visibility;
                                                                                        // everything else on this path is already applied.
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
                                                                    // every container and checkbox is cleared, but no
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
                                                // A null binding at the first checkbox step leaves
                                                // all highlights cleared while every checkbox keeps
                                                // its previous state.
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
                            // old highlights and checkboxes are still on screen.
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
                // Runs after either path completes, so it sees paymentMode as "cheque" or empty
                // and the views already updated; a null binding that has thrown is the only way it
                // is skipped.
                nseTransactionActivity.onPaymentModeChanged();
                return;
        }
    }
}
