/*
 * Runs a timed round over a captured image: the shared bitmap in CommonMethod.finalbitmap is shown
 * full-size, and the player picks a duration in 30-second steps before pressing play. Play starts
 * a CountDownTimer that updates the seconds label each tick, starts a ticking sound at ten
 * seconds, and opens LoseGameActivity if it runs out. Pressing stop first cancels the timer and
 * opens WinningActivity instead. The refresh and back paths return to CameraSurfaceActivity,
 * refresh only after camera and storage permissions are granted. The lifecycle callbacks and every
 * exit path call stopPlayingtimer and cancelTimer so that neither the sound nor the countdown
 * outlives the screen.
 */
package com.wm.magnifeye.ui.HomeloseActivity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.wm.magnifeye.R;
import com.wm.magnifeye.Sharedpreference.LoginPreferences;
import com.wm.magnifeye.adapter.HomeAdapter;
import com.wm.magnifeye.databinding.ActivityHomeloseBinding;
import com.wm.magnifeye.model.filterimagenamemodel.FilterImageModel;
import com.wm.magnifeye.ui.loseActivity.LoseGameActivity;
import com.wm.magnifeye.ui.profile.ProfileActivity;
import com.wm.magnifeye.ui.surfaceview.CameraSurfaceActivity;
import com.wm.magnifeye.ui.winningActivity.WinningActivity;
import com.wm.magnifeye.utils.CommonMethod;
import com.wm.magnifeye.utils.ProgressD;
import com.wm.magnifeye.utils.StartMusicPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeloseActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityHomeloseBinding binding;
    Animation zoomAnimation;
    String file_name;
    ArrayList<FilterImageModel> filterimagelist;
    Dialog dialog_alert;
    long seconds;
    private FirebaseAnalytics firebaseAnalytics;
    HomeAdapter homeAdapter;
    int zoomselected = 0;
    RelativeLayout relative_Id;
    Bitmap zoombitmap;
    Bitmap bmImg2;
    Bitmap bmImg;
    /**
     * Static, so one ticking player is shared by every instance of this screen; it stays null
     * until the countdown reaches ten seconds and is reset to null by stopPlayingtimer.
     */
    private static MediaPlayer mptimer;
    private static MediaPlayer mpfilter;
    /**
     * Round length in seconds, 60 by default; the minus and plus buttons change it by 30 and play
     * reads it once to size the countdown.
     */
    int secondcount = 60;
    /**
     * Stays null until play is pressed, so cancelTimer checks for null before cancelling.
     */
    CountDownTimer cTimer = null;
    ProgressD progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_homelose);

        // Relies on the bitmap having been stored in CommonMethod before this screen opens; FIT_XY
        // then stretches it to fill the view regardless of its aspect ratio.
        binding.imageView1.setImageBitmap(CommonMethod.finalbitmap);
        binding.imageView1.setScaleType(ImageView.ScaleType.FIT_XY);

        binding.profileIcon.setOnClickListener(this);
        binding.backIcon.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.applyButton.setOnClickListener(this);
        binding.timerIcon.setOnClickListener(this);
        binding.linearMinusThirtySecond.setOnClickListener(this);
        binding.linearPlusThirtSecond.setOnClickListener(this);
        binding.imgPlayIcon.setOnClickListener(this);
        binding.imgStopIcon.setOnClickListener(this);
        binding.refereshIcon.setOnClickListener(this);

        // Analytics runs only for signed-in users; the stored user id must parse as an integer,
        // because parseInt throws on any other text, including an empty one.
        if (!LoginPreferences.getActiveInstance(this).getGuestUser().equals("1")) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Bundle params = new Bundle();
            params.putInt(FirebaseAnalytics.Param.ITEM_ID,
                    Integer.parseInt(LoginPreferences.getActiveInstance(this).getUserId().trim()));
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
            firebaseAnalytics.setAnalyticsCollectionEnabled(true);
            firebaseAnalytics.setMinimumSessionDuration(20000);
            firebaseAnalytics.setSessionTimeoutDuration(500);
            firebaseAnalytics.setUserId(String.valueOf(LoginPreferences.getActiveInstance(this).getUserId().trim()));
        }

        if (LoginPreferences.getActiveInstance(this).getHowtoplaykay().equals("1")
        ) {
            binding.timerIcon.setVisibility(View.VISIBLE);
        } else {
            binding.timerIcon.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Safe to call more than once, and before play has ever been pressed.
     */
    public void cancelTimer() {
        if (cTimer != null)
            cTimer.cancel();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.profile_icon:
                stopPlayingtimer();
                Intent profileIntent = new Intent(this, ProfileActivity.class);
                profileIntent.putExtra("filepath", file_name);
                startActivity(profileIntent);
                break;
            case R.id.referesh_icon:

                // Asks for camera and storage together; only when both are granted does the player
                // go back to the camera for a new capture, and this screen closes.
                Dexter.withContext(this)
                        .withPermissions(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                // check if all permissions are granted
                                if (report.areAllPermissionsGranted()) {
                                    Intent intent = new Intent(HomeloseActivity.this, CameraSurfaceActivity.class);
                                    startActivity(intent);
                                    finish();
                                }

                                // check for permanent denial of any permission
                                if (report.isAnyPermissionPermanentlyDenied()) {
                                    // permission is denied permanently, navigate user to app settings
                                    showSettingsDialog();
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                                // Continues straight to the system prompt without showing a custom
                                // rationale first.
                                token.continuePermissionRequest();
                            }
                        }).check();

                break;


            case R.id.timer_icon:
                binding.relativeTimer.setVisibility(View.VISIBLE);
                break;

            case R.id.back_icon:
                // The sound is stopped after finish(), which still works because finish() only
                // schedules the shutdown and the static player is released right away.
                Intent intent = new Intent(this, CameraSurfaceActivity.class);
                startActivity(intent);
                finish();
                stopPlayingtimer();
                break;
            case R.id.linear_minus_thirty_second:
                // Keeps 30 seconds as the floor: from the default 60, the first press gives 30,
                // and a press at 30 leaves the value unchanged, greys out the label and turns the
                // button's clicks off.
                if (secondcount == 30) {
                    binding.linearMinusThirtySecond.setClickable(false);
                    binding.minusThirtySecond.setTextColor(ContextCompat.getColor(this, R.color.main_theme_color));
                } else {
                    binding.linearMinusThirtySecond.setClickable(true);
                    binding.minusThirtySecond.setTextColor(ContextCompat.getColor(this, R.color.timer_text_color));
                    secondcount = secondcount - 30;
                    binding.sixtySecond.setText(String.valueOf(secondcount) + "s");
                }
                break;

            case R.id.linear_plus_thirt_second:
                // Any increase lifts the floor again, so the minus button is clickable and
                // coloured normally once more. Example: 30 plus 30 gives 60, which can then drop
                // back to 30.
                binding.linearMinusThirtySecond.setClickable(true);
                binding.minusThirtySecond.setTextColor(ContextCompat.getColor(this, R.color.timer_text_color));
                secondcount = secondcount + 30;
                binding.sixtySecond.setText(String.valueOf(secondcount) + "s");
                break;

            case R.id.img_play_icon:

                // Locks the round while it runs: the profile button loses its listener and both
                // duration buttons stop taking clicks, so the length can't change after the
                // countdown has started.
                binding.imgPlayIcon.setVisibility(View.GONE);
                binding.imgStopIcon.setVisibility(View.VISIBLE);

                binding.profileIcon.setEnabled(false);
                binding.profileIcon.setClickable(false);
                binding.profileIcon.setOnClickListener(null);

                binding.linearPlusThirtSecond.setClickable(false);
                binding.linearMinusThirtySecond.setClickable(false);

                binding.plusthirtysecond.setTextColor(ContextCompat.getColor(this, R.color.main_theme_color));
                binding.minusThirtySecond.setTextColor(ContextCompat.getColor(this, R.color.main_theme_color));

                // The length is fixed here from secondcount, and a tick fires each second.
                // Example: 90 seconds gives a 90000 ms timer, and the label counts down from about
                // 90s.
                cTimer = new CountDownTimer(secondcount * 1000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // toSeconds truncates, so a remaining 10999 ms reads as 10 and triggers
                        // the ticking sound at the ten-second mark.
                        seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                        binding.sixtySecond.setText(String.valueOf(seconds) + "s");
                        if (seconds == 10) {
                            mptimer = MediaPlayer.create(HomeloseActivity.this, R.raw.clock_ticking);
                            mptimer.start();
                            // Background music is stopped at the same moment so that only the
                            // ticking clock is heard for the last ten seconds.
                            StartMusicPlayer.stopAudio();
                        }

                    }

                    // Running out of time counts as a loss; all sound is stopped before moving on
                    // so that nothing keeps playing after the screen closes.
                    public void onFinish() {
                        StartMusicPlayer.stopAudio();
                        stopPlayingtimer();
                        Intent intent = new Intent(HomeloseActivity.this, LoseGameActivity.class);
                        startActivity(intent);
                        finish();
                    }

                };
                cTimer.start();
                break;
            case R.id.img_stop_icon:

                // Stopping before the countdown ends counts as a win; the timer is cancelled first
                // so that onFinish can't also start the lose screen.
                StartMusicPlayer.stopAudio();
                stopPlayingtimer();
                cancelTimer();
                binding.profileIcon.setEnabled(true);
                Intent successful_intent = new Intent(HomeloseActivity.this, WinningActivity.class);
                startActivity(successful_intent);
                finish();
                break;

        }


    }

    /**
     * Offers the app's settings page, since permanently denied permissions can only be granted
     * there; cancel just closes the dialog.
     */
    private void showSettingsDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.dialog_permission_title));
        builder.setMessage(getString(R.string.dialog_permission_message));
        builder.setPositiveButton(getString(R.string.go_to_settings), (dialog, which) -> {
            dialog.cancel();
            openSettings();
        });

        builder.setTitle(getString(R.string.dialog_permission_title));
        builder.setMessage(getString(R.string.dialog_permission_message));
        builder.setPositiveButton(getString(R.string.go_to_settings), (dialog, which) -> {
            dialog.cancel();
            openSettings();
        });
        builder.setNegativeButton(getString(android.R.string.cancel), (dialog, which) -> dialog.cancel());
        builder.show();
    }

    // navigating user to app settings
    private void openSettings() {
        // Builds a package URI for this app so that settings opens straight on its details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    @Override
    public void onBackPressed() {
        // The default handling closes this screen, and then the camera screen is opened in its
        // place.
        super.onBackPressed();
        Intent intent = new Intent(this, CameraSurfaceActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleanup again on destroy; both calls do nothing if onStop has already run them.
        cancelTimer();
        stopPlayingtimer();
    }

    @Override
    public void onStop() {
        // Leaving the screen, even to the background, ends the sound and the countdown, so a round
        // can't finish and open a result screen while the app isn't visible.
        super.onStop();
        stopPlayingtimer();
        cancelTimer();

    }

    /**
     * Releases the player and clears the static reference, so later calls, from onStop, onDestroy
     * or the navigation handlers, are skipped by the null check.
     */
    private void stopPlayingtimer() {
        if (mptimer != null) {
            mptimer.stop();
            mptimer.release();
            mptimer = null;
        }

    }
}
