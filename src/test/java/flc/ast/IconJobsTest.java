/*
 * Drives the shortcut flows end to end through the UI. Fake apps are installed in the shadow
 * package manager, icons come from the test resource server, and MediaStore answers come from the
 * Images provider. Each flow ends by reading the pinned shortcuts and comparing label, target
 * package and one icon pixel. The helpers run in a fixed order: tapIcon or customIconFor opens the
 * rename dialog, pickApp sets the target app, and create confirms and waits for the progress
 * dialog to close. Images are told apart by the colour of one pixel, compared against
 * ResourceServer.colorOf for server files.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.CutImgActivity;
import flc.ast.activity.SelAppActivity;
import flc.ast.activity.SelIconActivity;
import flc.ast.activity.SelImgActivity;

import mtsq.gysh.abcd.R;

import resserver.ResourceServer;

/**
 * The icon jobs: new launcher shortcuts for installed apps, from the start as a user makes them.
 */
public class IconJobsTest extends AppCase {

    /**
     * The icon colour of non-system apps, so a pixel check can tell the picked app's icon from the
     * gray system icons.
     */
    private static final int CLOCK_ICON = Color.rgb(200, 40, 40);

    /** The device's images that MediaStore answers with: the paths the test put in. */
    public static class Images extends ContentProvider {
        /**
         * Each test fills this before the screen queries it. The test reaches it through the
         * instance that setupContentProvider returns.
         */
        final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Offers only the DATA column and returns every path, whatever the uri, projection,
            // selection or sort. An empty list gives an empty cursor, which
            // albumWithoutImagesShowsTheNoDataImage relies on.
            MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String path : paths) {
                rows.addRow(new Object[]{path});
            }
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The write methods change nothing; the tests only read.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Installs an app with a launcher activity, as the device would have it. */
    private static void install(String pkg, String label, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // nonLocalizedLabel is used as given, so the label the pickers show is exactly this
        // string.
        info.applicationInfo.nonLocalizedLabel = label;
        // FLAG_SYSTEM is what puts the system app alone in the picker's first list in the two-list
        // test.
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        ShadowPackageManager pm = shadowOf(app().getPackageManager());
        pm.installPackage(info);
        // A Main activity with a MAIN/LAUNCHER filter makes the app appear in queries for launcher
        // activities.
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);
        // A solid 48x48 icon: gray for system apps, CLOCK_ICON for the others.
        pm.setApplicationIcon(pkg, new BitmapDrawable(app().getResources(), solid(48, 48, system ? Color.GRAY : CLOCK_ICON)));
    }

    private static Bitmap solid(int width, int height, int color) {
        // ARGB_8888 keeps the exact colour, so getPixel comparisons can use equality.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private static Dialog dialog() {
        // The newest dialog; helpers call this right after the click that opens one.
        return ShadowDialog.getLatestDialog();
    }

    /** The screen that from started for a result answers it. */
    private static void answer(Activity from, Activity to) {
        // A screen must have finished before its result is handed back.
        assertTrue(from.isFinishing());
        // Delivers from's result code and intent to the screen that started it. from's own intent
        // tells which request is being answered.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** In SelAppActivity, picked from host for a result: a tap on the app labelled label. */
    private static void pickApp(Activity host, String label) {
        // The click that opened the picker must be the latest start recorded on host.
        Activity picker = openNext(host);
        assertTrue(picker instanceof SelAppActivity);
        // App rows load in the background, so the helper waits until at least one exists.
        waitFor(() -> !findAll(picker, R.id.tvSelAppItemName).isEmpty());
        for (View name : findAll(picker, R.id.tvSelAppItemName)) {
            // Every row with the label is tapped, so two apps sharing a label would both be
            // tapped.
            if (((TextView) name).getText().toString().equals(label)) {
                tapItem(name);
            }
        }
        answer(picker, host);
    }

    /** Names the shortcut in the rename dialog, confirms, then creates it. */
    private static void create(Dialog rename, String name) {
        ((EditText) rename.findViewById(R.id.etDialogUpdateIconName)).setText(name);
        // Confirming the name opens a second dialog, whose create button makes the shortcut.
        rename.findViewById(R.id.tvDialogUpdateIconRight).performClick();
        dialog().findViewById(R.id.tvDialogRightCreate).performClick();
        // the progress dialog closes once the shortcut was asked for
        Dialog progress = dialog();
        // The dialog is captured before waiting, because dialog() could later return a newer one.
        waitFor(() -> !progress.isShowing());
    }

    private static List<ShortcutInfo> pinned() {
        // The pinned shortcuts as the ShortcutManager system service reports them.
        return app().getSystemService(ShortcutManager.class).getPinnedShortcuts();
    }

    private static void assertPinned(String name, String pkg, int iconColor) {
        // Exactly one pin, so an extra shortcut from a later step fails here.
        assertEquals(1, pinned().size());
        ShortcutInfo shortcut = pinned().get(0);
        assertEquals(name, shortcut.getShortLabel().toString());
        assertEquals(pkg, shortcut.getIntent().getComponent().getPackageName());
        // Pixel (1,1) of the icon must have the chosen image's colour, not the app's own icon
        // colour.
        assertEquals(iconColor, shortcut.getIcon().getBitmap().getPixel(1, 1));
    }

    /**
     * Takes the next intent started on the application. It is true only for the app details
     * settings page of this package.
     */
    private static boolean settingsOpened() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        return next != null && Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(next.getAction())
                && ("package:" + app().getPackageName()).equals(next.getDataString());
    }

    /** On the icon tab, a tap on the first grid's icon at position: the rename dialog shows it. */
    private Dialog tapIcon(HomeActivity home, int position) {
        // Switching to the icon tab starts the icon fetch; once loaded, the first grid holds 10
        // icons.
        home.findViewById(R.id.tvHomeTabIcon).performClick();
        waitFor(() -> count(home, R.id.rvIconList1, R.id.ivIconShowItemImg) == 10);
        tapItem(findAll(home.findViewById(R.id.rvIconList1), R.id.ivIconShowItemImg).get(position));
        Dialog rename = dialog();
        // The icon at this position is file number position of tag phBKtofDNb4 on the server.
        int color = ResourceServer.colorOf(fileUrl("phBKtofDNb4", position, "png"));
        // The rename dialog's second image holds the shortcut's picture; the helper waits until it
        // has loaded.
        waitFor(() -> shownColor(rename.findViewById(R.id.ivDialogUpdateIconImg2)) == color);
        return rename;
    }

    @Test
    public void iconTabMakesAShortcutForThePickedApp() {
        install("com.example.clock", "Clock", false);
        HomeActivity home = launch();
        Dialog rename = tapIcon(home, 2);
        // No app is picked yet, so the name field starts empty.
        assertEquals("", ((EditText) rename.findViewById(R.id.etDialogUpdateIconName)).getText().toString());

        rename.findViewById(R.id.ivDialogUpdateIconImg1).performClick();
        pickApp(home, "Clock");
        // After the pick, the first image shows the app's icon and the name field takes the app
        // label.
        waitFor(() -> shownColor(rename.findViewById(R.id.ivDialogUpdateIconImg1)) == CLOCK_ICON);
        assertEquals("Clock", ((EditText) rename.findViewById(R.id.etDialogUpdateIconName)).getText().toString());

        create(rename, "My clock");
        // The shortcut opens the picked app but uses the grid icon, so the colour is that of file
        // 2.
        assertPinned("My clock", "com.example.clock", ResourceServer.colorOf(fileUrl("phBKtofDNb4", 2, "png")));

        // the next icon doesn't reuse the app picked for this one
        tapIcon(home, 3);
        create(rename, "Another");
        // Without a new pick, create stops at the select-app toast and pins nothing more.
        assertEquals(app().getString(R.string.please_sel_app), ShadowToast.getTextOfLatestToast());
        assertEquals(1, pinned().size());
    }

    @Test
    public void anEmptyNameCreatesNothingAndAShortcutThatCantBeMadeOpensSettings() {
        install("com.example.clock", "Clock", false);
        HomeActivity home = launch();
        Dialog rename = tapIcon(home, 0);
        // An empty name stops creation at the name check: a toast, no pin and no settings screen.
        create(rename, "");
        assertEquals(app().getString(R.string.please_input_icon_name), ShadowToast.getTextOfLatestToast());
        assertTrue(pinned().isEmpty());
        assertNull(shadowOf(app()).getNextStartedActivity());

        // no app picked
        tapIcon(home, 0);
        create(rename, "Nothing");
        // A name alone is not enough; without a picked app the flow also stops before pinning.
        assertEquals(app().getString(R.string.please_sel_app), ShadowToast.getTextOfLatestToast());
        assertTrue(pinned().isEmpty());
        assertNull(shadowOf(app()).getNextStartedActivity());

        // the launcher can't pin shortcuts
        tapIcon(home, 1);
        rename.findViewById(R.id.ivDialogUpdateIconImg1).performClick();
        pickApp(home, "Clock");
        // From here the shadow reports pinning as unsupported, so create must open the settings
        // page instead.
        shadowOf(app().getSystemService(ShortcutManager.class)).setIsRequestPinShortcutSupported(false);
        create(rename, "Clock");
        assertTrue(pinned().isEmpty());
        assertTrue(settingsOpened());

        // the confirm dialog's text leads there too
        tapIcon(home, 1);
        rename.findViewById(R.id.tvDialogUpdateIconRight).performClick();
        // The confirm dialog's text view opens the same settings page without creating anything.
        dialog().findViewById(R.id.tvDialogRightText).performClick();
        assertTrue(settingsOpened());
    }

    @Test
    public void iconLibraryMakesAShortcutTheSameWay() {
        install("com.example.clock", "Clock", false);
        HomeActivity home = launch();
        home.findViewById(R.id.tvHomeTabIcon).performClick();
        // rlIconMore2 starts the icon library screen, whose first page holds 12 icons.
        home.findViewById(R.id.rlIconMore2).performClick();
        Activity library = openNext(home);
        waitFor(() -> count(library, R.id.rvSelIconList, R.id.ivSelIconItemImg) == 12);
        tapItem(findAll(library, R.id.ivSelIconItemImg).get(7));
        Dialog rename = dialog();
        // Library item 7 is file 7 of tag p6STOwYqaap.
        int color = ResourceServer.colorOf(fileUrl("p6STOwYqaap", 7, "png"));
        waitFor(() -> shownColor(rename.findViewById(R.id.ivDialogUpdateIconImg2)) == color);

        rename.findViewById(R.id.ivDialogUpdateIconImg1).performClick();
        // The library started the picker, so it is the host whose result is answered.
        pickApp(library, "Clock");
        create(rename, "Cute clock");
        // Same checks as on the icon tab: label, picked app and the library icon's colour.
        assertPinned("Cute clock", "com.example.clock", color);
    }

    /** The custom icon entry: SelAppActivity on the app labelled label, its rename dialog open. */
    private SelAppActivity customIconFor(String label) {
        HomeActivity home = launch();
        home.findViewById(R.id.tvHomeTabIcon).performClick();
        home.findViewById(R.id.ivIconCustom).performClick();
        SelAppActivity apps = (SelAppActivity) openNext(home);
        // Only the second list is searched, so an app that appears only in the first list is never
        // tapped here.
        waitFor(() -> count(apps, R.id.rvSelAppList2, R.id.tvSelAppItemName) > 0);
        for (View name : findAll(apps.findViewById(R.id.rvSelAppList2), R.id.tvSelAppItemName)) {
            if (((TextView) name).getText().toString().equals(label)) {
                tapItem(name);
            }
        }
        // The caller reads the rename dialog that the tap opened with dialog().
        return apps;
    }

    @Test
    public void customIconListsAppsOnTwoTabsAndUsesAnIconFromTheLibrary() {
        install("com.example.clock", "Clock", false);
        install("com.example.settings", "Device settings", true);
        HomeActivity home = launch();
        home.findViewById(R.id.tvHomeTabIcon).performClick();
        home.findViewById(R.id.ivIconCustom).performClick();
        SelAppActivity apps = (SelAppActivity) openNext(home);
        // Apps load in the background, so both counts are waited for together before either is
        // checked.
        waitFor(() -> count(apps, R.id.rvSelAppList1, R.id.tvSelAppItemName) == 1
                && count(apps, R.id.rvSelAppList2, R.id.tvSelAppItemName) == 2);
        assertEquals("Device settings", ((TextView) findAll(apps.findViewById(R.id.rvSelAppList1), R.id.tvSelAppItemName).get(0)).getText().toString());
        // tvSelAppDownload switches to the second list and hides the first.
        apps.findViewById(R.id.tvSelAppDownload).performClick();
        assertEquals(View.GONE, apps.findViewById(R.id.rvSelAppList1).getVisibility());
        assertEquals(View.VISIBLE, apps.findViewById(R.id.rvSelAppList2).getVisibility());

        // The first list holds only Device settings, so the first Clock row found is in the
        // visible second list.
        tapItem(findAll(apps, R.id.tvSelAppItemName).stream()
                .filter(v -> ((TextView) v).getText().toString().equals("Clock")).findFirst().get());
        Dialog rename = dialog();
        assertEquals("Clock", ((EditText) rename.findViewById(R.id.etDialogUpdateIconName)).getText().toString());
        waitFor(() -> shownColor(rename.findViewById(R.id.ivDialogUpdateIconImg1)) == CLOCK_ICON);

        rename.findViewById(R.id.ivDialogUpdateIconImg2).performClick();
        // tvDialogSelIconIcon opens the icon library from the app picker.
        dialog().findViewById(R.id.tvDialogSelIconIcon).performClick();
        Activity library = openNext(apps);
        assertTrue(library instanceof SelIconActivity);
        // kind is static, so it shows which group the library was opened for; group 0 lists 20
        // icons.
        assertEquals(0, SelIconActivity.kind);
        waitFor(() -> count(library, R.id.rvSelIconList, R.id.ivSelIconItemImg) == 20);
        tapItem(findAll(library, R.id.ivSelIconItemImg).get(4));
        // The library answers apps, which started it.
        answer(library, apps);
        int color = ResourceServer.colorOf(fileUrl("phBKtofDNb4", 4, "png"));
        waitFor(() -> shownColor(rename.findViewById(R.id.ivDialogUpdateIconImg2)) == color);

        create(rename, "Clock 2");
        assertPinned("Clock 2", "com.example.clock", color);
    }

    @Test
    public void albumImageIsCroppedToASquareIcon() throws IOException {
        install("com.example.clock", "Clock", false);
        // A 200x120 solid photo, so the largest square crop is 120 pixels on a side.
        File photo = new File(app().getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            solid(200, 120, Color.rgb(20, 160, 90)).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Makes the saved photo the only image MediaStore returns.
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY).paths.add(photo.getPath());
        // Granting the media read permissions lets the album list images without a prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);

        SelAppActivity apps = customIconFor("Clock");
        Dialog rename = dialog();
        rename.findViewById(R.id.ivDialogUpdateIconImg2).performClick();
        dialog().findViewById(R.id.tvDialogSelIconAlbum).performClick();
        Activity album = openNext(apps);
        assertTrue(album instanceof SelImgActivity);
        waitFor(() -> count(album, R.id.rvSelImgList, R.id.ivSelImgItemImg) == 1);
        album.findViewById(R.id.tvSelImgNext).performClick();
        // Next with nothing selected only shows a toast and starts no screen.
        assertEquals(app().getString(R.string.please_sel_img), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(album).getNextStartedActivity());

        tapItem(findAll(album, R.id.ivSelImgItemImg).get(0));
        // The selected item's marker becomes visible.
        assertEquals(View.VISIBLE, findAll(album, R.id.tvSelImgItemSel).get(0).getVisibility());
        album.findViewById(R.id.tvSelImgNext).performClick();
        Activity cut = openNext(album);
        assertTrue(cut instanceof CutImgActivity);
        // The crop frame is placed only after layout, so the test waits until the image view has a
        // width.
        waitFor(() -> cut.findViewById(R.id.imageViewTouch).getWidth() > 0);
        // If the frame still covers the whole shown image, left and top are 0 and size is min(200,
        // min(200 - 0, 120 - 0)) = 120. The result is a 120x120 square from the top-left corner.
        cut.findViewById(R.id.tvCutImgRight).performClick();
        answer(cut, album);
        String icon = shadowOf(cut).getResultIntent().getStringExtra("ICON_PATH");
        Bitmap square = BitmapFactory.decodeFile(icon);
        assertEquals(120, square.getWidth());
        assertEquals(120, square.getHeight());
        // The centre pixel keeps the photo's colour.
        assertEquals(Color.rgb(20, 160, 90), square.getPixel(60, 60));

        // After receiving the crop result the album finishes by itself; only then can it answer
        // apps.
        waitFor(album::isFinishing);
        answer(album, apps);
        // The rename dialog's second image then shows the cropped icon.
        waitFor(() -> shownColor(rename.findViewById(R.id.ivDialogUpdateIconImg2)) == Color.rgb(20, 160, 90));
    }

    @Test
    public void albumWithoutImagesShowsTheNoDataImage() {
        // The provider is registered with no paths, so MediaStore returns an empty cursor.
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        install("com.example.clock", "Clock", false);
        SelAppActivity apps = customIconFor("Clock");
        // The rename dialog opened by customIconFor is the latest dialog.
        dialog().findViewById(R.id.ivDialogUpdateIconImg2).performClick();
        dialog().findViewById(R.id.tvDialogSelIconAlbum).performClick();
        Activity album = openNext(apps);
        // With no rows, the album shows the no-data image and hides the list.
        waitFor(() -> album.findViewById(R.id.ivSelImgNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, album.findViewById(R.id.rvSelImgList).getVisibility());
    }
}
