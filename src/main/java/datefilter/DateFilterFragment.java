/*
 * Lets the user pick the start of a date range with a material date picker that opens on today's
 * date. The picked date goes to a ResponseHandler built with this fragment, type 16 and a
 * dd-MM-yyyy formatter, so the handler can reach the public fields and views declared here.
 */
package datefilter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tvs.allwinfinance.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.callback.ResponseHandler;
import lorvabex.utils.BaseFragment;

/**
 * A date range filter: picking the start date (ResponseHandler type 16) also sets the end date
 * 40 years later. The dates are kept as yyyy-MM-dd and shown as dd-MM-yyyy.
 */
public class DateFilterFragment extends BaseFragment {
    /**
     * Both dates start as empty strings and stay that way until a date has been picked.
     */
    public String startDate = "";
    public String endDate = "";
    public TextView tvStartDate;
    public TextView tvEndDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_date_filter, container, false);
        tvStartDate = view.findViewById(R.id.tvStartDate);
        tvEndDate = view.findViewById(R.id.tvEndDate);
        // Calendar.MONTH is zero-based, the same convention the picker's newInstance takes, so the
        // month is passed on unchanged.
        tvStartDate.setOnClickListener(v -> {
            Calendar today = Calendar.getInstance();
            DatePickerDialog.newInstance(new ResponseHandler(this, 16, new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)),
                    today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
                    .show(getParentFragmentManager(), "startDate");
        });
        return view;
    }
}
