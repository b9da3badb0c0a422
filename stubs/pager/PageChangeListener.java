// Stand-in for a library internal (ViewPager2 page callback) with the called members only.
package pager;

public interface PageChangeListener {
    void onPageScrolled(int position, float positionOffset);

    void onPageSelected(int position);

    void onScrollStateChanged(int state);
}

