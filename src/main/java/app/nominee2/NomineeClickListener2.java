/*
 * Click handler for NomineeMfuFragment whose action is chosen by kind. Kind 0 opens the
 * add-nominee dialog while fewer than three nominees exist. Every other kind reacts to the minor
 * checkbox in the nominee dialog: it either shows the guardian section, or clears the guardian
 * section and hides it. Both actions read fields of the fragment (mNomineeAdapter, popUpBinding)
 * that throw UninitializedPropertyAccessException if they are still unset when the click arrives.
 */
package app.nominee2;

import app.util.AppUtils;
import android.view.View;

import app.databinding.NomineeDialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NomineeClickListener2 implements View.OnClickListener {
    public final NomineeMfuFragment fragment;
    /**
     * A value of 0 selects the add-nominee action; any other value selects the minor-checkbox
     * action.
     */
    public final int kind;

    public NomineeClickListener2(NomineeMfuFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Becomes true only in the minor-checked path, and only when the nominee date-of-birth
        // field already holds text.
        boolean z = false;
        switch (this.kind) {
            case 0: {
                NomineeMfuFragment nomineeMfuFragment = this.fragment;
                Intrinsics.checkNotNullParameter(nomineeMfuFragment, "this$0");
                NomineeMfuFragment.NomineeAdapter nomineeAdapter = nomineeMfuFragment.mNomineeAdapter;
                if (nomineeAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mNomineeAdapter");
                    throw null;
                }
                // Caps the list at three nominees. With 2 nominees the dialog opens with the
                // current size, 2, and the mode "add". With 3 or more nominees the click does
                // nothing and shows no message.
                if (nomineeAdapter.nominees.size() < 3) {
                    NomineeMfuFragment.NomineeAdapter nomineeAdapter2 = nomineeMfuFragment.mNomineeAdapter;
                    if (nomineeAdapter2 != null) {
                        nomineeMfuFragment.showNomineeDialog(nomineeAdapter2.nominees.size(), "add");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mNomineeAdapter");
                        throw null;
                    }
                }
                return;
            }
            default: {
                NomineeMfuFragment nomineeMfuFragment = this.fragment;
                Intrinsics.checkNotNullParameter(nomineeMfuFragment, "this$0");
                NomineeDialogBinding nomineeDialogBinding = nomineeMfuFragment.popUpBinding;
                if (nomineeDialogBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                // Reads the checkbox state at the moment of the click, which decides between the
                // show-guardian path and the clear-and-hide path.
                if (nomineeDialogBinding.cbMinor.isChecked()) {
                    NomineeDialogBinding nomineeDialogBinding2 = nomineeMfuFragment.popUpBinding;
                    if (nomineeDialogBinding2 != null) {
                        // 0 is View.VISIBLE, so the guardian fields appear once the nominee is
                        // marked as a minor.
                        nomineeDialogBinding2.llGuardian.setVisibility(0);
                        NomineeDialogBinding nomineeDialogBinding3 = nomineeMfuFragment.popUpBinding;
                        if (nomineeDialogBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                            throw null;
                        }
                        // Any nominee date of birth entered before is wiped when the minor box is
                        // checked, so the user enters it again under the new state. An empty field
                        // is left as it is.
                        if (AppUtils.textLength(nomineeDialogBinding3.etNomineeDOB) > 0) {
                            z = true;
                        }
                        if (z) {
                            NomineeDialogBinding nomineeDialogBinding4 = nomineeMfuFragment.popUpBinding;
                            if (nomineeDialogBinding4 != null) {
                                nomineeDialogBinding4.etNomineeDOB.setText("");
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                throw null;
                            }
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                // Unchecked path: clears the nominee date of birth, the guardian name and the
                // guardian date of birth, then hides the guardian section. No guardian data stays
                // in the dialog after the minor mark is removed.
                NomineeDialogBinding nomineeDialogBinding5 = nomineeMfuFragment.popUpBinding;
                if (nomineeDialogBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                nomineeDialogBinding5.etNomineeDOB.setText("");
                NomineeDialogBinding nomineeDialogBinding6 = nomineeMfuFragment.popUpBinding;
                if (nomineeDialogBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                nomineeDialogBinding6.etGuardianName.setText("");
                NomineeDialogBinding nomineeDialogBinding7 = nomineeMfuFragment.popUpBinding;
                if (nomineeDialogBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                nomineeDialogBinding7.etGuardianDob.setText("");
                NomineeDialogBinding nomineeDialogBinding8 = nomineeMfuFragment.popUpBinding;
                if (nomineeDialogBinding8 != null) {
                    // 8 is View.GONE, so the hidden section also takes up no layout space.
                    nomineeDialogBinding8.llGuardian.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
            }
        }
    }
}
