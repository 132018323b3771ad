/*
 * Robolectric tests for the HomeActivity filter screen. Each test puts a synthetic photo in the
 * shared static CommonMethod.rotatedBitmap and opens the activity. It then taps entries of the
 * filter RecyclerView and reads back the ImageView's bitmap or colour filter. Filters at positions
 * 4, 5 and 8 show a ProgressD dialog, so their result is read only after that dialog closes. Later
 * tests cover cancel and apply, saving a JPEG under DCIM, the login and permission checks in front
 * of saving, and analytics for signed-in users.
 */
package com.wm.magnifeye;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.wm.magnifeye.Sharedpreference.LoginPreferences;
import com.wm.magnifeye.ui.auth.LoginActivity;
import com.wm.magnifeye.ui.home.HomeActivity;
import com.wm.magnifeye.ui.savedimage.SavedImageActivity;
import com.wm.magnifeye.utils.CommonMethod;
import com.wm.magnifeye.utils.ProgressD;
import com.wm.magnifeye.utils.StartMusicPlayer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * NATIVE graphics mode gives Bitmap.setPixel, getPixel and colour-matrix drawing real pixel data,
 * which every pixel assertion below depends on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest extends TestSupport {
    /**
     * Side of the square test photo. At 64, x * 4 peaks at 252, which stays inside the 0 to 255
     * channel range.
     */
    static final int SIZE = 64;

    /** The photo as the camera screen leaves it: every pixel its own colour. */
    static Bitmap photo() {
        // Red grows with x and green with y, so no two of the 4096 pixels match. For example (5,
        // 0) is rgb(20, 0, 100) and (5, 63) is rgb(20, 252, 100); blue is fixed at 100.
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < SIZE; x++) {
            for (int y = 0; y < SIZE; y++) {
                bitmap.setPixel(x, y, Color.rgb(x * 4, y * 4, 100));
            }
        }
        return bitmap;
    }

    /**
     * Runs before every test. The activity reads the photo from the static field, and guest "1"
     * marks a guest user, for whom the last test shows no analytics event is logged.
     */
    @Before
    public void takePhoto() {
        CommonMethod.rotatedBitmap = photo();
        StartMusicPlayer.playAudio(app, R.raw.camera_open_sound);
        LoginPreferences.getActiveInstance(app).setGuestUser("1");
    }

    static HomeActivity open() {
        // setup() runs create, start and resume. Idling the main looper afterwards runs anything
        // the activity posted during those callbacks, so views are settled before a test reads
        // them.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void tapFilter(HomeActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerview_filter);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out. So the row
        // is scrolled into range and the looper given 50 ms to lay it out before the click.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static Bitmap shown(HomeActivity activity) {
        ImageView image = activity.findViewById(R.id.image_view1);
        // Assumes the ImageView holds a BitmapDrawable; any other drawable throws
        // ClassCastException here.
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    static float[] colorMatrix(HomeActivity activity) {
        // Copies the image's ColorMatrixColorFilter into a 20-float row-major 4x5 array. Index 0
        // scales red, index 4 is the red offset and index 18 scales alpha. With no filter set, the
        // call on the null filter throws.
        ColorMatrix matrix = new ColorMatrix();
        ((ColorMatrixColorFilter) ((ImageView) activity.findViewById(R.id.image_view1)).getColorFilter()).getColorMatrix(matrix);
        return matrix.getArray();
    }

    /**
     * Used for filters whose result comes later: the tap must show a ProgressD dialog, and the
     * image is read only once that dialog is no longer showing.
     */
    private static Bitmap afterBackgroundFilter(HomeActivity activity, int position) throws Exception {
        tapFilter(activity, position);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressD);
        waitUntil(() -> !progress.isShowing());
        return shown(activity);
    }

    /**
     * Sum of the three colour channels, from 0 to 765; alpha is ignored.
     */
    private static int brightness(int colour) {
        return Color.red(colour) + Color.green(colour) + Color.blue(colour);
    }

    @Test
    public void eachFilterChangesThePictureAsItsBranchSays() throws Exception {
        HomeActivity activity = open();
        Bitmap source = CommonMethod.rotatedBitmap;
        RecyclerView list = activity.findViewById(R.id.recyclerview_filter);
        // Nine entries, positions 0 to 8, each tapped below in a different order.
        assertEquals(9, list.getAdapter().getItemCount());

        // Position 1 sets a saturation-0 colour matrix, compared element by element within 0.001.
        tapFilter(activity, 1);
        ColorMatrix blackAndWhite = new ColorMatrix();
        blackAndWhite.setSaturation(0);
        assertArrayEquals(blackAndWhite.getArray(), colorMatrix(activity), 0.001f);

        // Position 0 removes the colour filter and shows the original bitmap object again.
        tapFilter(activity, 0);
        assertNull(((ImageView) activity.findViewById(R.id.image_view1)).getColorFilter());
        assertSame(source, shown(activity));

        tapFilter(activity, 2);
        // Position 2 flips vertically: shown (5, 0) must equal source (5, 63), rgb(20, 252, 100).
        // The next line checks that the source's own (5, 0) is still rgb(20, 0, 100), so the
        // source was not flipped in place.
        assertEquals(source.getPixel(5, SIZE - 1), shown(activity).getPixel(5, 0));
        assertEquals(Color.rgb(20, 0, 100), source.getPixel(5, 0));

        tapFilter(activity, 3);
        Bitmap sketch = shown(activity);
        // Samples the diagonal every seventh pixel: x = 0, 7, …, 63, ten points. Equal red, green
        // and blue means grey.
        for (int x = 0; x < SIZE; x += 7) {
            int pixel = sketch.getPixel(x, x);
            assertEquals(Color.red(pixel), Color.green(pixel));
            assertEquals(Color.green(pixel), Color.blue(pixel));
        }

        // Position 4 must at least change pixel (10, 10).
        assertNotEquals(source.getPixel(10, 10), afterBackgroundFilter(activity, 4).getPixel(10, 10));

        Bitmap cloud = afterBackgroundFilter(activity, 5);
        // Position 5 must brighten the centre more than the corner. The centre (32, 32) starts at
        // 128 + 128 + 100 = 356 and the corner (0, 0) at 100, and the centre's gain must beat the
        // corner's by more than 100.
        int centreGain = brightness(cloud.getPixel(SIZE / 2, SIZE / 2)) - brightness(source.getPixel(SIZE / 2, SIZE / 2));
        int cornerGain = brightness(cloud.getPixel(0, 0)) - brightness(source.getPixel(0, 0));
        assertTrue(centreGain > cornerGain + 100);

        tapFilter(activity, 6);
        float[] negative = colorMatrix(activity);
        int red = 200;
        // Position 6 inverts: red 200 times the red scale, plus the red offset, must give 55, as
        // in -1 × 200 + 255. The alpha scale at index 18 stays 1, so transparency is kept.
        assertEquals(255 - red, negative[0] * red + negative[4], 0.001f);
        assertEquals(1f, negative[18], 0.001f);

        tapFilter(activity, 7);
        Bitmap pixelated = shown(activity);
        Set<Integer> colours = new HashSet<>();
        // Counts distinct colours in the output. The source has 4096, so between 2 and 39 means
        // same-coloured blocks replaced single pixels without the image going flat.
        for (int x = 0; x < SIZE; x++) {
            for (int y = 0; y < SIZE; y++) {
                colours.add(pixelated.getPixel(x, y));
            }
        }
        assertTrue(colours.size() > 1 && colours.size() < 40);

        Bitmap gotham = afterBackgroundFilter(activity, 8);
        assertNotEquals(source.getPixel(30, 30), gotham.getPixel(30, 30));
        // After all nine filters the shared static still holds the same photo object, so none of
        // them replaced it.
        assertSame(source, CommonMethod.rotatedBitmap);
    }

    @Test
    public void cancelRestoresThePhotoAndApplyShowsTheIcons() {
        HomeActivity activity = open();
        // Choosing a filter shows the cancel/apply panel. The extra idle lets layout finish, so
        // the buttons get a size.
        tapFilter(activity, 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relative_cancel_apply_unhide).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[] {R.id.cancel_button, R.id.apply_button}) {
            View button = activity.findViewById(id);
            // Each button must be on screen with a non-zero width, not merely marked visible.
            assertTrue(button.getGlobalVisibleRect(new Rect()) && button.getWidth() > 0);
        }

        // Cancel puts the original photo back and hides the panel as INVISIBLE, not GONE; tapping
        // a filter shows the panel again.
        activity.findViewById(R.id.cancel_button).performClick();
        assertSame(CommonMethod.rotatedBitmap, shown(activity));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.relative_cancel_apply_unhide).getVisibility());
        tapFilter(activity, 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relative_cancel_apply_unhide).getVisibility());

        // Apply hides the filter list and shows the icon row, keeping a 64-pixel-wide image that
        // is not equal to the original.
        activity.findViewById(R.id.apply_button).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.linear_recyclerview).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_icons).getVisibility());
        assertEquals(SIZE, shown(activity).getWidth());
        assertNotEquals(CommonMethod.rotatedBitmap, shown(activity));
    }

    @Test
    public void thePhotoViewsMatrixListenerMarksTheSketchEntry() {
        HomeActivity activity = open();
        // Position 3 makes the dark pixel entry visible and the plain one GONE; position 1 swaps
        // them back.
        tapFilter(activity, 3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relative_filter_pixel_black).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.relative_filter_pixel).getVisibility());

        tapFilter(activity, 1);
        assertEquals(View.GONE, activity.findViewById(R.id.relative_filter_pixel_black).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relative_filter_pixel).getVisibility());
    }

    @Test
    public void saveWritesTheFilteredJpegAndOpensTheSavedImage() throws Exception {
        // A token and both storage permissions let save get past the login and permission checks
        // exercised in the two tests below.
        LoginPreferences.getActiveInstance(app).setToken("abc");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        HomeActivity activity = open();
        tapFilter(activity, 6);
        // Taken just before the click, so the timestamp in the file name can be checked against
        // it.
        long now = System.currentTimeMillis();
        activity.findViewById(R.id.save).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SavedImageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0", next.getStringExtra("zoom_status"));
        // The saved path arrives as the "imagefilepath" extra and must sit in a Magnifeye folder
        // under the public DCIM directory.
        File saved = new File(next.getStringExtra("imagefilepath"));
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Magnifeye"),
                saved.getParentFile());
        // Characters 3 to 16 of the file name, after a three-character prefix, parse as
        // yyyyMMddHHmmss and must fall within 5 seconds of the click.
        Date named = new SimpleDateFormat("yyyyMMddHHmmss").parse(saved.getName().substring(3, 17));
        assertTrue("named by date and time of day", Math.abs(named.getTime() - now) < 5000);
        Bitmap jpeg = BitmapFactory.decodeFile(saved.getPath());
        assertNotNull(jpeg);
        assertNotNull(CommonMethod.finalbitmap);
        // The file must decode as a bitmap with the same width as CommonMethod.finalbitmap.
        assertEquals(CommonMethod.finalbitmap.getWidth(), jpeg.getWidth());
        int middle = jpeg.getPixel(jpeg.getWidth() / 2, jpeg.getHeight() / 2);
        assertTrue("inverted: little red left in the middle", Color.red(middle) < 140);
        assertEquals(activity.getString(R.string.savedsuccessfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWithoutATokenAsksToLogIn() {
        HomeActivity activity = open();
        // No token is set here, so save stops at a dialog instead of writing a file.
        activity.findViewById(R.id.save).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.pleaseloginforsave),
                ((TextView) dialog.findViewById(R.id.titleset)).getText().toString());
        // The dialog's continue button opens the login screen and finishes the home screen.
        dialog.findViewById(R.id.btn_continue).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveWithoutStoragePermissionAsksAndWritesNothing() {
        LoginPreferences.getActiveInstance(app).setToken("abc");
        HomeActivity activity = open();
        activity.findViewById(R.id.save).performClick();

        // Robolectric records the permission request as a started activity with
        // ACTION_REQUEST_PERMISSIONS. Once that intent is taken off the queue, nothing else has
        // been started, so the saved-image screen never opened.
        assertEquals(4, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Nothing was written: the Magnifeye folder under DCIM does not exist.
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Magnifeye").exists());

        // Passing a denial for request code 4 back to the activity makes it show the storage
        // permission toast.
        activity.onRequestPermissionsResult(4, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("You Need Accept This Storage Permission", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAdFailsToLoadAndOnlySignedInUsersAreTracked() {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app);
        // Counts events logged before this test, so only the events added here are compared.
        int logged = analytics.events.size();
        HomeActivity guest = open();
        // For a guest, the ad view and the relative_Id container are both GONE and no event is
        // logged.
        assertEquals(View.GONE, guest.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, guest.findViewById(R.id.relative_Id).getVisibility());
        assertEquals(logged, analytics.events.size());

        // A signed-in user (guest "0", id "42") logs exactly one event, whose ITEM_ID is the id as
        // the int 42, and sets the analytics user id to "42".
        LoginPreferences.getActiveInstance(app).setGuestUser("0");
        LoginPreferences.getActiveInstance(app).setUserId("42");
        open();
        assertEquals(logged + 1, analytics.events.size());
        assertEquals(42, analytics.eventParams.get(logged).getInt(FirebaseAnalytics.Param.ITEM_ID));
        assertEquals("42", analytics.userId);
    }
}
