package tabs;

import android.view.View;

import app.click.ViewClickHandler;
import app.net.BaseFragment2;
import bindings.GoalsBinding;

/**
 * Goal pages in a ViewPager; its button (ViewClickHandler 25) shows the third page.
 */
public class TabbedFragment extends BaseFragment2<GoalsBinding> {
    @Override
    public GoalsBinding createBinding() {
        return GoalsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view) {
        getBinding().btnThirdTab.setOnClickListener(new ViewClickHandler(25, this));
    }
}
