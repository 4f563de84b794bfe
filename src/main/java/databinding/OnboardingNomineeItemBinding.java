/*
 * Binds one row of the MFU nominee list: the name, relation, percentage, date of birth and
 * guardian name texts, plus edit and delete icons. bind wraps an existing row, and the two inflate
 * overloads create one. In every case the constructor looks up the views once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.item_nominee_mfu: one row of the MFU nominee list. */
public final class OnboardingNomineeItemBinding implements ViewBinding {
    public final View rootView;
    public final TextView tvNomineeName;
    public final TextView tvNomineeRelation;
    public final TextView tvNomineePercent;
    public final TextView tvNomineeDob;
    public final TextView tvGuardianName;
    public final ImageView btnEdit;
    public final ImageView btnDelete;

    private OnboardingNomineeItemBinding(View root) {
        this.rootView = root;
        this.tvNomineeName = root.findViewById(R.id.tvNomineeName);
        this.tvNomineeRelation = root.findViewById(R.id.tvNomineeRelation);
        this.tvNomineePercent = root.findViewById(R.id.tvNomineePercent);
        this.tvNomineeDob = root.findViewById(R.id.tvNomineeDob);
        this.tvGuardianName = root.findViewById(R.id.tvGuardianName);
        this.btnEdit = root.findViewById(R.id.btnEdit);
        this.btnDelete = root.findViewById(R.id.btnDelete);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static OnboardingNomineeItemBinding bind(View view) {
        return new OnboardingNomineeItemBinding(view);
    }

    public static OnboardingNomineeItemBinding inflate(LayoutInflater inflater) {
        // Null parent and no attach: the row gets no parent LayoutParams and stays detached.
        return inflate(inflater, null, false);
    }

    public static OnboardingNomineeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the inflater returns the parent, and the binding then looks
        // up views in the parent.
        return bind(inflater.inflate(R.layout.item_nominee_mfu, parent, attachToParent));
    }
}
