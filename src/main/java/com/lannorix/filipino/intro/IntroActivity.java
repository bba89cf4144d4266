/*
 * Shows the intro as swipeable pages in a ViewPager. The four fragments are created once in
 * onCreate and handed out by position.
 */
package com.lannorix.filipino.intro;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.lannorix.filipino.R;

/**
 * Pages through the four intro fragments; the launcher shows it on the first start.
 */
public class IntroActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.introactivity);
        // FragmentPagerAdapter calls getItem only when no fragment for that page is already in the
        // fragment manager. After recreation, restored fragments are used instead of these
        // instances.
        final Fragment[] pages = {new IntroFragment1(), new IntroFragment2(), new IntroFragment3(), new IntroFragment4()};
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                // The count follows the array; StartTest expects 4.
                return pages.length;
            }
        });
    }
}
