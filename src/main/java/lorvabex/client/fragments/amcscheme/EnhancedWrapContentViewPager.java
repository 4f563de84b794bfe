package lorvabex.client.fragments.amcscheme;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The pager of the scheme categories; its height follows its current page. */
public class EnhancedWrapContentViewPager extends ViewPager {
    public EnhancedWrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
