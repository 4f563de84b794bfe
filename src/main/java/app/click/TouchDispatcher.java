package app.click;

import android.view.MotionEvent;
import android.view.View;

import app.net.PanInputWatcher;

/**
 * Touch listener shared by several views; {@code kind} selects the action run on {@code target}.
 * Kind 2: the PAN field of a PanInputWatcher, whose keyboard is set for the segment being typed
 * before the touch goes on to the field.
 */
public final class TouchDispatcher implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            case 2: {
                PanInputWatcher watcher = (PanInputWatcher) this.target;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    watcher.applyInputType();
                }
                // false: the field still handles the touch (focus, cursor, keyboard).
                return false;
            }
            default:
                return false;
        }
    }
}
