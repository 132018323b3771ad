/*
 * Robolectric tests for the camera screen. Each one opens the screen, triggers the surface, camera
 * and button callbacks by hand, and reads the camera field by reflection to check it through
 * ShadowCamera. The tests check the visibility of the preview controls, the rotated photo kept in
 * CommonMethod.rotatedBitmap, and the screens started. They also cover releasing and reopening the
 * camera, the flash, and the back-button dialog.
 */
package com.wm.magnifeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import com.wm.magnifeye.ui.home.HomeActivity;
import com.wm.magnifeye.ui.surfaceview.CameraSurfaceActivity;
import com.wm.magnifeye.utils.CommonMethod;
import com.wm.magnifeye.utils.ProgressD;
import com.wm.magnifeye.utils.StartMusicPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

public class CameraSurfaceActivityTest extends TestSupport {

    /** What the camera device hands over: a real JPEG of the given size. */
    static byte[] jpeg(int width, int height) throws Exception {
        // The image is wider than it is tall, so a quarter turn shows up as swapped width and
        // height; each half gets its own colour.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, x < width / 2 ? 0xCC2020 : 0x2020CC);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Encodes the image as JPEG in memory, the format onPictureTaken receives.
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    private CameraSurfaceActivity openCamera() {
        // Runs the activity through create, start and resume, then hands the surface holder to
        // surfaceCreated by hand, where the camera gets opened.
        CameraSurfaceActivity activity = Robolectric.buildActivity(CameraSurfaceActivity.class).setup().get();
        SurfaceView surfaceView = activity.findViewById(R.id.surfaceView);
        activity.surfaceCreated(surfaceView.getHolder());
        return activity;
    }

    @Test
    public void takeAPhotoAndGoOnToTheFilters() throws Exception {
        CameraSurfaceActivity activity = openCamera();
        // The camera is a private field, so it is read by reflection.
        Camera camera = ReflectionHelpers.getField(activity, "camera");
        ShadowCamera shadowCamera = shadowOf(camera);
        assertTrue(shadowCamera.isPreviewing());
        // A display orientation of 90 gives an upright portrait preview.
        assertEquals(90, shadowCamera.getDisplayOrientation());
        assertTrue(StartMusicPlayer.mediaPlayer.isPlaying());

        // A tap only asks for autofocus; the picture is taken after a successful focus callback,
        // which is faked here.
        activity.findViewById(R.id.ivTakePicture).performClick();
        assertTrue(shadowCamera.hasRequestedAutoFocus());
        shadowCamera.invokeAutoFocusCallback(true, camera);
        assertTrue("the picture is being taken", ShadowDialog.getLatestDialog() instanceof ProgressD);
        // The picture callback is called directly with a 40 by 20 JPEG; the preview appears later,
        // so the test waits for it.
        activity.onPictureTaken(jpeg(40, 20), camera);
        waitUntil(() -> activity.findViewById(R.id.ivPreview).getVisibility() == View.VISIBLE);

        // The 40 by 20 photo comes back as 20 by 40, a quarter turn matching the display
        // orientation.
        assertEquals(20, CommonMethod.rotatedBitmap.getWidth());
        assertEquals(40, CommonMethod.rotatedBitmap.getHeight());
        ImageView preview = activity.findViewById(R.id.ivPreview);
        // The preview must show the very same Bitmap object as the shared rotatedBitmap.
        assertSame(CommonMethod.rotatedBitmap, ((BitmapDrawable) preview.getDrawable()).getBitmap());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivSave).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivReloadPicture).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivClose2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ivTakePicture).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.surfaceView).getVisibility());

        // Saving must start HomeActivity.
        activity.findViewById(R.id.ivSave).performClick();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedFocusTakesNoPicture() {
        CameraSurfaceActivity activity = openCamera();
        Camera camera = ReflectionHelpers.getField(activity, "camera");
        activity.findViewById(R.id.ivTakePicture).performClick();
        // A failed focus must show no progress dialog, keep the preview running and show no photo.
        shadowOf(camera).invokeAutoFocusCallback(false, camera);

        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(View.GONE, activity.findViewById(R.id.ivPreview).getVisibility());
    }

    @Test
    public void flashSwitchesTheTorchOnAndOff() {
        CameraSurfaceActivity activity = openCamera();
        Camera camera = ReflectionHelpers.getField(activity, "camera");
        // Each tap toggles the flash: first torch, then off, as read back from the camera
        // parameters.
        activity.findViewById(R.id.ivFlash).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        activity.findViewById(R.id.ivFlash).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
    }

    @Test
    public void retakeAndCloseReturnToTheLivePreview() throws Exception {
        CameraSurfaceActivity activity = openCamera();
        Camera camera = ReflectionHelpers.getField(activity, "camera");
        // Both buttons are tried in turn; a new picture is taken before each press because the
        // press returns to the live view.
        for (int button : new int[] {R.id.ivReloadPicture, R.id.ivClose2}) {
            activity.onPictureTaken(jpeg(40, 20), camera);
            waitUntil(() -> activity.findViewById(R.id.ivPreview).getVisibility() == View.VISIBLE);
            activity.findViewById(button).performClick();

            assertEquals(View.GONE, activity.findViewById(R.id.ivPreview).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.surfaceView).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.ivTakePicture).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.ivClose1).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.ivSave).getVisibility());
        }
    }

    @Test
    public void theCameraIsLetGoWithTheSurfaceAndOpenedAgainWithIt() throws Exception {
        CameraSurfaceActivity activity = openCamera();
        Camera first = ReflectionHelpers.getField(activity, "camera");
        activity.onPictureTaken(jpeg(40, 20), first);
        waitUntil(() -> activity.findViewById(R.id.ivPreview).getVisibility() == View.VISIBLE);
        SurfaceView surfaceView = activity.findViewById(R.id.surfaceView);
        // Destroying the surface must release the camera.
        activity.surfaceDestroyed(surfaceView.getHolder());
        assertTrue(shadowOf(first).isReleased());

        // Retake comes first so the live view is shown again; the new surface then opens a new
        // Camera object that is previewing.
        activity.findViewById(R.id.ivReloadPicture).performClick();
        activity.surfaceCreated(surfaceView.getHolder());
        Camera again = ReflectionHelpers.getField(activity, "camera");
        assertNotSame(first, again);
        assertTrue(shadowOf(again).isPreviewing());
    }

    @Test
    public void backAsksBeforeLeaving() {
        CameraSurfaceActivity activity = openCamera();
        Camera camera = ReflectionHelpers.getField(activity, "camera");
        // Back only shows a dialog; the screen must not be finishing yet.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertFalse(activity.isFinishing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the positive button before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(camera).isReleased());
        assertTrue(activity.isFinishing());
        // Leaving also stops the music that started with the screen.
        assertFalse(StartMusicPlayer.mediaPlayer.isPlaying());
    }
}
