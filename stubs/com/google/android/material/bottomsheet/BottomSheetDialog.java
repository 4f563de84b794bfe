// Stand-in for Material Components (com.google.android.material:material), class
// com.google.android.material.bottomsheet.BottomSheetDialog. Written from the app's calls only: a
// dialog whose window fills the screen and whose content is put in a sheet container at the
// bottom. That container has the id "design_bottom_sheet" of the app's resources (the id the app
// looks the sheet up by), and its BottomSheetBehavior hides the sheet and cancels the dialog on
// STATE_HIDDEN. A touch outside the sheet cancels the dialog when the dialog allows it.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;

public class BottomSheetDialog extends AppCompatDialog {
    private FrameLayout container;
    private FrameLayout bottomSheet;
    private BottomSheetBehavior<FrameLayout> behavior;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;

    public BottomSheetDialog(Context context) {
        this(context, 0);
    }

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(wrapInBottomSheet(layoutResID, null, null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapInBottomSheet(0, view, null));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapInBottomSheet(0, view, params));
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        if (cancel) {
            cancelable = true;
        }
        canceledOnTouchOutside = cancel;
    }

    public BottomSheetBehavior<FrameLayout> getBehavior() {
        ensureContainer();
        return behavior;
    }

    private void ensureContainer() {
        if (container != null) {
            return;
        }
        Context context = getContext();
        container = new FrameLayout(context);
        bottomSheet = new FrameLayout(context);
        int id = context.getResources().getIdentifier("design_bottom_sheet", "id", context.getPackageName());
        if (id != 0) {
            bottomSheet.setId(id);
        }
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        bottomSheet.setBackgroundColor(a.getColor(0, Color.WHITE));
        a.recycle();
        // Clicks inside the sheet stop there instead of reaching the cancel handler below.
        bottomSheet.setClickable(true);
        container.addView(bottomSheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        container.setOnClickListener(v -> {
            if (cancelable && canceledOnTouchOutside && isShowing()) {
                cancel();
            }
        });
        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.onHidden = () -> {
            if (isShowing()) {
                cancel();
            }
        };
    }

    private View wrapInBottomSheet(int layoutResId, View view, ViewGroup.LayoutParams params) {
        ensureContainer();
        if (layoutResId != 0 && view == null) {
            view = getLayoutInflater().inflate(layoutResId, bottomSheet, false);
        }
        bottomSheet.removeAllViews();
        if (params == null) {
            bottomSheet.addView(view);
        } else {
            bottomSheet.addView(view, params);
        }
        return container;
    }
}
