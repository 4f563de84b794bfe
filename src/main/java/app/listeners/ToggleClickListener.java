/*
 * Handles two clicks on NomineeFragment chosen by kind. Kind 0 shows or hides the nominee header
 * and container according to the checkbox, adding one empty nominee each time they are shown. Any
 * other kind marks the fragment's bundle for step 2 editing and sends it to the fragment change
 * listener. The binding must be set before a kind 0 click, since each of its null checks ends in
 * an exception.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import app.databinding.BrokerNomineeBinding;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.utils.OnFragmentChangeListener;
import app.net.BundleResultListener;

public final class ToggleClickListener implements View.OnClickListener
{
    /**
     * 0 selects the checkbox toggle; every other value selects the edit action.
     */
    public final int kind;
    public final NomineeFragment fragment;

    public ToggleClickListener(NomineeFragment fragment, int kind)
    {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        switch (kind)
        {
            case 0:
                NomineeFragment nomineeFragment = fragment;
                Intrinsics.checkNotNullParameter(nomineeFragment, "this$0");
                BrokerNomineeBinding binding = nomineeFragment.binding;
                if (binding != null)
                {
                    // Reads the checkbox state at the time of the click to choose between showing
                    // and hiding.
                    if (binding.nomineeCheckBox.isChecked())
                    {
                        BrokerNomineeBinding headerBinding = nomineeFragment.binding;
                        if (headerBinding != null)
                        {
                            headerBinding.nomineeHeader.setVisibility(View.VISIBLE);
                            BrokerNomineeBinding containerBinding = nomineeFragment.binding;
                            if (containerBinding != null)
                            {
                                containerBinding.nomineeContainer.setVisibility(View.VISIBLE);
                                // Each check adds one more empty nominee; unchecking below only
                                // hides the views and removes none, so checking twice leaves two
                                // empty entries.
                                nomineeFragment.addEmptyNominees(1);
                            } else
                            {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                        } else
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                    } else
                    {
                        BrokerNomineeBinding headerBinding = nomineeFragment.binding;
                        if (headerBinding != null)
                        {
                            // The header becomes INVISIBLE and keeps its space, while the
                            // container becomes GONE and gives its space up.
                            headerBinding.nomineeHeader.setVisibility(View.INVISIBLE);
                            BrokerNomineeBinding containerBinding = nomineeFragment.binding;
                            if (containerBinding != null)
                            {
                                containerBinding.nomineeContainer.setVisibility(View.GONE);
                            } else
                            {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                        } else
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                    }

                } else
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                break;
            default:
                NomineeFragment editFragment = fragment;
                Intrinsics.checkNotNullParameter(editFragment, "this$0");
                final Bundle bundle = editFragment.bundle;
                // A null bundle only skips the actionType flag; the listener is still called below
                // with that null bundle.
                if (bundle != null)
                {
                    bundle.putString("actionType", "editStep2");
                }

                // The listener is cast to BundleResultListener and called with result code 1; a
                // listener of another type throws ClassCastException.
                OnFragmentChangeListener changeListener = editFragment.fragmentChangeListener;
                if (changeListener != null)
                {
                    ((BundleResultListener) changeListener).onResult(1, editFragment.bundle);
                }
        }
    }

}
