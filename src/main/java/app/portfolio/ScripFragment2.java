package app.portfolio;

import android.view.View;

import app.databinding.ScripBinding;
import app.dispatch.ClickDispatcher;
import app.net.BaseFragment2;

/** The scrip field of a portfolio entry; touching the field clears its error (ClickDispatcher kind 23). */
public class ScripFragment2 extends BaseFragment2<ScripBinding> {

    @Override
    public ScripBinding createBinding() {
        return ScripBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view) {
        getBinding().tilScrip.getEditText().setOnClickListener(new ClickDispatcher(23, this));
    }
}
