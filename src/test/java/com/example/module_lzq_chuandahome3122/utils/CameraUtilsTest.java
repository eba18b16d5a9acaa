/*
 * Runs CameraUtils against Robolectric's camera, with JpegCamera overriding takePicture so the
 * JPEG callback fires at once with whatever bytes the static picture field holds. The single test
 * follows the call order CameraUtils needs: a capture before openCamera, then open, startPreview,
 * several captures and finally releaseCamera. Every callback result, whether a bitmap or an error
 * message, goes into one list in call order, so each index matches one capture.
 */
package com.example.module_lzq_chuandahome3122.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

/** J14: CameraUtils on Robolectric's camera, which here hands over a real JPEG when a picture is taken. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CameraUtilsTest.JpegCamera.class)
public class CameraUtilsTest {
    @Implements(Camera.class)
    public static class JpegCamera extends ShadowCamera {
        /**
         * Static so the test can set the bytes before each capture; the value stays until the test
         * changes it.
         */
        static byte[] picture;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // The shutter and raw callbacks are never called, only the JPEG one, with a null
            // camera argument.
            jpeg.onPictureTaken(picture, null);
        }
    }

    /**
     * Holds a Bitmap for each success and a String for each error.
     */
    private final List<Object> results = new ArrayList<>();
    private final CameraUtils.CameraCallback callback = new CameraUtils.CameraCallback() {
        @Override
        public void onSuccess(Bitmap bitmap) {
            results.add(bitmap);
        }

        @Override
        public void onError(String message) {
            results.add(message);
        }
    };

    @Test
    public void opensPreviewsCapturesRotatedAndReleases() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // A back camera mounted at 90 degrees; both the preview orientation and the rotation of
        // the captured bitmap follow from it.
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        CameraUtils cameraUtils = new CameraUtils(Robolectric.setupActivity(android.app.Activity.class));

        // Called before openCamera, so it must report the not-ready error as result 0.
        cameraUtils.captureImage(callback);
        assertTrue(cameraUtils.openCamera());
        cameraUtils.startPreview(new SurfaceTexture(0));
        // The camera field is private, so reflection reaches the Camera object whose shadow is
        // checked next.
        java.lang.reflect.Field field = CameraUtils.class.getDeclaredField("camera");
        field.setAccessible(true);
        ShadowCamera camera = shadowOf((Camera) field.get(cameraUtils));
        assertEquals(90, camera.getDisplayOrientation());
        assertTrue(camera.isPreviewing());

        // A 40x30 image; turned by 90 degrees it becomes the 30x40 bitmap asserted below.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        JpegCamera.picture = jpeg.toByteArray();
        cameraUtils.captureImage(callback);
        // An empty array fails decoding, while null is reported as empty data, and the two give
        // different messages.
        JpegCamera.picture = new byte[0];
        cameraUtils.captureImage(callback);
        JpegCamera.picture = null;
        cameraUtils.captureImage(callback);

        assertEquals("相机未准备好", results.get(0));
        Bitmap rotated = (Bitmap) results.get(1);
        assertEquals(30, rotated.getWidth());
        assertEquals(40, rotated.getHeight());
        assertEquals("Bitmap 解码失败", results.get(2));
        assertEquals("拍照失败，数据为空", results.get(3));
        // The preview is still running after the three captures.
        assertTrue(camera.isPreviewing());

        cameraUtils.releaseCamera();
        assertTrue(camera.isReleased());
        // After release the camera counts as not ready again, so this capture gives result 4.
        cameraUtils.captureImage(callback);
        assertEquals("相机未准备好", results.get(4));
    }
}
