/*
 * ViewPager listener that acts only on page selection; both scroll callbacks are empty.
 */
package app.lanvara;

import androidx.viewpager.widget.ViewPager;

public final class PageSelectionListener implements ViewPager.OnPageChangeListener {
    public final LanvaRaFragmentBase fragment;

    public PageSelectionListener(LanvaRaFragmentBase lanvaRaFragmentBase) {
        this.fragment = lanvaRaFragmentBase;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        LanvaRaFragmentBase lanvaRaFragmentBase = this.fragment;
        // Reads the fragment's selectedYear, not the page position: "2025" sets isAfter2024 true,
        // "2024" sets it false, and a non-numeric value makes parseInt throw NumberFormatException
        // before updateView runs.
        lanvaRaFragmentBase.isAfter2024 = Integer.parseInt(lanvaRaFragmentBase.selectedYear) > 2024;
        this.fragment.updateView();
    }
}
