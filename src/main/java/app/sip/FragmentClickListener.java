package app.sip;

import android.view.View;

import app.broker.scheme.SchemeMappingFragment;

/**
 * Click handler whose action depends on the kind. Kind 3: the back button of the scheme mapping
 * screen goes back to the previous screen.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public FragmentClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 3: {
                SchemeMappingFragment fragment = (SchemeMappingFragment) this.target;
                fragment.getParentFragmentManager().popBackStack();
                return;
            }
            default:
                return;
        }
    }
}
