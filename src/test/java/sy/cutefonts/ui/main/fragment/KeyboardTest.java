/*
 * Exercises the keyboard page's converter and buttons by reaching straight into the fragment's
 * fields: the input et, the style and action buttons, the style maps and make_hashmap. Before each
 * test MainActivity starts with no favorite.txt, so the keyboard opens with bold as the active
 * style and an empty input. Expected outputs are written as UTF-16 escapes, where each converted
 * letter takes a surrogate pair of two units and an unmapped character such as '!' stays a single
 * unit.
 */
package sy.cutefonts.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import sy.cutefonts.AppDriver;
import sy.cutefonts.MainActivity;
import sy.cutefonts.R;

@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {

    private MainActivity activity;
    private keyboard kb;

    @Before
    public void startOnKeyboard() throws Exception {
        activity = AppDriver.start(null);
        kb = AppDriver.fragment(activity, keyboard.class);
    }

    /** Types each character as a key press would: one at a time at the end of the input. */
    private void type(String chars) {
        for (char c : chars.toCharArray()) kb.et.append(String.valueOf(c));
    }

    @Test
    public void typingWithBoldOnByDefaultConvertsEachNewCharacter() {
        type("ab!");
        assertEquals("\uD835\uDC1A\uD835\uDC1B!", kb.et.getText().toString());
    }

    @Test
    public void textInsertedMidwayIsConvertedInPlaceAndTheCursorFollowsIt() {
        type("ad");
        kb.et.getText().insert(2, "bc");
        assertEquals("\uD835\uDC1A\uD835\uDC1B\uD835\uDC1C\uD835\uDC1D", kb.et.getText().toString());
        // Typing "ad" leaves four units, and index 2 lies between the two converted letters. The
        // inserted "bc" becomes four more units, so the cursor ends just after the converted c, at
        // 2 + 4 = 6.
        assertEquals(6, kb.et.getSelectionStart());
    }

    @Test
    public void aTapMakesTheStyleTheOnlyActiveOneAndASecondTapTurnsStylingOff() {
        // A tap makes italic the only active style: italic turns black and bold turns #C0C0C0. A
        // second tap on the active style turns all styling off, so the second 'a' stays plain.
        kb.btn_italic.performClick();
        assertEquals(Color.BLACK, kb.btn_italic.getCurrentTextColor());
        assertEquals(Color.parseColor("#C0C0C0"), kb.btn_bold.getCurrentTextColor());
        type("a");
        kb.btn_italic.performClick();
        assertEquals(Color.parseColor("#C0C0C0"), kb.btn_italic.getCurrentTextColor());
        type("a");
        assertEquals("\uD835\uDC4Ea", kb.et.getText().toString());
    }

    @Test
    public void aLongPressShowsTheStylesMappingTable() {
        kb.btn_circle.performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Mapping Table", shadowOf(dialog).getTitle().toString());
        String table = shadowOf(dialog).getMessage().toString();
        // Each of the 62 keys of unicode_circle, together with its mapped value, must appear in
        // the dialog's message.
        assertEquals(62, kb.unicode_circle.size());
        for (String key : kb.unicode_circle.keySet()) {
            assertTrue(key, table.contains(key) && table.contains(kb.unicode_circle.get(key)));
        }
        assertTrue(table.contains("\u24D0"));
    }

    @Test
    public void clearEmptiesTheInput() {
        type("ab");
        kb.btn_clear.performClick();
        assertEquals("", kb.et.getText().toString());
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() {
        type("a");
        kb.btn_copy.performClick();
        assertEquals("\uD835\uDC1A", AppDriver.clipboard());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Text copied to clipboard"));
    }

    @Test
    public void shareStartsAChooserOfThePlainText() {
        type("a");
        kb.btn_share.performClick();
        assertEquals("\uD835\uDC1A", AppDriver.sharedText(activity));
    }

    @Test
    public void favoriteAppendsAUtf8LineAndRelaunchesTheApp() throws Exception {
        // The app restarts with "x\n" already in favorite.txt, so the test sees the new line added
        // after an existing one, in UTF-8 and ending in its own newline.
        activity = AppDriver.start("x\n");
        kb = AppDriver.fragment(activity, keyboard.class);
        type("a");
        kb.btn_favorite.performClick();
        assertEquals("x\n\uD835\uDC1A\n", AppDriver.favorites());
        AppDriver.assertRelaunched(activity);
    }

    @Test
    public void copyShareAndFavoriteOnAnEmptyInputOnlySayNoWords() throws Exception {
        // Each of copy, share and favorite must only show "No words"; the asserts after the loop
        // check that no activity started, no clip was set and no file was written.
        for (View button : new View[]{kb.btn_copy, kb.btn_share, kb.btn_favorite}) {
            button.performClick();
            assertEquals("No words", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(3, ShadowToast.shownToastCount());
        assertNull(AppDriver.nextStarted(activity));
        assertNull(AppDriver.clipboard());
        assertNull(AppDriver.favorites());
    }

    @Test
    public void makeHashmapSkipsCommentsAndLinesWithoutAComma() {
        // unicode_roman_num1.txt starts with a comment that holds a comma, then a blank line.
        HashMap<String, String> map = new HashMap<>();
        kb.make_hashmap(map, R.raw.unicode_roman_num1);
        // Nine entries means that neither the comment line with its comma nor the blank line
        // became an entry.
        assertEquals(9, map.size());
        assertEquals("\u2168", map.get("9"));
    }
}
