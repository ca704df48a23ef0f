package sy.cutefonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Starts MainActivity and reaches into what it shows, for the tests. */
public class AppDriver {

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Writes favorite.txt when favorites is not null, then starts MainActivity. */
    public static MainActivity start(String favorites) throws IOException {
        if (favorites != null) {
            try (FileOutputStream out = app().openFileOutput("favorite.txt", Context.MODE_PRIVATE)) {
                out.write(favorites.getBytes(StandardCharsets.UTF_8));
            }
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static <T extends Fragment> T fragment(MainActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " page");
    }

    /** favorite.txt read as UTF-8, or null when there is none. */
    public static String favorites() throws IOException {
        File file = new File(app().getFilesDir(), "favorite.txt");
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
    }

    public static Intent nextStarted(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Asserts that the app fired its own launch intent with CLEAR_TASK. */
    public static void assertRelaunched(MainActivity activity) {
        Intent relaunch = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), relaunch.getComponent().getClassName());
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    /** Asserts that a chooser of an ACTION_SEND text/plain intent was started, and returns its text. */
    public static String sharedText(MainActivity activity) {
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    public static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }
}
