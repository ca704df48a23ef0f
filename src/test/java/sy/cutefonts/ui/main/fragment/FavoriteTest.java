/*
 * Drives the favourites page of a MainActivity started on a prepared favorite.txt, checking which
 * rows appear and what each row button does. list() starts the app and also stores the activity in
 * the field, so later asserts on relaunches, chooser intents and toasts look at that same
 * activity. Blank lines in the file do not become rows, so row indices count only non-empty lines.
 */
package sy.cutefonts.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import sy.cutefonts.AppDriver;
import sy.cutefonts.MainActivity;
import sy.cutefonts.R;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {

    private MainActivity activity;

    private ListView list(String favorites) throws Exception {
        activity = AppDriver.start(favorites);
        return AppDriver.fragment(activity, favorite.class).getView().findViewById(R.id.favorite_list);
    }

    @Test
    public void theTabListsEveryNonEmptyLine() throws Exception {
        // The non-empty first line also makes page 0 current, and the blank second line gives no
        // row, so four lines give 3 rows.
        ListView list = list("a\n\nb\nc\n");
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(3, list.getChildCount());
        String[] expected = {"a", "b", "c"};
        for (int i = 0; i < 3; i++) {
            assertEquals(expected[i], ((TextView) list.getChildAt(i).findViewById(R.id.textView1)).getText().toString());
        }
    }

    @Test
    public void onlyBlankLinesShowTheNoFavoritesPage() throws Exception {
        activity = AppDriver.start("\n\n");
        View page = AppDriver.fragment(activity, favorite.class).getView();
        // With only blank lines the page's root view is a TextView holding favorite_none, and
        // there is no list.
        assertNull(page.findViewById(R.id.favorite_list));
        assertEquals(activity.getString(R.string.favorite_none), ((TextView) page).getText().toString());
    }

    @Test
    public void deleteRewritesTheFileWithoutTheRowAndRelaunches() throws Exception {
        ListView list = list("a\n\nb\nc\n");
        // Row 1 is "b" because the blank line has no row; deleting it also drops that blank line,
        // which leaves "a\nc\n".
        list.getChildAt(1).findViewById(R.id.list_btn_delete).performClick();
        assertEquals("a\nc\n", AppDriver.favorites());
        AppDriver.assertRelaunched(activity);
    }

    @Test
    public void copyPutsTheRowOnTheClipboard() throws Exception {
        ListView list = list("a\nb\n");
        list.getChildAt(1).findViewById(R.id.list_btn_copy).performClick();
        assertEquals("b", AppDriver.clipboard());
    }

    @Test
    public void shareStartsAChooserWithTheRow() throws Exception {
        ListView list = list("a\nb\n");
        list.getChildAt(1).findViewById(R.id.list_btn_share).performClick();
        assertEquals("b", AppDriver.sharedText(activity));
    }

    @Test
    public void aClickOnAViewTaggedWithAPositionToastsIt() throws Exception {
        ListViewBtnAdapter adapter = (ListViewBtnAdapter) list("a\n").getAdapter();
        View tagged = new View(activity);
        // The tag is an Integer through autoboxing, and the toast shows it as "2".
        tagged.setTag(2);
        adapter.onClick(tagged);
        assertEquals("2", ShadowToast.getTextOfLatestToast());
    }
}
