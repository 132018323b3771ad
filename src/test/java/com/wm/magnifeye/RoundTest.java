/*
 * Tests the timed round played over the photo on HomeActivity and HomeloseActivity. Both share a
 * timer panel that starts at 60 seconds, steps by 30 and stops at a 30-second floor. Play starts a
 * countdown on the main looper, which the tests advance with idleFor. Running out opens
 * LoseGameActivity, stop opens WinningActivity, and pausing and stopping either screen means no
 * result screen follows. The result screens lead back into the game, and the refresh icon goes
 * through Dexter's permission flow to the camera or the app settings.
 */
package com.wm.magnifeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.karumi.dexter.DexterActivity;
import com.wm.magnifeye.Sharedpreference.LoginPreferences;
import com.wm.magnifeye.ui.HomeloseActivity.HomeloseActivity;
import com.wm.magnifeye.ui.home.HomeActivity;
import com.wm.magnifeye.ui.loseActivity.LoseGameActivity;
import com.wm.magnifeye.ui.surfaceview.CameraSurfaceActivity;
import com.wm.magnifeye.ui.winningActivity.WinningActivity;
import com.wm.magnifeye.utils.CommonMethod;
import com.wm.magnifeye.utils.StartMusicPlayer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

public class RoundTest extends TestSupport {

    /**
     * Seeds both statics, since HomeActivity shows rotatedBitmap and HomeloseActivity shows
     * finalbitmap. The background music is started so the countdown test can see it paused.
     */
    @Before
    public void photoTakenAndMusicOn() {
        CommonMethod.rotatedBitmap = HomeActivityTest.photo();
        CommonMethod.finalbitmap = HomeActivityTest.photo();
        StartMusicPlayer.playAudio(app, R.raw.camera_open_sound);
        LoginPreferences.getActiveInstance(app).setGuestUser("1");
    }

    /**
     * Advances the main looper's clock and runs every delayed task due within that time, so an
     * N-second countdown runs in one call.
     */
    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String label(Activity activity) {
        return ((TextView) activity.findViewById(R.id.sixty_second)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent from the queue, so a second call returns null
     * unless something new started. Tests use this to show nothing starts later.
     */
    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void timerPanelStepsByThirtyWithAFloorOfThirty() {
        HomeActivity activity = HomeActivityTest.open();
        // The timer icon shows the timer panel and the refresh icon and hides save.
        activity.findViewById(R.id.timer_icon).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relative_timer).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.referesh_icon).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.save).getVisibility());

        View plus = activity.findViewById(R.id.linear_plus_thirt_second);
        View minus = activity.findViewById(R.id.linear_minus_thirty_second);
        TextView minusText = activity.findViewById(R.id.minus_thirty_second);
        // From the 60s default, plus gives 90s, then minus twice gives 30s; a third minus stays at
        // 30s.
        plus.performClick();
        assertEquals("90s", label(activity));
        minus.performClick();
        assertEquals("60s", label(activity));
        minus.performClick();
        assertEquals("30s", label(activity));
        minus.performClick();
        assertEquals("30s", label(activity));
        // At the floor, minus stops accepting clicks and its text turns main_theme_color; one plus
        // restores clickability and timer_text_color.
        assertFalse(minus.isClickable());
        assertEquals(ContextCompat.getColor(activity, R.color.main_theme_color), minusText.getCurrentTextColor());

        plus.performClick();
        assertTrue(minus.isClickable());
        assertEquals("60s", label(activity));
        assertEquals(ContextCompat.getColor(activity, R.color.timer_text_color), minusText.getCurrentTextColor());
    }

    @Test
    public void playCountsDownTicksAtTenAndLosesWhenTimeRunsOut() {
        HomeActivity activity = HomeActivityTest.open();
        activity.findViewById(R.id.timer_icon).performClick();
        // The round starts from 30s: the 60s default minus 30.
        activity.findViewById(R.id.linear_minus_thirty_second).performClick();
        activity.findViewById(R.id.img_play_icon).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.img_play_icon).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_stop_icon).getVisibility());
        // While the countdown runs, the profile icon is disabled and neither step button accepts
        // clicks.
        assertFalse(activity.findViewById(R.id.profile_icon).isEnabled());
        assertFalse(activity.findViewById(R.id.linear_plus_thirt_second).isClickable());
        assertFalse(activity.findViewById(R.id.linear_minus_thirty_second).isClickable());

        // Each second lowers the label by one: 1 s gives 29s, and 20 s in total gives 10s.
        idleFor(1);
        assertEquals("29s", label(activity));
        idleFor(19);
        assertEquals("10s", label(activity));
        // At 10s the static mptimer player, read by reflection, is playing while the background
        // StartMusicPlayer track is paused.
        MediaPlayer ticking = ReflectionHelpers.getStaticField(HomeActivity.class, "mptimer");
        assertTrue(ticking.isPlaying());
        assertFalse(StartMusicPlayer.mediaPlayer.isPlaying());
        assertNull(started(activity));

        // At 30 s in total the time is up. LoseGameActivity starts, the screen finishes, and
        // finalbitmap holds a bitmap as wide as the image view.
        idleFor(10);
        assertEquals(LoseGameActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
        assertNotNull(CommonMethod.finalbitmap);
        assertEquals(activity.findViewById(R.id.image_view1).getWidth(), CommonMethod.finalbitmap.getWidth());
    }

    @Test
    public void stopWinsAndTheCountdownCanNoLongerLose() {
        HomeActivity activity = HomeActivityTest.open();
        // The default 60s countdown runs for 5 s and is then stopped.
        activity.findViewById(R.id.img_play_icon).performClick();
        idleFor(5);
        activity.findViewById(R.id.img_stop_icon).performClick();
        assertEquals(WinningActivity.class.getName(), started(activity));
        // 120 s covers the rest of the 60s countdown; a null here shows no lose screen followed
        // the win.
        idleFor(120);
        assertNull(started(activity));
    }

    @Test
    public void leavingEitherScreenCancelsTheCountdown() {
        // Both screens start a countdown and are then paused and stopped without finishing. After
        // 120 s neither has started a result screen.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.img_play_icon).performClick();
        ActivityController<HomeloseActivity> lose = Robolectric.buildActivity(HomeloseActivity.class).setup();
        lose.get().findViewById(R.id.img_play_icon).performClick();
        home.pause().stop();
        lose.pause().stop();
        idleFor(120);
        assertNull(started(home.get()));
        assertNull(started(lose.get()));
    }

    @Test
    public void replayOverTheSavedPictureWinsOrLoses() {
        HomeloseActivity activity = Robolectric.buildActivity(HomeloseActivity.class).setup().get();
        ImageView image = activity.findViewById(R.id.image_view1);
        // The replay screen shows the very finalbitmap object set before the test.
        assertSame(CommonMethod.finalbitmap, ((BitmapDrawable) image.getDrawable()).getBitmap());

        activity.findViewById(R.id.timer_icon).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relative_timer).getVisibility());
        activity.findViewById(R.id.linear_plus_thirt_second).performClick();
        assertEquals("90s", label(activity));
        // From 90s, three steps down give 60s and 30s, then the floor holds at 30s.
        activity.findViewById(R.id.linear_minus_thirty_second).performClick();
        activity.findViewById(R.id.linear_minus_thirty_second).performClick();
        activity.findViewById(R.id.linear_minus_thirty_second).performClick();
        assertEquals("30s", label(activity));
        activity.findViewById(R.id.img_play_icon).performClick();
        assertFalse(activity.findViewById(R.id.profile_icon).isEnabled());
        // 20 s from 30s gives 10s, and 10 s more ends the round in a loss.
        idleFor(20);
        assertEquals("10s", label(activity));
        idleFor(10);
        assertEquals(LoseGameActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());

        // A fresh replay stopped at once wins, and no lose screen follows later.
        HomeloseActivity again = Robolectric.buildActivity(HomeloseActivity.class).setup().get();
        again.findViewById(R.id.img_play_icon).performClick();
        again.findViewById(R.id.img_stop_icon).performClick();
        assertEquals(WinningActivity.class.getName(), started(again));
        idleFor(120);
        assertNull(started(again));
    }

    @Test
    public void resultScreensLeadBackIntoTheGame() {
        LoseGameActivity lost = Robolectric.buildActivity(LoseGameActivity.class).setup().get();
        // The lose screen shows time_up. Its again button replays over the saved picture, and its
        // new-photo button returns to the camera.
        assertEquals(lost.getString(R.string.time_up), ((TextView) lost.findViewById(R.id.result_text)).getText().toString());
        lost.findViewById(R.id.btn_again).performClick();
        assertEquals(HomeloseActivity.class.getName(), started(lost));
        LoseGameActivity lostAgain = Robolectric.buildActivity(LoseGameActivity.class).setup().get();
        lostAgain.findViewById(R.id.btn_new_photo).performClick();
        assertEquals(CameraSurfaceActivity.class.getName(), started(lostAgain));

        WinningActivity won = Robolectric.buildActivity(WinningActivity.class).setup().get();
        // The win screen shows you_won and hides the new-photo button; its again button opens the
        // camera and finishes the screen.
        assertEquals(won.getString(R.string.you_won), ((TextView) won.findViewById(R.id.result_text)).getText().toString());
        assertEquals(View.GONE, won.findViewById(R.id.btn_new_photo).getVisibility());
        won.findViewById(R.id.btn_again).performClick();
        assertEquals(CameraSurfaceActivity.class.getName(), started(won));
        assertTrue(won.isFinishing());
    }

    @Test
    public void refreshReopensTheCameraWhenBothPermissionsAreGranted() throws Exception {
        // With both permissions granted, refresh on either screen finishes it and opens the
        // camera.
        grantCameraAndStorage();
        HomeActivity home = HomeActivityTest.open();
        home.findViewById(R.id.referesh_icon).performClick();
        waitUntil(home::isFinishing);
        assertEquals(CameraSurfaceActivity.class.getName(), started(home));

        HomeloseActivity lose = Robolectric.buildActivity(HomeloseActivity.class).setup().get();
        lose.findViewById(R.id.referesh_icon).performClick();
        waitUntil(lose::isFinishing);
        assertEquals(CameraSurfaceActivity.class.getName(), started(lose));
    }

    @Test
    public void refreshAfterAPermanentDenialOffersTheAppSettings() throws Exception {
        // No permissions are granted, so refresh starts Dexter's activity. Building that activity
        // from the recorded intent lets the test answer its request.
        HomeloseActivity activity = Robolectric.buildActivity(HomeloseActivity.class).setup().get();
        activity.findViewById(R.id.referesh_icon).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, shadowOf(activity).getNextStartedActivity())
                .setup().get();
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Both permissions are answered as denied.
        dexter.onRequestPermissionsResult(42, asked,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Waits for the alert dialog that follows the denial; the screen underneath stays open.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertFalse(activity.isFinishing());
        // The positive button opens the system's details page for this app, addressed by a
        // package: URI.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.wm.magnifeye", settings.getData().toString());
    }
}
