/*
 * Checks which page MainActivity opens on and how its tab titles are built, depending on whether
 * favorite.txt has a non-empty first line.
 */
package sy.cutefonts;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static int currentTab(MainActivity activity) {
        return ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem();
    }

    /**
     * With no favorite.txt, each of the three titles is a Spanned with one ImageSpan over its
     * first character, and page 1 is current.
     */
    @Test
    public void withoutFavoritesItShowsThreeIconTabsOnTheKeyboard() throws Exception {
        MainActivity activity = AppDriver.start(null);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) {
            Spanned title = (Spanned) tabs.getTabAt(i).getText();
            assertEquals(1, title.getSpans(0, 1, ImageSpan.class).length);
        }
        assertEquals(1, currentTab(activity));
    }

    @Test
    public void aFirstLineInFavoritesOpensTheFavoritesTab() throws Exception {
        // One non-empty first line is enough: "a\n" makes page 0 current.
        assertEquals(0, currentTab(AppDriver.start("a\n")));
    }
}
