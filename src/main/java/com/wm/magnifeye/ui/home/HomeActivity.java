/*
 * Runs the game screen that shows the shared captured bitmap (CommonMethod.rotatedBitmap) in a
 * zoomable view and lets the player pick one of nine filters from a horizontal list, then apply or
 * cancel it. After applying, the player can save the rendered view as a JPEG under DCIM/Magnifeye,
 * or open the timer panel and start a countdown. The countdown ends on the lose screen if it runs
 * out, or on the winning screen if the player presses stop first. The filter callback, onClick and
 * the three AsyncTasks all write into binding.imageView1. The fields position1, secondcount,
 * cTimer and the static mptimer carry state between those handlers, and CommonMethod.finalbitmap
 * passes the last rendered image to the next screen.
 */
package com.wm.magnifeye.ui.home;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.chrisbanes.photoview.OnMatrixChangedListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.OnSingleFlingListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.wm.magnifeye.R;
import com.wm.magnifeye.Sharedpreference.LoginPreferences;
import com.wm.magnifeye.adapter.HomeAdapter;
import com.wm.magnifeye.databinding.ActivityHomeBinding;
import com.wm.magnifeye.interfase.CameraFilterListner;
import com.wm.magnifeye.model.filterimagenamemodel.FilterImageModel;
import com.wm.magnifeye.ui.auth.LoginActivity;
import com.wm.magnifeye.ui.loseActivity.LoseGameActivity;
import com.wm.magnifeye.ui.profile.ProfileActivity;
import com.wm.magnifeye.ui.savedimage.SavedImageActivity;
import com.wm.magnifeye.ui.surfaceview.CameraSurfaceActivity;
import com.wm.magnifeye.ui.winningActivity.WinningActivity;
import com.wm.magnifeye.utils.CommonMethod;
import com.wm.magnifeye.utils.ProgressD;
import com.wm.magnifeye.utils.StartMusicPlayer;

import io.uuddlrlrba.closepixelate.Pixelate;
import io.uuddlrlrba.closepixelate.PixelateLayer;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.alhazmy13.imagefilter.ImageFilter;

/**
 * Every button is routed through the single onClick switch below. The filter list reports choices
 * through the CameraFilterListner built in onCreate.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityHomeBinding binding;
    /**
     * Request code passed to ActivityCompat.requestPermissions. onRequestPermissionsResult handles
     * only results that carry this code.
     */
    private static final int PERMISSION_REQ_CODE = 4;
    /**
     * Twenty floats, which ColorMatrixColorFilter reads as four rows of five. They are applied as
     * a view colour filter when filterId 7 is chosen.
     */
    private static final float[] NEGATIVE = {
            -1.0f, 0, 0, 0, 255, 0,
            -1.0f, 0, 0, 255, 0, 0,
            -1.0f, 0, 255, 0, 0, 0, 1.0f, 0
    };
    /**
     * Storage permissions that checkPermission requires before saving. All of them must be
     * granted, or the whole array is requested again.
     */
    private String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    Dialog dialog_alert;
    ProgressD progressDialog;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Format string used by SingleFlingListener to log both fling velocities with two decimals.
     */
    static final String FLING_LOG_STRING = "Fling velocityX: %.2f, velocityY: %.2f";
    static final String PHOTO_TAP_TOAST_STRING = "Photo Tap! X: %.2f %% Y:%.2f %% ID: %d";
    static final String SCALE_TOAST_STRING = "Scaled to: %.2ff";
    /**
     * Absolute path of the last JPEG written by checkPermission. It stays null until a save
     * succeeds in building the path, and it is passed to ProfileActivity as the "filepath" extra.
     */
    String file_name;
    /**
     * Results of the Gotham and TV tasks. They are written on the background thread in
     * doInBackground and read in onPostExecute on the UI thread.
     */
    Bitmap bmImg, bmImg2;
    private TextView mCurrMatrixTv;
    private Toast mCurrentToast;
    private Matrix mCurrentDisplayMatrix = null;
    /**
     * List position of the last chosen filter. The cancel button resets that item's status, and
     * MatrixChangeListener compares it to 3, which is the fourth entry (sketch) in the order built
     * by getFilterImage.
     */
    int position1 = 0;
    HomeAdapter homeAdapter;
    ArrayList<FilterImageModel> filterimagelist;
    Animation zoomAnimation;
    RelativeLayout relative_Id;
    /**
     * Sent to SavedImageActivity as the "zoom_status" extra string. The invert filter resets it to
     * 0.
     */
    int zoomselected = 0;
    /**
     * Whole seconds left, taken from the most recent countdown tick.
     */
    long seconds;
    /**
     * Countdown length in seconds. It starts at 60 and moves in steps of 30: plus adds 30, and
     * minus subtracts 30 only when the value is above 30, so it never goes below 30.
     */
    int secondcount = 60;
    /**
     * Stays null until the play icon is pressed, which is why cancelTimer checks for null.
     */
    CountDownTimer cTimer = null;
    private static MediaPlayer mpfilter;
    /**
     * Ticking clip started when ten seconds remain. It is static, so every instance shares it;
     * stopPlayingtimer releases it and sets it back to null.
     */
    private static MediaPlayer mptimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout. Every later handler reaches its views through this
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        // CommonMethod.rotatedBitmap is the source for every filter branch and for cancel, so each
        // filter starts from the unfiltered image rather than from the previous result.
        binding.imageView1.setImageBitmap(CommonMethod.rotatedBitmap);
        binding.imageView1.setScaleType(ImageView.ScaleType.FIT_XY);
        // PhotoView callbacks: matrix changes toggle the pixel overlays, taps are ignored, and
        // flings are only logged.
        binding.imageView1.setOnMatrixChangeListener(new MatrixChangeListener());
        binding.imageView1.setOnPhotoTapListener(new PhotoTapListener());
        binding.imageView1.setOnSingleFlingListener(new SingleFlingListener());

        binding.profileIcon.setOnClickListener(this);
        binding.backIcon.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.applyButton.setOnClickListener(this);
        binding.save.setOnClickListener(this);
        binding.refereshIcon.setOnClickListener(this);
        binding.timerIcon.setOnClickListener(this);
        binding.relativeId.setOnClickListener(this);
        binding.linearMinusThirtySecond.setOnClickListener(this);
        binding.linearPlusThirtSecond.setOnClickListener(this);
        binding.imgPlayIcon.setOnClickListener(this);
        binding.imgStopIcon.setOnClickListener(this);

        // Analytics runs only for users whose guest flag is not "1".
        if (!LoginPreferences.getActiveInstance(HomeActivity.this).getGuestUser().equals("1")) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Bundle bundle = new Bundle();
            // Integer.parseInt throws NumberFormatException if the stored user id, once trimmed,
            // is not a decimal integer. That exception would end onCreate before the filter list
            // is set up.
            bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, Integer.parseInt(LoginPreferences.getActiveInstance(HomeActivity.this).getUserId().trim()));
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            firebaseAnalytics.setAnalyticsCollectionEnabled(true);
            // Both session durations are in milliseconds: 20000 is twenty seconds and 500 is half
            // a second.
            firebaseAnalytics.setMinimumSessionDuration(20000);
            firebaseAnalytics.setSessionTimeoutDuration(500);
            firebaseAnalytics.setUserId(String.valueOf(LoginPreferences.getActiveInstance(HomeActivity.this).getUserId().trim()));
        }

        /*the timer icon is shown whatever the how-to-play flag says*/
        if (LoginPreferences.getActiveInstance(HomeActivity.this).getHowtoplaykay().equals("1")) {
            binding.timerIcon.setVisibility(View.VISIBLE);
        } else {
            binding.timerIcon.setVisibility(View.VISIBLE);
        }

        /*recyclerview apply on filter image*/
        filterimagelist = new ArrayList<>();
        // The list is filled before the adapter is created, so the adapter receives all nine
        // entries.
        getFilterImage();
        binding.recyclerviewFilter.setLayoutManager(new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter calls back with the chosen entry's filterId and its list position. The ids
        // come from getFilterImage (1 to 7, 9 and 10), so any other id would only refresh the list
        // and show the cancel/apply row.
        homeAdapter = new HomeAdapter(HomeActivity.this, filterimagelist, new CameraFilterListner() {
            @Override
            public void onSelectFilter(int filterId, int position) {
                homeAdapter.notifyDataSetChanged();
                position1 = position;
                // Shows the cancel/apply row, so every filter choice can be confirmed or undone.
                binding.relativeCancelApplyUnhide.setVisibility(View.VISIBLE);
                if (filterId == 1/*valure check for normal filter */) {
                    // A colour filter stays on the ImageView when its bitmap changes. Each branch
                    // therefore clears it first, otherwise an earlier noir or invert choice would
                    // tint the new image.
                    binding.imageView1.setColorFilter(null);
                    binding.imageView1.setImageBitmap(CommonMethod.rotatedBitmap);
                } else if (filterId == 2) {/*value check for noir filter */
                    ColorMatrix matrix = new ColorMatrix();
                    // Saturation 0 makes the image greyscale. The effect is drawn by the view and
                    // the shared bitmap is left unchanged.
                    matrix.setSaturation(0);
                    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                    binding.imageView1.setImageBitmap(CommonMethod.rotatedBitmap);
                    binding.imageView1.setColorFilter(filter);

                } else if (filterId == 3) {
                    /*Flip image upside down*/
                    binding.imageView1.setColorFilter(null);
                    final Matrix matrix1 = new Matrix();
                    // A vertical scale of -1 mirrors the image top to bottom. createBitmap builds
                    // a new bitmap, so rotatedBitmap itself is not flipped.
                    matrix1.preScale(1.0f, -1.0f);
                    final Bitmap bitmap = Bitmap.createBitmap(CommonMethod.rotatedBitmap, 0, 0, CommonMethod.rotatedBitmap.getWidth(), CommonMethod.rotatedBitmap.getHeight(), matrix1, true);
                    binding.imageView1.setImageBitmap(bitmap);
                } else if (filterId == 4) {
                    /*value check for sketch filter*/
                    binding.imageView1.setColorFilter(null);
                    binding.imageView1.setImageBitmap(CommonMethod.rotatedBitmap);
                    // The sketch filter runs synchronously on the UI thread, unlike the TV, light
                    // and Gotham filters, which use AsyncTasks with a progress dialog.
                    final Bitmap filteredImage = ImageFilter.applyFilter(CommonMethod.rotatedBitmap, ImageFilter.Filter.SKETCH);
                    binding.imageView1.setImageBitmap(filteredImage);
                } else if (filterId == 5) {
                    binding.imageView1.setColorFilter(null);
                    binding.imageView1.setImageBitmap(CommonMethod.rotatedBitmap);
                    // The unfiltered image stays visible until TvFilterTask.onPostExecute swaps in
                    // the result.
                    new TvFilterTask().execute();
                } else if (filterId == 6) {
                    binding.imageView1.setColorFilter(null);
                    binding.imageView1.setImageBitmap(CommonMethod.rotatedBitmap);
                    new LightFilterTask().execute();
                } else if (filterId == 7) {
                    // The zoom_out animation is replayed before the invert colour matrix is
                    // applied.
                    zoomAnimation = AnimationUtils.loadAnimation(HomeActivity.this, R.anim.zoom_out);
                    binding.imageView1.startAnimation(zoomAnimation);
                    zoomselected = 0;
                    binding.imageView1.setColorFilter(null);
                    binding.imageView1.setImageBitmap(CommonMethod.rotatedBitmap);
                    binding.imageView1.setColorFilter(new ColorMatrixColorFilter(NEGATIVE));
                } else if (filterId == 9) {
                    /*value check for pixel filter*/
                    binding.imageView1.setColorFilter(null);
                    binding.imageView1.setImageBitmap(CommonMethod.rotatedBitmap);
                    // Pixelate composites four square layers, all at resolution 32 but with
                    // different offsets and sizes, into one new bitmap built from the source.
                    Bitmap bitmap = Pixelate.fromBitmap(CommonMethod.rotatedBitmap,
                            new PixelateLayer.Builder(PixelateLayer.Shape.Square)
                                    .setResolution(32).build(),
                            new PixelateLayer.Builder(PixelateLayer.Shape.Square)
                                    .setResolution(32)
                                    .setOffset(15)
                                    .build(),
                            new PixelateLayer.Builder(PixelateLayer.Shape.Square)
                                    .setResolution(32)
                                    .setSize(26)
                                    .setOffset(13)
                                    .build(),
                            new PixelateLayer.Builder(PixelateLayer.Shape.Square)
                                    .setResolution(32)
                                    .setSize(18)
                                    .setOffset(10)
                                    .build()
                    );
                    binding.imageView1.setImageBitmap(bitmap);
                } else if (filterId == 10) {
                    /*value check for Gotham filter*/
                    binding.imageView1.setColorFilter(null);
                    binding.imageView1.setImageBitmap(CommonMethod.rotatedBitmap);
                    // The Gotham filter runs in the background. Its result replaces the unfiltered
                    // image when the task finishes.
                    new GothamFilterTask().execute();
                }
            }
        });
        binding.recyclerviewFilter.setAdapter(homeAdapter);

        /*Here is the code to be entered for initialization of ads*/
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                binding.adView.setVisibility(View.VISIBLE);
            }
        });

        /*Activity and for adview method.Here are the codes to show add in activty*/
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // A failed load hides both the ad container and the ad view, so no empty banner
                // area is left on screen.
                binding.relativeId.setVisibility(View.GONE);
                binding.adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                // A successful load shows the container again, undoing any earlier hide from a
                // failed load.
                binding.relativeId.setVisibility(View.VISIBLE);
                binding.adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdOpened() {
            }
        });
    }

    public void cancelTimer() {
        // cTimer exists only after play has been pressed, so calls made before then do nothing.
        if (cTimer != null)
            cTimer.cancel();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.profile_icon:
                // Only the ticking sound is stopped here. The play case removes this button's
                // listener, so this branch can run only before a countdown starts.
                stopPlayingtimer();
                Intent intent = new Intent(HomeActivity.this, ProfileActivity.class);
                // The extra is null if nothing has been saved yet.
                intent.putExtra("filepath", file_name);
                startActivity(intent);
                break;

            case R.id.back_icon:
                // Returns to the camera screen. onStop and onDestroy also cancel any running
                // countdown as this activity goes away.
                startActivity(new Intent(HomeActivity.this, CameraSurfaceActivity.class));
                finish();
                stopPlayingtimer();
                break;

            case R.id.cancel_button:
                homeAdapter.notifyDataSetChanged();
                // Clears the selection flag of the entry chosen last, then restores the unfiltered
                // bitmap with no colour filter.
                filterimagelist.get(position1).setStatus(0);
                binding.relativeCancelApplyUnhide.setVisibility(View.INVISIBLE);
                binding.relativeCancelApplyHide.setVisibility(View.VISIBLE);
                // Puts back the normal pixel overlay in case MatrixChangeListener had switched to
                // the black one.
                binding.relativeFilterPixelBlack.setVisibility(View.GONE);
                binding.relativeFilterPixel.setVisibility(View.VISIBLE);
                zoomAnimation = AnimationUtils.loadAnimation(HomeActivity.this, R.anim.zoom_out);
                binding.imageView1.startAnimation(zoomAnimation);
                binding.imageView1.setColorFilter(null);
                binding.imageView1.setImageBitmap(CommonMethod.rotatedBitmap);
                break;

            case R.id.apply_button:
                // Apply keeps whatever image is on screen, hides the filter list and shows the
                // action icons.
                binding.linearTransparent.setVisibility(View.GONE);
                binding.linearRecyclerview.setVisibility(View.GONE);
                binding.relativeCancelApplyHide.setVisibility(View.VISIBLE);
                binding.relativeCancelApplyUnhide.setVisibility(View.GONE);
                binding.linearIcons.setVisibility(View.VISIBLE);
                break;

            case R.id.save:
                // An empty stored token is treated as not logged in, and the user is sent to a
                // login prompt instead of saving.
                if (LoginPreferences.getActiveInstance(this).getToken().isEmpty() || LoginPreferences.getActiveInstance(this).getToken().equals(""))
                    openAlertDailog();
                else
                    checkPermission();
                break;

            case R.id.referesh_icon:
                // Dexter asks for camera and storage permission together. Only when all are
                // granted does the screen go back to the camera; if any is permanently denied, the
                // settings dialog is offered instead.
                Dexter.withContext(this)
                        .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                if (report.areAllPermissionsGranted()) {
                                    Intent intent = new Intent(HomeActivity.this, CameraSurfaceActivity.class);
                                    startActivity(intent);
                                    finish();
                                }

                                if (report.isAnyPermissionPermanentlyDenied()) {
                                    showSettingsDialog();
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                // Continues straight to the system permission dialog without
                                // showing a custom rationale.
                                token.continuePermissionRequest();
                            }
                        }).check();
                break;

            case R.id.timer_icon:
                // The timer panel replaces the save button and reveals the refresh icon.
                binding.relativeTimer.setVisibility(View.VISIBLE);
                binding.refereshIcon.setVisibility(View.VISIBLE);
                binding.save.setVisibility(View.GONE);
                break;

            case R.id.relative_Id:
                // Tapping the ad container hides the ad for the rest of this screen's life.
                binding.adView.setVisibility(View.GONE);
                binding.relativeId.setVisibility(View.GONE);
                break;

            case R.id.linear_plus_thirt_second:
                // Plus re-enables minus. For example, 60 becomes 90 and the label shows "90s".
                binding.linearMinusThirtySecond.setClickable(true);
                binding.minusThirtySecond.setTextColor(ContextCompat.getColor(this, R.color.timer_text_color));
                secondcount += 30;
                binding.sixtySecond.setText(String.valueOf(secondcount) + "s");
                break;

            case R.id.linear_minus_thirty_second:
                // At 30 seconds, minus disables itself instead of subtracting. For example, 90
                // goes to 60, then 30, and the next tap greys the button out.
                if (secondcount == 30) {
                    binding.linearMinusThirtySecond.setClickable(false);
                    binding.minusThirtySecond.setTextColor(ContextCompat.getColor(this, R.color.main_theme_color));
                } else {
                    binding.linearMinusThirtySecond.setClickable(true);
                    binding.minusThirtySecond.setTextColor(ContextCompat.getColor(this, R.color.timer_text_color));
                    secondcount -= 30;
                    binding.sixtySecond.setText(String.valueOf(secondcount) + "s");
                }
                break;

            case R.id.img_play_icon:
                // While the countdown runs, profile navigation and both adjust buttons are
                // disabled, so secondcount cannot change mid-game.
                binding.imgPlayIcon.setVisibility(View.GONE);
                binding.imgStopIcon.setVisibility(View.VISIBLE);
                binding.profileIcon.setEnabled(false);
                binding.profileIcon.setClickable(false);
                binding.profileIcon.setOnClickListener(null);
                binding.linearPlusThirtSecond.setClickable(false);
                binding.linearMinusThirtySecond.setClickable(false);
                binding.plusthirtysecond.setTextColor(ContextCompat.getColor(this, R.color.main_theme_color));
                binding.minusThirtySecond.setTextColor(ContextCompat.getColor(this, R.color.main_theme_color));
                // secondcount is converted to milliseconds. For example, 60 gives 60000 ms,
                // ticking every 1000 ms.
                final long millis = secondcount * 1000;
                cTimer = new CountDownTimer(millis, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // toSeconds truncates. The first tick comes just under the full length,
                        // for example 59990 ms, so the label shows "59s" rather than "60s".
                        seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                        binding.sixtySecond.setText(String.valueOf(seconds) + "s");
                        // Ten seconds before the end, the ticking clip starts and the
                        // StartMusicPlayer audio is stopped.
                        if (seconds == 10) {
                            mptimer = MediaPlayer.create(HomeActivity.this, R.raw.clock_ticking);
                            mptimer.start();
                            StartMusicPlayer.stopAudio();
                        }
                    }

                    public void onFinish() {
                        try {
                            // The on-screen image is captured for the lose screen. An exception,
                            // such as a zero-sized view making createBitmap throw, is only
                            // printed, and the screen still moves on.
                            CommonMethod.finalbitmap = viewToBitmap(binding.imageView1, binding.imageView1.getWidth(), binding.imageView1.getHeight());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        StartMusicPlayer.stopAudio();
                        stopPlayingtimer();
                        Intent intent = new Intent(HomeActivity.this, LoseGameActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }.start();
                break;

            case R.id.img_stop_icon:
                binding.profileIcon.setClickable(true);
                StartMusicPlayer.stopAudio();
                stopPlayingtimer();
                // The countdown is cancelled before finishing, so its onFinish cannot also open
                // the lose screen.
                cancelTimer();
                Intent intent1 = new Intent(HomeActivity.this, WinningActivity.class);
                startActivity(intent1);
                finish();
                break;
        }
    }

    /**
     * Applies the Gotham filter off the UI thread, with a progress dialog shown from start to
     * finish.
     */
    private class GothamFilterTask extends AsyncTask<String, String, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // progressDialog is shared by all three filter tasks. onPostExecute dismisses
            // whichever dialog the field refers to at that moment.
            progressDialog = ProgressD.show(HomeActivity.this, getResources().getString(R.string.logging_in), true, false, null);
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            // Filters the shared source bitmap. The result is kept in bmImg as well as being
            // returned.
            bmImg = ImageFilter.applyFilter(CommonMethod.rotatedBitmap, ImageFilter.Filter.GOTHAM);
            return bmImg;
        }

        @Override
        protected void onPostExecute(Bitmap value) {
            super.onPostExecute(value);
            binding.imageView1.setImageBitmap(bmImg);
            progressDialog.dismiss();
        }
    }

    private class LightFilterTask extends AsyncTask<String, String, Bitmap> {
        /**
         * The light result is stored per task instance, unlike the Gotham and TV results, which
         * use activity fields.
         */
        private Bitmap bmImg1;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = ProgressD.show(HomeActivity.this, getResources().getString(R.string.logging_in), true, false, null);
        }

        @Override
        protected Bitmap doInBackground(String... strings) {

            int width = CommonMethod.rotatedBitmap.getWidth();
            int height = CommonMethod.rotatedBitmap.getHeight();
            // The light effect is centred on the image, with a radius of half the shorter side.
            // For a 1080×1920 bitmap, that is centre (540, 960) and radius 540.
            this.bmImg1 = ImageFilter.applyFilter(CommonMethod.rotatedBitmap, ImageFilter.Filter.LIGHT, width / 2, height / 2, Math.min(width / 2, height / 2));
            return bmImg1;
        }

        @Override
        protected void onPostExecute(Bitmap value) {
            super.onPostExecute(value);
            binding.imageView1.setImageBitmap(bmImg1);
            progressDialog.dismiss();
        }
    }

    private class TvFilterTask extends AsyncTask<String, String, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = ProgressD.show(HomeActivity.this, getResources().getString(R.string.logging_in), true, false, null);
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            // The TV filter result goes into bmImg2, which onPostExecute then displays.
            bmImg2 = ImageFilter.applyFilter(CommonMethod.rotatedBitmap, ImageFilter.Filter.TV);
            return bmImg2;
        }

        @Override
        protected void onPostExecute(Bitmap value) {
            super.onPostExecute(value);
            binding.imageView1.setImageBitmap(bmImg2);
            progressDialog.dismiss();
        }
    }

    /**
     * Login prompt shown when saving without a token. Continue opens LoginActivity and closes this
     * screen; touching outside just dismisses the prompt.
     */
    private void openAlertDailog() {
        dialog_alert = new Dialog(HomeActivity.this);
        dialog_alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog_alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_alert.setContentView(R.layout.item_alert_dailog_finished1);

        Button btn_continue = dialog_alert.findViewById(R.id.btn_continue);
        TextView titleset = dialog_alert.findViewById(R.id.titleset);
        titleset.setText(R.string.pleaseloginforsave);
        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_alert.dismiss();
                Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });

        dialog_alert.show();
        dialog_alert.setCanceledOnTouchOutside(true);
    }

    private void refreshGallary(File imageFile) {
        // The media scanner broadcast makes the new JPEG appear in gallery apps.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(imageFile);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    private File getdisc() {
        // Returns DCIM/Magnifeye without creating it. checkPermission creates the folder when it
        // is missing.
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        return new File(file, "Magnifeye");
    }

    /**
     * Noir and invert are view colour filters, not bitmap changes. Drawing the view onto a canvas
     * is what captures them, along with the current zoom. A width or height of zero makes
     * createBitmap throw.
     */
    private Bitmap viewToBitmap(View view, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /*Add image in recyclerview*/
    public void getFilterImage() {
        FilterImageModel normalImageModel = new FilterImageModel(R.drawable.no_filter_imgage, getString(R.string.nofilter), 1, 0);
        filterimagelist.add(normalImageModel);

        FilterImageModel blackwhiteImageModel = new FilterImageModel(R.drawable.black_and_white_icon, getString(R.string.blackandwhite), 2, 0);
        filterimagelist.add(blackwhiteImageModel);

        FilterImageModel flipImageModel = new FilterImageModel(R.drawable.upside_down_img, getString(R.string.flipimage), 3, 0);
        filterimagelist.add(flipImageModel);

        FilterImageModel sketechImageModel = new FilterImageModel(R.drawable.skatch_fish, getString(R.string.turnsketch), 4, 0);
        filterimagelist.add(sketechImageModel);

        FilterImageModel paintImageModel = new FilterImageModel(R.drawable.paint_filter, getString(R.string.oil), 5, 0);
        filterimagelist.add(paintImageModel);

        FilterImageModel cloudImageModel = new FilterImageModel(R.drawable.cloud_img, getString(R.string.cloud), 6, 0);
        filterimagelist.add(cloudImageModel);

        FilterImageModel invertImageModel = new FilterImageModel(R.drawable.invert_color, getString(R.string.invertcolor), 7, 0);
        filterimagelist.add(invertImageModel);

        FilterImageModel pixelaflilterImageModel = new FilterImageModel(R.drawable.pixellated_img, getString(R.string.pixellatedfilter), 9, 0);
        filterimagelist.add(pixelaflilterImageModel);

        FilterImageModel GithamImageModel = new FilterImageModel(R.drawable.night_vision, getString(R.string.Gotham), 10, 0);
        filterimagelist.add(GithamImageModel);
    }

    /*Give permission for story image in gallery.code are here*/
    private void checkPermission() {
        // Every entry in PERMISSIONS must already be granted. Otherwise the permissions are
        // requested, and the user has to tap save again after granting them.
        boolean permissionAccess = true;
        for (String permission : PERMISSIONS) {
            if (!permissionGranted(permission)) {
                permissionAccess = false;
                break;
            }
        }
        if (permissionAccess) {
            File folder = getdisc();
            boolean success = true;
            if (!folder.exists()) {
                // mkdirs returning false skips the save and shows a toast.
                success = folder.mkdirs();
            }
            if (success) {
                /*Image name by current time and date*/
                String date = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                String name = "img" + date + ".jpeg";
                file_name = folder.getAbsolutePath() + "/" + name;
                File new_file = new File(file_name);
                try {
                    FileOutputStream out = new FileOutputStream(new_file);
                    // Renders the view at its current pixel size and writes it as a JPEG at
                    // quality 100.
                    Bitmap bitmap = viewToBitmap(binding.imageView1, binding.imageView1.getWidth(), binding.imageView1.getHeight());
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    // The rendered bitmap is kept for SavedImageActivity along with the file path
                    // and the zoom status.
                    CommonMethod.finalbitmap = bitmap;
                    Intent intent2 = new Intent(HomeActivity.this, SavedImageActivity.class);
                    intent2.putExtra("imagefilepath", file_name);
                    intent2.putExtra("zoom_status", String.valueOf(zoomselected));
                    startActivity(intent2);
                    Toast.makeText(getApplicationContext(), getString(R.string.savedsuccessfully), Toast.LENGTH_LONG).show();
                    out.flush();
                    out.close();
                } catch (Exception e) {
                    // Write errors are only printed. The media scan still runs on the path either
                    // way.
                    e.printStackTrace();
                }
                refreshGallary(new_file);
            } else {
                Toast.makeText(getApplicationContext(), "sorry can not make dir", Toast.LENGTH_LONG).show();
            }
        } else {
            requestPermissions();
        }
    }

    private boolean permissionGranted(String permission) {
        // Checks a single permission against the current grant state.
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /*Request permission method */
    private void requestPermissions() {
        ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQ_CODE);
    }

    private void toastNeedPermissions() {
        Toast.makeText(this, "You Need Accept This Storage Permission", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQ_CODE) {
            // accept starts true, so an empty grantResults array (an interrupted request) shows no
            // toast.
            boolean accept = true;
            for (int result : grantResults) {
                accept = result == PackageManager.PERMISSION_GRANTED;
                if (!accept) {
                    break;
                }
            }
            if (!accept) {
                toastNeedPermissions();
            }
        }
    }

    /*Method for backpreesed*/
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity. The ticking sound is then stopped and the
        // camera screen opened.
        super.onBackPressed();
        stopPlayingtimer();
        startActivity(new Intent(HomeActivity.this, CameraSurfaceActivity.class));
        finish();
    }

    /**
     * Same layout and behaviour as openAlertDailog, except that the title asks the user to log in
     * to share.
     */
    private void openAlertDailog1() {
        dialog_alert = new Dialog(HomeActivity.this);
        dialog_alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_alert.setContentView(R.layout.item_alert_dailog_finished1);

        Button btn_continue = dialog_alert.findViewById(R.id.btn_continue);
        TextView titleset = dialog_alert.findViewById(R.id.titleset);
        titleset.setText(R.string.pleaseloginforshare);
        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_alert.dismiss();
                Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });

        dialog_alert.show();
        dialog_alert.setCanceledOnTouchOutside(true);
    }

    /*show diaog permission method*/
    private void showSettingsDialog() {
        // Builder setters replace earlier values. The repeated title, message and positive button
        // leave one Go to settings button plus a cancel button.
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

    /*navigating user to app settings*/
    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package URI built from this app's name opens its system details page, where the user
        // can change permissions.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }


    /*Ad activity method*/
    @Override
    public void onPause() {
        // The ad is paused before super.onPause, while the activity is still in its pre-pause
        // state.
        if (binding.adView != null) {
            binding.adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.adView != null) {
            binding.adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the ad, then cancels the countdown and the ticking clip, so neither outlives
        // the activity.
        if (binding.adView != null) {
            binding.adView.destroy();
        }
        super.onDestroy();
        cancelTimer();
        stopPlayingtimer();
    }

    @Override
    public void onStop() {
        // Leaving the screen cancels the countdown and the ticking sound. The countdown is not
        // restarted when the screen is shown again.
        super.onStop();
        stopPlayingtimer();
        cancelTimer();
    }

    /**
     * Runs on each zoom or pan. When position1 is 3 the black pixel overlay is shown; otherwise
     * the normal one is.
     */
    private class MatrixChangeListener implements OnMatrixChangedListener {
        @Override
        public void onMatrixChanged(RectF rect) {
            if (position1 == 3) {
                binding.relativeFilterPixel.setVisibility(View.GONE);
                binding.relativeFilterPixelBlack.setVisibility(View.VISIBLE);
            } else {
                binding.relativeFilterPixelBlack.setVisibility(View.GONE);
                binding.relativeFilterPixel.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Photo taps are accepted and ignored.
     */
    private class PhotoTapListener implements OnPhotoTapListener {
        @Override
        public void onPhotoTap(ImageView view, float x, float y) {

        }
    }

    private class SingleFlingListener implements OnSingleFlingListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            Log.d("PhotoView", String.format(FLING_LOG_STRING, velocityX, velocityY));
            return true;
        }
    }

    /**
     * Stops and releases the ticking clip, then nulls the static field so repeated calls from
     * onStop, onDestroy and the click handlers do nothing.
     */
    private void stopPlayingtimer() {
        if (mptimer != null) {
            mptimer.stop();
            mptimer.release();
            mptimer = null;
        }
    }

}
