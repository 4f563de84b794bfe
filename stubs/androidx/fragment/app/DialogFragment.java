// Stand-in for androidx.fragment:fragment (DialogFragment): the fragment's view (or the dialog
// from onCreateDialog) is shown in a platform Dialog while the fragment is started.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class DialogFragment extends Fragment implements DialogInterface.OnCancelListener,
        DialogInterface.OnDismissListener {
    private int mTheme = 0;
    private Dialog mDialog;
    private boolean mViewDestroyed;
    private boolean mDismissed = true;
    private boolean mShownByMe;

    public DialogFragment() {
    }

    public void show(FragmentManager manager, String tag) {
        mDismissed = false;
        mShownByMe = true;
        FragmentTransaction ft = manager.beginTransaction();
        ft.setReorderingAllowed(true);
        ft.add(this, tag);
        ft.commit();
    }

    public void dismiss() {
        dismissInternal(false);
    }

    private void dismissInternal(boolean fromOnDismiss) {
        if (mDismissed) {
            return;
        }
        mDismissed = true;
        mShownByMe = false;
        if (mDialog != null) {
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
            // Off the main thread, this stub never calls onDismiss; the real class posts that call
            // to its handler instead.
            if (!fromOnDismiss && Looper.myLooper() == Looper.getMainLooper()) {
                onDismiss(mDialog);
            }
        }
        mViewDestroyed = true;
        if (mFragmentManager != null) {
            // This stub removes the fragment allowing state loss even for a plain dismiss(). The
            // real dismiss() uses a normal commit, which throws once the manager's state is saved.
            mFragmentManager.beginTransaction().setReorderingAllowed(true).remove(this).commitAllowingStateLoss();
        }
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public final Dialog requireDialog() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            throw new IllegalStateException("DialogFragment " + this + " does not have a Dialog.");
        }
        return dialog;
    }

    public int getTheme() {
        // This is always 0 in this stub, since it offers no setStyle; the real class returns the
        // theme given to setStyle.
        return mTheme;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext(), getTheme());
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!mViewDestroyed) {
            dismissInternal(true);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!mShownByMe) {
            mDismissed = false;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        if (mDialog == null) {
            mDialog = onCreateDialog(savedInstanceState);
            mDialog.setOnCancelListener(this);
            mDialog.setOnDismissListener(this);
        }
        return inflater.cloneInContext(mDialog.getContext());
    }

    @Override
    void performCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.performCreateView(inflater, container, savedInstanceState);
        if (mView != null && mDialog != null) {
            if (mView.getParent() != null) {
                throw new IllegalStateException("DialogFragment can not be attached to a container view");
            }
            mDialog.setContentView(mView);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mDialog != null) {
            mViewDestroyed = false;
            mDialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mDialog != null) {
            mDialog.hide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mDialog != null) {
            mViewDestroyed = true;
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
            if (!mDismissed) {
                onDismiss(mDialog);
            }
            mDialog = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (!mShownByMe && !mDismissed) {
            mDismissed = true;
        }
    }
}
