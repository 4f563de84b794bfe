/*
 * Builds one calculator screen from its number. onCreateView picks a title and a list of input
 * labels and creates one decimal number field per label, in that order. calculate parses the
 * fields into v in the same order, so a label's position in labels is the index its formula reads.
 * show rounds the results and formats them as rupees, and the goal calculators use monthlySip to
 * turn a future amount into a monthly investment.
 */
package lorvabex.common.calculator;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tvs.allwinfinance.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The calculators the shell opens by number (argument "calculator"): 3 SIP (a step-up SIP when
 * opened with no "comefrom"), 4 EMI, 5 cost, 6 retirement, 7 education, 8 marriage, 10 lump sum.
 * Each reads plain number inputs, the first being the amount, and shows its result.
 */
public class CalculatorFragment extends Fragment {
    public int calculator;
    public boolean stepUp;
    public final List<EditText> inputs = new ArrayList<>();
    public TextView tvResult;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_calculator, container, false);
        Bundle args = getArguments();
        // With no arguments calculator is 0, which falls to the default case in title, labels and
        // calculate, giving the lump sum calculator.
        calculator = args != null ? args.getInt("calculator") : 0;
        // Only calculator 3 can step up, and only when comefrom is not "sipCalculator"; a missing
        // comefrom counts as step-up.
        stepUp = calculator == 3 && (args == null || !"sipCalculator".equals(args.getString("comefrom")));
        ((TextView) root.findViewById(R.id.tvCalculatorTitle)).setText(title());
        LinearLayout llInputs = root.findViewById(R.id.llInputs);
        for (int label : labels()) {
            EditText input = new EditText(requireContext());
            input.setHint(label);
            input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            llInputs.addView(input);
            inputs.add(input);
        }
        tvResult = root.findViewById(R.id.tvResult);
        root.findViewById(R.id.btnCalculate).setOnClickListener(v -> calculate());
        return root;
    }

    public int title() {
        switch (calculator) {
            case 3: return stepUp ? R.string.txt_step_up_sip_calculator : R.string.txt_sip_calculator;
            case 4: return R.string.txt_emi_calculator;
            case 5: return R.string.txt_cost_calculator;
            case 6: return R.string.txt_retirement_calculator;
            case 7: return R.string.txt_education_calculator;
            case 8: return R.string.txt_marriage_calculator;
            default: return R.string.txt_lumpsum_calculator;
        }
    }

    public int[] labels() {
        switch (calculator) {
            case 3:
                return stepUp
                        ? new int[]{R.string.txt_monthly_investment, R.string.txt_expected_return, R.string.txt_years, R.string.txt_step_up_rate}
                        : new int[]{R.string.txt_monthly_investment, R.string.txt_expected_return, R.string.txt_years};
            case 4:
                return new int[]{R.string.txt_loan_amount, R.string.txt_interest_rate, R.string.txt_years};
            case 5:
                return new int[]{R.string.txt_present_cost, R.string.txt_inflation_rate, R.string.txt_years};
            case 6:
                return new int[]{R.string.txt_monthly_expenses, R.string.txt_years_to_retirement, R.string.txt_years_in_retirement, R.string.txt_inflation_rate, R.string.txt_expected_return};
            case 7:
            case 8:
                return new int[]{R.string.txt_present_cost, R.string.txt_years, R.string.txt_inflation_rate, R.string.txt_expected_return};
            default:
                return new int[]{R.string.txt_lumpsum_amount, R.string.txt_expected_return, R.string.txt_years};
        }
    }

    /** Refuses an empty or zero amount and any empty input; otherwise shows the result. */
    public void calculate() {
        double[] v = new double[inputs.size()];
        for (int i = 0; i < v.length; i++) {
            String text = inputs.get(i).getText().toString().trim();
            double parsed;
            try {
                parsed = TextUtils.isEmpty(text) ? Double.NaN : Double.parseDouble(text);
            } catch (NumberFormatException e) {
                parsed = Double.NaN;
            }
            // An empty or unparsable field becomes NaN and stops the calculation at that field.
            // The amount at index 0 must also be above zero, while the other fields may be zero.
            if (Double.isNaN(parsed) || (i == 0 && parsed <= 0)) {
                inputs.get(i).setError(getString(i == 0 ? R.string.txt_enter_amount : R.string.txt_enter_value));
                tvResult.setText("");
                return;
            }
            v[i] = parsed;
        }
        switch (calculator) {
            case 3: {
                double monthly = v[0];
                double rate = v[1] / 12 / 100;
                double invested = 0;
                double value = 0;
                // Months run while month < years*12, so 1.5 years is 18 months. Each month adds
                // the installment and then grows the total by a month, and with step-up the
                // installment rises by v[3] percent at months 12, 24 and so on. Example: 1000 a
                // month at 12% for 1 year gives a monthly rate of 0.01, invested 12000 and a value
                // of about 12809.
                for (int month = 0; month < v[2] * 12; month++) {
                    if (stepUp && month > 0 && month % 12 == 0) {
                        monthly = monthly * (1 + v[3] / 100);
                    }
                    invested += monthly;
                    value = (value + monthly) * (1 + rate);
                }
                show(R.string.txt_result_sip, invested, value);
                return;
            }
            case 4: {
                double rate = v[1] / 12 / 100;
                double months = v[2] * 12;
                // Zero years would leave the formula dividing by zero, so the third field is
                // refused instead.
                if (months <= 0) {
                    inputs.get(2).setError(getString(R.string.txt_enter_value));
                    tvResult.setText("");
                    return;
                }
                // Example: 100000 at 12% for 1 year gives a rate of 0.01 over 12 months, an EMI of
                // about 8885 and a total of about 106619; a zero rate splits the loan evenly.
                double emi = rate == 0 ? v[0] / months : v[0] * rate * Math.pow(1 + rate, months) / (Math.pow(1 + rate, months) - 1);
                show(R.string.txt_result_emi, emi, emi * months);
                return;
            }
            case 5:
                // Compounds yearly: a present cost of 100000 at 6% inflation over 10 years becomes
                // about 179085.
                show(R.string.txt_result_cost, v[0] * Math.pow(1 + v[1] / 100, v[2]));
                return;
            case 6: {
                // Monthly expenses become a yearly figure inflated over the years to retirement.
                // The corpus is that figure times the years in retirement, with no growth counted
                // during retirement, and the SIP is spread over the years to retirement.
                double yearlyAtRetirement = v[0] * 12 * Math.pow(1 + v[3] / 100, v[1]);
                double corpus = yearlyAtRetirement * v[2];
                show(R.string.txt_result_goal, corpus, monthlySip(corpus, v[4], v[1]));
                return;
            }
            case 7:
            case 8: {
                double future = v[0] * Math.pow(1 + v[2] / 100, v[1]);
                show(R.string.txt_result_goal, future, monthlySip(future, v[3], v[1]));
                return;
            }
            default:
                show(R.string.txt_result_lumpsum, v[0] * Math.pow(1 + v[1] / 100, v[2]));
        }
    }

    /** The monthly SIP that grows to target in years at annualReturn percent. */
    public static double monthlySip(double target, double annualReturn, double years) {
        // Inverts the case 3 growth without step-up. Each payment made at the start of a month
        // grows by (1+rate) by the month's end, so P = target*rate / (((1+rate)^months -
        // 1)*(1+rate)). A target of about 12809 at 12% over 1 year gives back about 1000, and a
        // zero rate divides evenly over the months.
        double rate = annualReturn / 12 / 100;
        double months = years * 12;
        if (rate == 0) {
            return target / months;
        }
        return target * rate / ((Math.pow(1 + rate, months) - 1) * (1 + rate));
    }

    public void show(int format, double... amounts) {
        // Uses the English-India currency format with whole units only. Each amount is rounded
        // first and fills the format string's placeholders in order, so 106618.6 shows as 106619.
        NumberFormat rupees = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
        rupees.setMaximumFractionDigits(0);
        Object[] texts = new Object[amounts.length];
        for (int i = 0; i < amounts.length; i++) {
            texts[i] = rupees.format(Math.round(amounts[i]));
        }
        tvResult.setText(getString(format, texts));
    }
}
