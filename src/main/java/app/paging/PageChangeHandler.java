package app.paging;

import androidx.viewpager.widget.ViewPager;

/**
 * Switching between "MY NOTES" and "ALL NOTES" drops the search, since the name filter is only
 * offered on "ALL NOTES".
 */
public final class PageChangeHandler implements ViewPager.OnPageChangeListener {
    public final MeetingNotesFragment fragment;

    public PageChangeHandler(MeetingNotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // closeSearch hands on to the fragment's resetSearch.
        fragment.getBinding().searchToolbar.closeSearch();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
