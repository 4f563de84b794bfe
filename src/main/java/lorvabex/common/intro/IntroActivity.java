package lorvabex.common.intro;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import base.BaseActivity;

import com.tvs.allwinfinance.R;

import lorvabex.activity.DomainActivity;
import transaction.callbacks.ClickDispatcher;

/**
 * The intro pages shown before sign-in: one page per layout of mLayouts; the next button
 * (ClickDispatcher kind 11) goes a page on, and past the last page to the home (domain) screen.
 */
public class IntroActivity extends BaseActivity {
    public ViewPager mViewPager;
    public int[] mLayouts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        mLayouts = new int[]{R.layout.intro_page_one, R.layout.intro_page_two};
        mViewPager = findViewById(R.id.introPager);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mLayouts.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = LayoutInflater.from(container.getContext()).inflate(mLayouts[position], container, false);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        findViewById(R.id.btnIntroNext).setOnClickListener(new ClickDispatcher(11, this));
    }

    /** Goes a page on; past the last page the home screen opens instead. */
    public void openNextScreen() {
        int next = mViewPager.getCurrentItem() + 1;
        if (next < mLayouts.length) {
            mViewPager.setCurrentItem(next);
        } else {
            launchHomeScreen();
        }
    }

    public void launchHomeScreen() {
        startActivity(new Intent(this, DomainActivity.class));
        finish();
    }
}
