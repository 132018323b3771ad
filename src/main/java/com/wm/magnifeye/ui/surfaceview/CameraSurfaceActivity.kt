/*
 * Runs a portrait photo capture screen on the legacy Camera API, with a capture state and a
 * preview state swapped by view visibility. The SurfaceHolder callbacks drive the camera field:
 * surfaceCreated opens it, surfaceChanged restarts its preview, and surfaceDestroyed releases it
 * and sets it to null. The shutter button autofocuses and then requests a JPEG, which comes back
 * through onPictureTaken. saveImage then decodes and rotates the JPEG on a background coroutine,
 * leaves the bitmap in CommonMethod.rotatedBitmap and switches to the preview state on the main
 * thread. The close-preview and retake buttons switch back, and the save button opens
 * HomeActivity.
 */
package com.wm.magnifeye.ui.surfaceview

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.hardware.Camera
import android.media.MediaPlayer
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.wm.magnifeye.R
import com.wm.magnifeye.ui.home.HomeActivity
import com.wm.magnifeye.utils.CommonMethod
import com.wm.magnifeye.utils.ProgressD
import com.wm.magnifeye.utils.Singleton
import com.wm.magnifeye.utils.StartMusicPlayer
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

class CameraSurfaceActivity : AppCompatActivity(),SurfaceHolder.Callback,Camera.PictureCallback {

    private var surfaceHolder: SurfaceHolder? = null
    var finalFile: File? = null
    private var camera: Camera? = null
    private var mp: MediaPlayer?=null
    private val singleton: Singleton = Singleton.getInstance()
    private lateinit var ivFlash: ImageView
    private lateinit var ivSwitchcamera: ImageView
    lateinit var surfaceView : SurfaceView
    lateinit var image_view1: ImageView
    lateinit var ivClose1: ImageView
    lateinit var ivClose2: ImageView
    lateinit var ivSave: ImageView
    lateinit var ivReloadPicture: ImageView
    lateinit var ivTakePicture: ImageView
    lateinit var ivPreview: ImageView
    lateinit var clSurfaceLayout: ConstraintLayout
    /**
     * Holds the flash mode last sent by setFlashOnOff; the toggle reads this flag instead of
     * asking the camera for its current mode.
     */
    private var isFlashOn: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_surface)

        surfaceView = findViewById(R.id.surfaceView)
        ivClose1 = findViewById(R.id.ivClose1)
        ivClose2 = findViewById(R.id.ivClose2)
        ivSave = findViewById(R.id.ivSave)
        ivReloadPicture = findViewById(R.id.ivReloadPicture)
        ivFlash = findViewById(R.id.ivFlash)
        ivPreview = findViewById(R.id.ivPreview)
        ivTakePicture = findViewById(R.id.ivTakePicture)
        clSurfaceLayout = findViewById(R.id.clSurfaceLayout)
        ivSwitchcamera = findViewById(R.id.ivSwitchcamera)
        image_view1 = findViewById(R.id.image_view1)
        // Only registers the callbacks here; the camera is opened later in surfaceCreated, once
        // the surface exists.
        setupSurfaceHolder()

        ivClose1.setOnClickListener {
            // Closes every activity in this task, not just this screen, and stops the sound
            // started at the end of onCreate.
            finishAffinity()
            StartMusicPlayer.stopAudio()
        }
        // Restores the capture state, with the same view set as the retake button. Making
        // surfaceView visible again recreates its surface, so surfaceCreated reopens the camera;
        // resetCamera returns early if that has not happened yet.
        ivClose2.setOnClickListener {
            image_view1.visibility = View.GONE
            surfaceView.visibility = View.VISIBLE
            ivClose1.visibility = View.VISIBLE
            ivClose2.visibility = View.GONE
            ivPreview.visibility = View.GONE
            ivReloadPicture.visibility = View.GONE
            ivSave.visibility = View.GONE
            ivTakePicture.visibility = View.VISIBLE
            clSurfaceLayout.visibility = View.VISIBLE
            resetCamera() }

        ivFlash.setOnClickListener { setFlashOnOff() }
        ivSave.setOnClickListener {
            // The Intent carries no extras; the captured image reaches other screens only through
            // CommonMethod.rotatedBitmap, which saveImage sets.
            startActivity(Intent(this, HomeActivity::class.java))
        }
        ivReloadPicture.setOnClickListener {
            ivClose1.visibility = View.VISIBLE
            ivClose2.visibility = View.GONE
            surfaceView.visibility = View.VISIBLE
            image_view1.visibility = View.GONE
            ivPreview.visibility = View.GONE
            ivReloadPicture.visibility = View.GONE
            ivSave.visibility = View.GONE
            ivTakePicture.visibility = View.VISIBLE
            clSurfaceLayout.visibility = View.VISIBLE
            resetCamera()
        }
        ivTakePicture.setOnClickListener {
            captureImage()
        }

        StartMusicPlayer.playAudio(this, R.raw.camera_open_sound)

    }

    private fun setupSurfaceHolder() {
        surfaceHolder = surfaceView.holder
        surfaceHolder!!.addCallback(this)
    }

    /**
     * Takes a picture only when autofocus reports success, so a failed focus makes the tap do
     * nothing, and a null camera skips the call. Inside apply, this is the Camera, so the activity
     * must be named explicitly as the JPEG callback. The two nulls leave out the shutter and raw
     * callbacks.
     */
    private fun captureImage() {
        camera?.autoFocus { success, camera ->
            if (success) {
                camera.apply {
                    enableShutterSound(false)
                    takePicture(null, null, this@CameraSurfaceActivity)
                }

            }
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // The surface goes when the screen leaves or the preview hides it; surfaceCreated opens
        // the camera again.
        if (camera != null) releaseCamera()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        startCamera()
    }

    /**
     * Reads the camera parameters, changes only the flash mode and writes them back, switching
     * between off and torch.
     */
    private fun setFlashOnOff() {
        if (isFlashOn == true) {
            isFlashOn = false
            val parameters = camera!!.getParameters()
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF)
            camera!!.setParameters(parameters)
        } else {
            isFlashOn = true
            val parameters = camera!!.getParameters()
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH)
            camera!!.setParameters(parameters)
        }
    }

    private fun startCamera(){
        camera = Camera.open()
        // Turns the preview upright for portrait; it does not rotate the JPEG bytes, which is why
        // saveImage rotates the decoded bitmap by the same 90 degrees.
        camera!!.setDisplayOrientation(90)
        try{
            camera!!.setPreviewDisplay(surfaceHolder)
            camera!!.startPreview()
        } catch (e: IOException){
            e.printStackTrace()
        }
    }

    /**
     * Runs after surfaceCreated and again on any size or format change, restarting the preview on
     * the current surface.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        resetCamera()
    }
    private fun resetCamera(){
        // Returns early while the surface, and with it the camera, does not exist yet; the preview
        // is stopped before the display is set again and then restarted.
        if (surfaceHolder!!.surface == null || camera == null){
            return
        }
        camera!!.stopPreview()
        try{
            camera!!.setPreviewDisplay(surfaceHolder)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        camera!!.startPreview()
    }

    private fun releaseCamera(){
        camera!!.stopPreview()
        camera!!.release()
        // After this, camera is null, so captureImage's safe call and resetCamera's check skip
        // their work until startCamera runs again.
        camera = null
    }

    /**
     * The camera stops its preview after taking a picture, so the retake and close-preview buttons
     * restart it through resetCamera.
     */
    override fun onPictureTaken(bytes: ByteArray, camera: Camera) {
        saveImage(bytes)
    }

    private fun saveImage(data: ByteArray) {
        // Written on the IO coroutine and read afterwards on the main thread; when decoding fails,
        // the views stay in the capture state.
        var isPhotoOk: Boolean = true
        // The dialog is dismissed in the main-thread block whether or not decoding succeeded.
        val progressDialog = ProgressD.show(this, resources.getString(R.string.logging_in), true, false, null)
        Coroutines.runOnIO {

            try {
                // If the bytes cannot be decoded, assigning the result to the non-null Bitmap type
                // throws, and the generic catch turns that into isPhotoOk = false.
                val bitmap:Bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                val matrix = Matrix()
                matrix.postRotate(90f)
                // A 90 degree rotation swaps width and height; for example, a 4000 by 3000 picture
                // becomes 3000 by 4000.
                val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

                rotatedBitmap.let {
                    CommonMethod.rotatedBitmap = rotatedBitmap
                }

            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                isPhotoOk = false
            } catch (e: Exception) {
                e.printStackTrace()
                isPhotoOk = false
            }
            // View changes must run on the main thread.
            Coroutines.runOnMain {
                progressDialog.dismiss()
                if (isPhotoOk) {
                    // Hiding surfaceView destroys its surface, so surfaceDestroyed releases the
                    // camera while the preview image is shown.
                    surfaceView.visibility = View.GONE
                    image_view1.visibility = View.INVISIBLE
                    ivPreview.visibility = View.VISIBLE
                    ivPreview.setImageBitmap(CommonMethod.rotatedBitmap)
                    ivReloadPicture.visibility = View.VISIBLE
                    ivClose2.visibility = View.VISIBLE
                    ivClose1.visibility = View.GONE
                    clSurfaceLayout.visibility = View.GONE
                    ivSave.visibility = View.VISIBLE
                    ivTakePicture.visibility = View.GONE
                }
            }
        }
    }

    override fun onBackPressed() {
        // Asks before leaving. Yes stops the audio, releases the camera and closes the task; No
        // only dismisses the dialog.
        AlertDialog.Builder(this)
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setTitle(getString(R.string.app_name))
            .setMessage(getString(R.string.are_sure_exit))
            .setPositiveButton(getString(R.string.yes)) { dialogInterface, i ->
                StartMusicPlayer.stopAudio()
                releaseCamera()
                finishAffinity()
                finish()
            }
            .setNegativeButton(getString(R.string.no), null)
            .show()
    }
}
