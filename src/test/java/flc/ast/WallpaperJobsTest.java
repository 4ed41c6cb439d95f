/*
 * Runs the jobs a user performs on a chosen image: opening details from the wallpaper rows or the
 * home grid, collecting, browsing history, downloading into the public Pictures folder, applying
 * it as a still or live wallpaper, sharing and previewing. Helpers switch to the right tab, wait
 * until the target position exists, tap it and return the activity started next. Each test starts
 * from a fresh launch and reaches its screen by the same steps a user takes. Results are checked
 * through Robolectric shadows (started intents, toasts, dialogs, the wallpaper manager), through
 * values stored with SPUtil, and through files in Pictures and the app's temp folder. Shown images
 * are compared by color with ResourceServer.colorOf for the file's address.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import flc.ast.activity.HomeDetailsActivity;
import flc.ast.activity.MyCollActivity;
import flc.ast.activity.MyRecordActivity;
import flc.ast.activity.PreviewActivity;

import mtsq.gysh.abcd.R;

import resserver.ResourceServer;

import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

import util.StorageUtil;

import wallpaper.VideoWallpaperService;

/**
 * The wallpaper jobs, from the start as a user runs them.
 */
public class WallpaperJobsTest extends AppCase {

    /**
     * The two media permissions the download flow requests, in this order. The download test
     * checks the request against this array and answers it with this same array.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};

    /** The wallpaper tab's row (0..2) image at position opens the details. */
    private static Activity openWallpaper(HomeActivity home, int row, int position) {
        // Row 0..2 picks one of the three wallpaper lists; any other value throws
        // ArrayIndexOutOfBoundsException.
        int list = new int[]{R.id.rvWallList1, R.id.rvWallList2, R.id.rvWallList3}[row];
        home.findViewById(R.id.tvHomeTabWallpaper).performClick();
        // The wait needs more than position items, so the tap below never indexes past the row.
        // For example, position 3 waits for at least 4 items.
        waitFor(() -> count(home, list, R.id.ivWallpaperItemImg) > position);
        // The lookup is limited to the row's RecyclerView because all three rows use the same item
        // id, ivWallpaperItemImg.
        tapItem(findAll(home.findViewById(list), R.id.ivWallpaperItemImg).get(position));
        return openNext(home);
    }

    /** The home tab's image at position opens its details. */
    private static Activity openHomeImage(HomeActivity home, int position) {
        // Switching to the home tab first lets this helper follow openWallpaper in the same test,
        // as the collect test does.
        home.findViewById(R.id.tvHomeTabHome).performClick();
        waitFor(() -> count(home, R.id.rvHomeKindList, R.id.ivHomeKindItemImg) > position);
        tapItem(findAll(home, R.id.ivHomeKindItemImg).get(position));
        return openNext(home);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * True when the view shows the given drawable resource. The constant states are compared
     * because each getDrawable call yields a new Drawable, while drawables loaded from one
     * resource share a state.
     */
    private static boolean shows(Activity activity, int id, int drawable) {
        return activity.getDrawable(drawable).getConstantState()
                == ((ImageView) activity.findViewById(id)).getDrawable().getConstantState();
    }

    private static List<File> pictures() {
        // listFiles returns null while the folder does not exist, which is the case before any
        // download. Null becomes an empty list, so callers can check size without a null test.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        return files == null ? List.of() : Arrays.asList(files);
    }

    /**
     * The raw stored value under MY_COLLECTION, or "" when nothing is stored. Tests look for an
     * address in it by substring.
     */
    private static String collection() {
        return SPUtil.getString(app(), "MY_COLLECTION", "");
    }

    /**
     * Waits until the latest toast's text equals this string resource; an earlier toast with other
     * text does not satisfy it.
     */
    private static void waitForToast(int text) {
        waitFor(() -> app().getString(text).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void detailsShowTheChosenWallpaperFramedAndFollowTheStrip() {
        HomeActivity home = launch();
        // Opening row 1 at position 3 must frame only the fourth of the row's 12 items: the "on"
        // shape at index 3 and the "off" shape elsewhere. It must also show the fourth file with
        // the row's date, like count, title and total.
        Activity details = openWallpaper(home, 1, 3);
        String third = fileUrl("cXZ8Yr4WpoP", 3, "png");
        List<View> frames = findAll(details, R.id.rlWallpaperItemSel);
        assertEquals(12, frames.size());
        assertSame(home.getDrawable(R.drawable.shape_wallpaper_item_on).getConstantState(), frames.get(3).getBackground().getConstantState());
        assertSame(home.getDrawable(R.drawable.shape_wallpaper_item_off).getConstantState(), frames.get(0).getBackground().getConstantState());
        waitFor(() -> shownColor(details.findViewById(R.id.ivWallDetailsImg)) == ResourceServer.colorOf(third));
        assertEquals("22", text(details, R.id.tvWallDetailsDate));
        assertEquals("3802", text(details, R.id.tvWallDetailsLike));
        assertEquals("Nature wallpapers", text(details, R.id.tvWallDetailsTitle));
        assertEquals("Total 12 wallpapers", text(details, R.id.tvWallDetailsNum));

        // Tapping item 5 in the details strip moves the frame from 3 to 5 and replaces the large
        // image without leaving the screen.
        tapItem(findAll(details, R.id.ivWallpaperItemImg).get(5));
        frames = findAll(details, R.id.rlWallpaperItemSel);
        assertSame(home.getDrawable(R.drawable.shape_wallpaper_item_off).getConstantState(), frames.get(3).getBackground().getConstantState());
        assertSame(home.getDrawable(R.drawable.shape_wallpaper_item_on).getConstantState(), frames.get(5).getBackground().getConstantState());
        waitFor(() -> shownColor(details.findViewById(R.id.ivWallDetailsImg)) == ResourceServer.colorOf(fileUrl("cXZ8Yr4WpoP", 5, "png")));
        details.finish();

        // the row's banner opens the same row at position 0, framed alone
        home.findViewById(R.id.ivWallKind2).performClick();
        Activity again = openNext(home);
        frames = findAll(again, R.id.rlWallpaperItemSel);
        assertSame(home.getDrawable(R.drawable.shape_wallpaper_item_on).getConstantState(), frames.get(0).getBackground().getConstantState());
        assertSame(home.getDrawable(R.drawable.shape_wallpaper_item_off).getConstantState(), frames.get(5).getBackground().getConstantState());
        // The banner-opened screen must show the row's first file.
        waitFor(() -> shownColor(again.findViewById(R.id.ivWallDetailsImg)) == ResourceServer.colorOf(fileUrl("cXZ8Yr4WpoP", 0, "png")));
    }

    @Test
    public void collectAndUncollectOnBothDetailsScreens() {
        HomeActivity home = launch();
        // Wallpaper row 0 at position 2 and home image 2 resolve to the same address, so one url
        // serves both screens.
        String url = fileUrl("kLfILgRu6q3", 2, "png");
        Activity wallDetails = openWallpaper(home, 0, 2);
        Activity homeDetails = openHomeImage(home, 2);
        for (Activity details : new Activity[]{wallDetails, homeDetails}) {
            // The collect button has a different id on each details screen, chosen here by
            // activity type.
            int coll = details instanceof HomeDetailsActivity ? R.id.ivHomeDetailsColl : R.id.ivWallDetailsColl;
            assertTrue(shows(details, coll, R.drawable.aicon_sc));
            details.findViewById(coll).performClick();
            // Idling the main looper for 500 ms lets posted work run before the icon and the
            // stored collection are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertTrue(shows(details, coll, R.drawable.aicon_sc3));
            assertTrue(collection().contains(url));

            // Reopening with the same intent checks that the collected state comes back from
            // storage. Uncollecting there must remove the address, and a third open must show it
            // uncollected.
            Activity reopened = open(details.getIntent());
            assertTrue(shows(reopened, coll, R.drawable.aicon_sc3));
            reopened.findViewById(coll).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertTrue(shows(reopened, coll, R.drawable.aicon_sc));
            assertFalse(collection().contains(url));
            assertTrue(shows(open(details.getIntent()), coll, R.drawable.aicon_sc));
        }
    }

    @Test
    public void myCollectionShowsTheCollectedImagesAndOpensThem() {
        HomeActivity home = launch();
        home.findViewById(R.id.tvHomeColl).performClick();
        Activity empty = openNext(home);
        // With nothing collected, the collection screen shows its no-data text and hides the list.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tvMyCollNoData).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.rvMyCollList).getVisibility());

        String url = fileUrl("kLfILgRu6q3", 1, "png");
        // Collecting one home image adds exactly one entry. The collection screen opened
        // afterwards lists only it and shows its image.
        openHomeImage(home, 1).findViewById(R.id.ivHomeDetailsColl).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        home.findViewById(R.id.tvHomeColl).performClick();
        Activity coll = openNext(home);
        assertTrue(coll instanceof MyCollActivity);
        assertEquals(View.GONE, coll.findViewById(R.id.tvMyCollNoData).getVisibility());
        assertEquals(1, count(coll, R.id.rvMyCollList, R.id.ivMyCollItemImg));
        waitFor(() -> shownColor(findAll(coll, R.id.ivMyCollItemImg).get(0)) == ResourceServer.colorOf(url));

        tapItem(findAll(coll, R.id.ivMyCollItemImg).get(0));
        Activity details = openNext(coll);
        // Details opened from the collection are titled "My collection" and receive the stored
        // address.
        assertEquals("My collection", text(details, R.id.tvHomeDetailsTitle));
        assertEquals(url, HomeDetailsActivity.imgPath);
    }

    @Test
    public void historyListsNewestFirstOpensAndClears() {
        HomeActivity home = launch();
        // Opening image 0, then 1, then 0 again leaves two history entries with 0 first, so a
        // repeat moves to the front and adds no duplicate.
        openHomeImage(home, 0);
        openHomeImage(home, 1);
        openHomeImage(home, 0);
        home.findViewById(R.id.tvHomeRecord).performClick();
        Activity history = openNext(home);
        assertTrue(history instanceof MyRecordActivity);
        List<View> images = findAll(history, R.id.ivMyRecordItemImg);
        assertEquals(2, images.size());
        waitFor(() -> shownColor(images.get(0)) == ResourceServer.colorOf(fileUrl("kLfILgRu6q3", 0, "png"))
                && shownColor(images.get(1)) == ResourceServer.colorOf(fileUrl("kLfILgRu6q3", 1, "png")));

        tapItem(images.get(1));
        Activity details = openNext(history);
        // Details opened from history are titled "History".
        assertEquals("History", text(details, R.id.tvHomeDetailsTitle));
        assertEquals(fileUrl("kLfILgRu6q3", 1, "png"), HomeDetailsActivity.imgPath);

        // Clearing hides the list, shows the no-data text and makes the clear button invisible
        // rather than gone. It also stores an empty JSON array under BROWSING_HISTORY.
        history.findViewById(R.id.tvMyRecordClear).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, history.findViewById(R.id.rvMyRecordList).getVisibility());
        assertEquals(View.VISIBLE, history.findViewById(R.id.tvMyRecordNoData).getVisibility());
        assertEquals(View.INVISIBLE, history.findViewById(R.id.tvMyRecordClear).getVisibility());
        assertEquals("[]", SPUtil.getString(app(), "BROWSING_HISTORY", ""));
    }

    @Test
    public void downloadAsksForStorageFirstThenSavesIntoPictures() {
        HomeActivity home = launch();
        Activity details = openHomeImage(home, 4);
        details.findViewById(R.id.ivHomeDetailsDownload).performClick();
        // Without storage permission, the download click starts StkPermissionHelper's activity,
        // which shows a dialog. Its positive button sends the request for the STORAGE permissions.
        Activity ask = open(shadowOf(app()).getNextStartedActivity());
        assertTrue(ask instanceof StkPermissionHelper.PermissionActivity);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(Arrays.asList(STORAGE), Arrays.asList(shadowOf(ask).getLastRequestedPermission().requestedPermissions));
        // Denying both permissions (request code 1) must leave Pictures empty and show no toast at
        // all.
        ask.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        settle();
        assertTrue(pictures().isEmpty());
        assertNull(ShadowToast.getTextOfLatestToast());

        // Once the permissions are granted, a second click downloads at once. The saved png's
        // first pixel must equal the source image's color.
        shadowOf(app()).grantPermissions(STORAGE);
        details.findViewById(R.id.ivHomeDetailsDownload).performClick();
        waitForToast(R.string.download_suc);
        assertEquals(1, pictures().size());
        File png = pictures().get(0);
        assertTrue(png.getName().endsWith(".png"));
        assertEquals(ResourceServer.colorOf(fileUrl("kLfILgRu6q3", 4, "png")), BitmapFactory.decodeFile(png.getPath()).getPixel(0, 0));

        // A gif from the third wallpaper row is saved with a .gif name, making a second file in
        // Pictures.
        Activity gifDetails = openWallpaper(home, 2, 1);
        gifDetails.findViewById(R.id.ivWallDetailsDownload).performClick();
        waitFor(() -> pictures().size() == 2);
        waitForToast(R.string.download_suc);
        assertTrue(pictures().stream().anyMatch(f -> f.getName().endsWith(".gif")));
    }

    @Test
    public void downloadOfAMissingFileFails() {
        shadowOf(app()).grantPermissions(STORAGE);
        // A collection entry is written straight into MY_COLLECTION for index 99, a file the
        // server is expected not to have. Downloading it must show download_def and save nothing.
        SPUtil.putString(app(), "MY_COLLECTION", "[{\"imgPath\":\"" + fileUrl("kLfILgRu6q3", 99, "png") + "\"}]");
        HomeActivity home = launch();
        home.findViewById(R.id.tvHomeColl).performClick();
        Activity coll = openNext(home);
        tapItem(findAll(coll, R.id.ivMyCollItemImg).get(0));
        openNext(coll).findViewById(R.id.ivHomeDetailsDownload).performClick();
        waitForToast(R.string.download_def);
        assertTrue(pictures().isEmpty());
    }

    @Test
    public void applyingAStillImageSetsTheShownBitmap() {
        // Both permissions are granted up front so the apply runs without a prompt. The system
        // wallpaper's center pixel must then equal the shown image's color.
        shadowOf(app()).grantPermissions(Manifest.permission.SET_WALLPAPER);
        shadowOf(app()).grantPermissions(STORAGE);
        HomeActivity home = launch();
        Activity details = openHomeImage(home, 3);
        int color = ResourceServer.colorOf(fileUrl("kLfILgRu6q3", 3, "png"));
        // The wait makes sure the image is shown before the apply button is pressed.
        waitFor(() -> shownColor(details.findViewById(R.id.ivHomeDetailsImg)) == color);
        details.findViewById(R.id.tvHomeDetailsApply).performClick();
        waitForToast(R.string.set_wall_suc);
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(app())).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(color, wallpaper.getPixel(wallpaper.getWidth() / 2, wallpaper.getHeight() / 2));
    }

    @Test
    public void applyingAGifMakesAVideoAndAsksForTheLiveWallpaper() {
        shadowOf(app()).grantPermissions(Manifest.permission.SET_WALLPAPER);
        shadowOf(app()).grantPermissions(STORAGE);
        HomeActivity home = launch();
        // Applying a gif from the third row must start the live wallpaper chooser for a result
        // with request code 100, naming VideoWallpaperService as the component.
        Activity details = openWallpaper(home, 2, 0);
        details.findViewById(R.id.tvWallDetailsApply).performClick();
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        ShadowActivity.IntentForResult chooser = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(100, chooser.requestCode);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.intent.getAction());
        assertEquals(new ComponentName(app(), VideoWallpaperService.class),
                chooser.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // The first file in the temp folder must be an mp4 whose byte length equals that of the
        // gif saved in Pictures during the apply.
        File video = new File(StorageUtil.getDefaultPath() + "/temp").listFiles()[0];
        assertTrue(video.getName().endsWith(".mp4"));
        File gif = pictures().get(0);
        assertEquals(gif.length(), video.length());
    }

    @Test
    public void shareSendsTheAddressAsText() {
        HomeActivity home = launch();
        // Share must start a chooser wrapping an ACTION_SEND of type text/plain whose text is the
        // image's address, not the image itself.
        Activity details = openWallpaper(home, 0, 1);
        details.findViewById(R.id.ivWallDetailsShare).performClick();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(fileUrl("kLfILgRu6q3", 1, "png"), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void previewShowsTheImageFullScreenAndGoesBack() {
        HomeActivity home = launch();
        // Preview must open PreviewActivity showing the sixth home image, and its back button must
        // finish it.
        Activity details = openHomeImage(home, 5);
        details.findViewById(R.id.tvHomeDetailsPreview).performClick();
        Activity preview = openNext(details);
        assertTrue(preview instanceof PreviewActivity);
        waitFor(() -> shownColor(preview.findViewById(R.id.ivPreviewImg)) == ResourceServer.colorOf(fileUrl("kLfILgRu6q3", 5, "png")));
        preview.findViewById(R.id.ivPreviewBack).performClick();
        assertTrue(preview.isFinishing());
    }
}
