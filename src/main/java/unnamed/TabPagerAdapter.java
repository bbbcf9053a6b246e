/*
 * Serves a ViewPager's pages from a fixed TabInfo array: the position indexes the array for the
 * count, the title and the fragment. getItem makes a fresh fragment each time the pager asks.
 * FragmentStatePagerAdapter can destroy pages and rebuild them later with their saved state, so
 * nothing here keeps a fragment.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Pages built from TabInfo entries: each page is a new instance of the entry's fragment class
 * with its arguments, titled with the entry's title.
 */
public class TabPagerAdapter extends FragmentStatePagerAdapter {
  private final Context context;
  private final TabInfo[] tabs;

  public TabPagerAdapter(Context context, FragmentManager fragmentManager, TabInfo[] tabs) {
    super(fragmentManager);
    this.context = context;
    this.tabs = tabs;
  }

  @Override
  public Fragment getItem(int position) {
    // Fragment.instantiate creates the class by name with the entry's bundle as arguments, so each
    // fragment class needs a public no-argument constructor. A position outside the array throws
    // ArrayIndexOutOfBoundsException.
    return Fragment.instantiate(context, tabs[position].fragmentClass.getName(), tabs[position].args);
  }

  @Override
  public int getCount() {
    // An empty array gives a pager with no pages.
    return tabs.length;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return tabs[position].getTitle();
  }

  /**
   * One tab's title, fragment class and argument bundle, all fixed at construction. The outer
   * adapter reads the private fields directly, which Java allows within the enclosing class.
   */
  public static class TabInfo {
    private final String title;
    private final Class<?> fragmentClass;
    private final Bundle args;

    public TabInfo(String title, Class<?> fragmentClass, Bundle args) {
      this.title = title;
      this.fragmentClass = fragmentClass;
      this.args = args;
    }

    public String getTitle() {
      return title;
    }
  }
}
