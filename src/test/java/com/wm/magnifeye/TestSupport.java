package com.wm.magnifeye;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.karumi.dexter.Dexter;
import com.wm.magnifeye.Sharedpreference.LoginPreferences;
import com.wm.magnifeye.model.loginmodel.LoginResponse;
import com.wm.magnifeye.utils.CommonMethod;
import com.wm.magnifeye.utils.StartMusicPlayer;
import com.wm.magnifeye.utils.UrlApi;
import com.wm.magnifeye.viewmodel.AccountViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * What every test starts from: the app's sounds known to Robolectric's media player, DCIM
 * where a device has it, empty preferences and shared state, and the backend stand-in on
 * 127.0.0.1 with UrlApi pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TestSupport {
    protected Application app;
    protected BackendServer server;

    @Before
    public void setUpApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        for (int sound : new int[] {R.raw.camera_open_sound, R.raw.clock_ticking}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.wm.magnifeye/" + sound),
                    new ShadowMediaPlayer.MediaInfo(600_000, 0));
        }
        // as on a device: the public folders (DCIM) lie in the external storage's root
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // a new process: no Dexter request left over from another test
        ReflectionHelpers.setStaticField(Dexter.class, "instance", null);
        StartMusicPlayer.mediaPlayer = null;
        CommonMethod.rotatedBitmap = null;
        CommonMethod.finalbitmap = null;
        new LoginPreferences(app);
        LoginPreferences.deleteAllPreference();
        server = new BackendServer(0);
        server.start();
        UrlApi.BASE_URL = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected void grantCameraAndStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Runs the main looper until the condition holds, as answers arrive from other threads. */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    protected static <T> T await(LiveData<T> data) throws InterruptedException {
        waitUntil(() -> data.getValue() != null);
        return data.getValue();
    }

    /** Registers the user and logs in through the app's view model; returns the answer. */
    protected LoginResponse registerAndLogin(String email, String password) throws InterruptedException {
        AccountViewModel accounts = new AccountViewModel(app);
        await(accounts.RegisterUser(email, "5550100", password, "android", ""));
        return await(accounts.LoginUser(email, password, "android", ""));
    }
}
