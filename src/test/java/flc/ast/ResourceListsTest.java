/*
 * Drives the app's server-fed lists the way a user would. Each test launches the home screen, taps
 * tabs, "more" rows or items, and waits until a given RecyclerView holds an expected number of
 * item views. It then checks what follows: the activity opened next, its static fields, titles and
 * text colors. Shown images are compared by color with ResourceServer.colorOf for the address
 * fileUrl builds, so a check passes only once that particular image is on screen. The last test
 * stops the server and checks that every list keeps the count it had.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;

import java.io.File;
import java.util.List;

import flc.ast.activity.HomeDetailsActivity;
import flc.ast.activity.SelIconActivity;
import flc.ast.activity.WallpaperMoreActivity;

import mtsq.gysh.abcd.R;

import resserver.ResourceServer;

import util.StorageUtil;

/**
 * The lists that load from the resource server, from the start as a user reaches them.
 */
public class ResourceListsTest extends AppCase {

    /**
     * Text color the icon library gives its selected kind tab. Unselected tabs are expected to be
     * white, so comparing against this tells which tab is current.
     */
    private static final int HIGHLIGHT = Color.parseColor("#6A5AE0");

    /**
     * Reads the current text color of the view with this id; the cast throws ClassCastException if
     * the id names a view that is not a TextView.
     */
    private static int textColor(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void wallpaperTabFillsItsRowsAndDeletesTheTempFolder() throws Exception {
        // The temp folder under the default storage path is created with a leftover file before
        // launch. The final assertion then shows the folder and its content are gone by the time
        // the wallpaper rows have filled.
        File temp = new File(StorageUtil.getDefaultPath() + "/temp");
        // mkdirs returns false when the folder already exists, so this assertion also needs a
        // storage directory without a temp folder at the start of the test.
        assertTrue(temp.mkdirs() && new File(temp, "old.mp4").createNewFile());
        HomeActivity home = launch();
        home.findViewById(R.id.tvHomeTabWallpaper).performClick();
        // The three wallpaper rows must hold 12, 12 and 6 images. The condition holds only when
        // all three counts match at once.
        waitFor(() -> count(home, R.id.rvWallList1, R.id.ivWallpaperItemImg) == 12
                && count(home, R.id.rvWallList2, R.id.ivWallpaperItemImg) == 12
                && count(home, R.id.rvWallList3, R.id.ivWallpaperItemImg) == 6);
        // Besides its count, the third row must show the gif at index 0, checked by the color of
        // its first image.
        String gif = fileUrl("sVUOtFaTIUP", 0, "gif");
        waitFor(() -> shownColor(findAll(home.findViewById(R.id.rvWallList3), R.id.ivWallpaperItemImg).get(0)) == ResourceServer.colorOf(gif));
        assertFalse(temp.exists());
    }

    @Test
    public void wallpaperKindShowsItsHeaderAndGridAndOpensDetails() {
        HomeActivity home = launch();
        home.findViewById(R.id.tvHomeTabWallpaper).performClick();
        // The second "more" row opens the wallpaper kind screen, whose header must use aimg_zrbz.
        // The drawables are compared by constant state because each getDrawable call returns a new
        // instance, but instances from one resource share that state.
        home.findViewById(R.id.llWallMore2).performClick();
        Activity more = openNext(home);
        assertTrue(more instanceof WallpaperMoreActivity);
        assertSame(home.getDrawable(R.drawable.aimg_zrbz).getConstantState(),
                ((ImageView) more.findViewById(R.id.ivWallMoreImg)).getDrawable().getConstantState());
        waitFor(() -> count(more, R.id.rvWallMoreList, R.id.ivWallMoreItemImg) == 8);

        // Tapping the fourth grid item (index 3) must pass that file's address through
        // HomeDetailsActivity.imgPath and title the details "Nature".
        tapItem(findAll(more, R.id.ivWallMoreItemImg).get(3));
        Activity details = openNext(more);
        assertTrue(details instanceof HomeDetailsActivity);
        assertEquals(fileUrl("wbFp6AJREOh", 3, "png"), HomeDetailsActivity.imgPath);
        assertEquals("Nature", ((TextView) details.findViewById(R.id.tvHomeDetailsTitle)).getText().toString());
    }

    @Test
    public void iconTabFillsFourGridsAndItsMoreRowsOpenTheLibrary() {
        HomeActivity home = launch();
        home.findViewById(R.id.tvHomeTabIcon).performClick();
        int[] lists = {R.id.rvIconList1, R.id.rvIconList2, R.id.rvIconList3, R.id.rvIconList4};
        waitFor(() -> {
            for (int list : lists) {
                // Each of the four icon grids must reach exactly 10 items. The loop returns false
                // at the first grid that differs, so the condition holds only when all four are
                // full.
                if (count(home, list, R.id.ivIconShowItemImg) != 10) {
                    return false;
                }
            }
            return true;
        });
        int[] more = {R.id.rlIconMore1, R.id.rlIconMore2, R.id.rlIconMore3, R.id.rlIconMore4};
        // Each "more" row must open SelIconActivity with its static kind set to that row's index
        // (0..3) and isLook set to true.
        for (int kind = 0; kind < 4; kind++) {
            home.findViewById(more[kind]).performClick();
            assertTrue(openNext(home) instanceof SelIconActivity);
            assertEquals(kind, SelIconActivity.kind);
            assertTrue(SelIconActivity.isLook);
        }
    }

    @Test
    public void iconLibrarySwitchesTabsRefreshesAndLoadsMore() {
        HomeActivity home = launch();
        home.findViewById(R.id.tvHomeTabIcon).performClick();
        home.findViewById(R.id.rlIconMore1).performClick();
        Activity library = openNext(home);
        waitFor(() -> count(library, R.id.rvSelIconList, R.id.ivSelIconItemImg) == 20);
        // The library opens on the first kind, so only that tab is highlighted.
        assertEquals(HIGHLIGHT, textColor(library, R.id.tvSelIconKind1));
        assertEquals(Color.WHITE, textColor(library, R.id.tvSelIconKind2));

        // a drag up appends the next page, a drag down reloads page 0 in place
        drag(library.findViewById(R.id.refreshMore), -400);
        // The first drag up grows the list from 20 to 25, so the next page holds 5 items.
        waitFor(() -> count(library, R.id.rvSelIconList, R.id.ivSelIconItemImg) == 25);
        // A second drag up leaves the count at 25, as asserted after settling.
        drag(library.findViewById(R.id.refreshMore), -400);
        settle();
        assertEquals(25, count(library, R.id.rvSelIconList, R.id.ivSelIconItemImg));
        // A drag down reloads page 0 in place, giving back exactly 20 items instead of adding
        // more.
        drag(library.findViewById(R.id.refreshMore), 400);
        waitFor(() -> count(library, R.id.rvSelIconList, R.id.ivSelIconItemImg) == 20);

        // Switching to the third kind moves the highlight and turns the first tab white. The list
        // then holds 12 items, and its first item shows that kind's first file.
        library.findViewById(R.id.tvSelIconKind3).performClick();
        assertEquals(HIGHLIGHT, textColor(library, R.id.tvSelIconKind3));
        assertEquals(Color.WHITE, textColor(library, R.id.tvSelIconKind1));
        String first = fileUrl("nBzdMeqm7XE", 0, "png");
        waitFor(() -> count(library, R.id.rvSelIconList, R.id.ivSelIconItemImg) == 12
                && shownColor(findAll(library, R.id.ivSelIconItemImg).get(0)) == ResourceServer.colorOf(first));
    }

    @Test
    public void homeTabChoosesATagShowsItsImagesAndOpensDetails() {
        HomeActivity home = launch();
        // On launch six tags and twelve images are expected, and the first tag is drawn white as
        // the selected one.
        waitFor(() -> count(home, R.id.rvHomeTitleList, R.id.tvHomeTitleItemText) == 6
                && count(home, R.id.rvHomeKindList, R.id.ivHomeKindItemImg) == 12);
        List<View> tags = findAll(home, R.id.tvHomeTitleItemText);
        assertEquals(Color.WHITE, ((TextView) tags.get(0)).getCurrentTextColor());

        // Tapping the third tag (index 2) reloads the images to 6 items. The second item's color
        // is checked so the test knows the new tag's images replaced the old ones, not just that
        // the count changed.
        tapItem(findAll(home, R.id.tvHomeTitleItemText).get(2));
        String gif = fileUrl("sVUOtFaTIUP", 1, "gif");
        waitFor(() -> count(home, R.id.rvHomeKindList, R.id.ivHomeKindItemImg) == 6
                && shownColor(findAll(home, R.id.ivHomeKindItemImg).get(1)) == ResourceServer.colorOf(gif));
        // The tags are looked up again after the tap, so the colors read come from the views now
        // on screen.
        tags = findAll(home, R.id.tvHomeTitleItemText);
        assertEquals(Color.WHITE, ((TextView) tags.get(2)).getCurrentTextColor());
        // Unselected tags are drawn in #666666.
        assertEquals(Color.parseColor("#666666"), ((TextView) tags.get(0)).getCurrentTextColor());

        // Opening the second image must pass the gif's address and title the details "Animated".
        tapItem(findAll(home, R.id.ivHomeKindItemImg).get(1));
        Activity details = openNext(home);
        assertTrue(details instanceof HomeDetailsActivity);
        assertEquals(gif, HomeDetailsActivity.imgPath);
        assertEquals("Animated", ((TextView) details.findViewById(R.id.tvHomeDetailsTitle)).getText().toString());
    }

    @Test
    public void withTheServerStoppedEveryListStaysAsItWas() {
        HomeActivity home = launch();
        waitFor(() -> count(home, R.id.rvHomeKindList, R.id.ivHomeKindItemImg) == 12);
        // The server stops only after the home images have loaded, so every later load in this
        // test has no server to answer it.
        server.stop();

        tapItem(findAll(home, R.id.tvHomeTitleItemText).get(1));
        home.findViewById(R.id.tvHomeTabWallpaper).performClick();
        home.findViewById(R.id.llWallMore1).performClick();
        Activity more = openNext(home);
        home.findViewById(R.id.tvHomeTabIcon).performClick();
        home.findViewById(R.id.rlIconMore2).performClick();
        Activity library = openNext(home);
        // Both drag directions are tried, so neither the reload path nor the load-more path fills
        // the library.
        drag(library.findViewById(R.id.refreshMore), 400);
        drag(library.findViewById(R.id.refreshMore), -400);
        settle();

        // The home list keeps its 12 items even though tag 1 was tapped. The lists that had not
        // loaded before the stop stay empty.
        assertEquals(12, count(home, R.id.rvHomeKindList, R.id.ivHomeKindItemImg));
        assertEquals(0, count(home, R.id.rvWallList1, R.id.ivWallpaperItemImg));
        assertEquals(0, count(home, R.id.rvIconList1, R.id.ivIconShowItemImg));
        assertEquals(0, count(more, R.id.rvWallMoreList, R.id.ivWallMoreItemImg));
        assertEquals(0, count(library, R.id.rvSelIconList, R.id.ivSelIconItemImg));
    }
}
