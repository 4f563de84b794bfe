package lorvabex.utils;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tvs.allwinfinance.R;

import app.net.PinEntryFocusListener;

/**
 * PIN entry: pinCount boxes, one a digit, over the field the digits are typed into (editText,
 * id etPin). PinEntryFocusListener marks the boxes selected by style while the field has focus
 * (1 all of them, 2 the next one to fill) and hands the change on to focusChangeListener.
 */
public class PinEntryView extends LinearLayout {
    public int pinCount = 4;
    public int style = 2;
    public View.OnFocusChangeListener focusChangeListener;
    public final EditText editText;

    public PinEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < pinCount; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setBackgroundResource(R.drawable.bg_pin_box);
            addView(box, new LayoutParams(0, 120, 1f));
        }
        editText = new EditText(context);
        editText.setId(R.id.etPin);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(pinCount)});
        editText.setAlpha(0f);
        addView(editText, new LayoutParams(1, 120));
        editText.setOnFocusChangeListener(new PinEntryFocusListener(this));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < pinCount; i++) {
                    ((TextView) getChildAt(i)).setText(i < s.length() ? "\u2022" : "");
                }
            }
        });
        setOnClickListener(v -> editText.requestFocus());
    }
}
