/*
 * Supplies the main pager's three pages: favorites, keyboard and settings at positions 0, 1 and 2.
 * Each tab shows an icon instead of text. Its title is a three-space string whose first character
 * carries an ImageSpan of that position's drawable. The myDrawable field is shared and is
 * overwritten on every title request, so it only holds the icon of the most recent call.
 */
package sy.cutefonts.ui.main;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import sy.cutefonts.R;
import sy.cutefonts.ui.main.fragment.favorite;
import sy.cutefonts.ui.main.fragment.keyboard;
import sy.cutefonts.ui.main.fragment.setting;

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    private final Context mContext;
    Drawable myDrawable;
    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        // With this behavior only the visible page is moved to the resumed state; the other pages
        // stay started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return favorite.newInstance();
            case 1:
                return keyboard.newInstance();
            case 2:
                return new setting();
        }
        // Positions outside 0–2 return null; getCount keeps the pager inside that range.
        return null;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                myDrawable = mContext.getResources().getDrawable(R.drawable.favorite);
                break;
            case 1:
                myDrawable = mContext.getResources().getDrawable(R.drawable.keyboard);
                break;
            case 2:
                myDrawable = mContext.getResources().getDrawable(R.drawable.setting);
                break;
        }

        // The spaces give the image span a character to replace, plus trailing padding after the
        // icon.
        SpannableStringBuilder sb = new SpannableStringBuilder("   ");

        try {

        int drawableWidth = myDrawable.getIntrinsicWidth();
        int drawableHeight = myDrawable.getIntrinsicHeight();
        // The bounds run from (5,5) to the intrinsic size. For example, a 48x48 icon is drawn in a
        // 43x43 box offset 5 pixels from the corner.
        myDrawable.setBounds(5, 5, drawableWidth, drawableHeight);

        ImageSpan span = new ImageSpan(myDrawable, DynamicDrawableSpan.ALIGN_BASELINE);

        // The span covers only index 0. Exclusive edges mean text inserted before or after it is
        // not covered.
        sb.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
        }catch(Exception e) {
            // On any failure the tab gets a null title, so no icon appears.
            System.out.println("오류가 발생했습니다 : "+e.getMessage());
            return null;
        }
    }

    @Override
    public int getCount() {
        // Show 3 total pages.
        return 3;
    }
}
