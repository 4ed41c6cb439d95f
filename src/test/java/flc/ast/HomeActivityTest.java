/*
 * Launches the app through its launcher intent and checks the home screen. The tests cover the
 * five labels, the Home tab starting selected with its fragment the only visible one, tab clicks
 * swapping both the visible fragment and the selected tab, and the two entries starting the
 * collection and history screens.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.widget.TextView;

import org.junit.Test;

import flc.ast.activity.MyCollActivity;
import flc.ast.activity.MyRecordActivity;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.IconFragment;
import flc.ast.fragment.WallpaperFragment;

import mtsq.gysh.abcd.R;

public class HomeActivityTest extends AppCase {

    /**
     * Returns the single visible fragment, or null if none is visible, and fails the test if two
     * are visible at once.
     */
    private static Fragment shown(HomeActivity home) {
        Fragment visible = null;
        for (Fragment f : home.getFragmentManager().getFragments()) {
            if (f.isVisible()) {
                // visible must still be null here, so a second visible fragment fails with this
                // message.
                assertEquals("one fragment shows", null, visible);
                visible = f;
            }
        }
        return visible;
    }

    @Test
    public void launcherShowsTabsAndEntriesAndSwitches() {
        HomeActivity home = launch();
        assertEquals("Home", ((TextView) home.findViewById(R.id.tvHomeTabHome)).getText().toString());
        assertEquals("Wallpaper", ((TextView) home.findViewById(R.id.tvHomeTabWallpaper)).getText().toString());
        assertEquals("Icon", ((TextView) home.findViewById(R.id.tvHomeTabIcon)).getText().toString());
        assertEquals("Collection", ((TextView) home.findViewById(R.id.tvHomeColl)).getText().toString());
        assertEquals("History", ((TextView) home.findViewById(R.id.tvHomeRecord)).getText().toString());
        assertTrue(shown(home) instanceof HomeFragment);
        // The start tab is both shown and selected.
        assertTrue(home.findViewById(R.id.tvHomeTabHome).isSelected());

        home.findViewById(R.id.tvHomeTabIcon).performClick();
        assertTrue(shown(home) instanceof IconFragment);
        assertTrue(home.findViewById(R.id.tvHomeTabIcon).isSelected());
        // Selecting a tab clears the selected state of the previous one.
        assertFalse(home.findViewById(R.id.tvHomeTabHome).isSelected());

        home.findViewById(R.id.tvHomeTabWallpaper).performClick();
        assertTrue(shown(home) instanceof WallpaperFragment);
        home.findViewById(R.id.tvHomeTabHome).performClick();
        assertTrue(shown(home) instanceof HomeFragment);
    }

    @Test
    public void entriesOpenCollectionAndHistory() {
        HomeActivity home = launch();
        home.findViewById(R.id.tvHomeColl).performClick();
        // openNext builds the screen from the intent the click started, so the check is on what
        // the click asked for.
        assertTrue(openNext(home) instanceof MyCollActivity);
        home.findViewById(R.id.tvHomeRecord).performClick();
        // The previous openNext took its intent off the queue, so this sees only the History
        // click.
        assertTrue(openNext(home) instanceof MyRecordActivity);
    }
}
