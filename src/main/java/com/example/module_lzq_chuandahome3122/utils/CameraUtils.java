/*
 * Wraps the legacy android.hardware.Camera API around one default camera. openCamera opens it and
 * computes a single rotation angle, which is applied to the preview, to the capture parameters and
 * to every decoded picture. The expected order is openCamera, then startPreview with a
 * SurfaceTexture, then any number of captureImage calls, then releaseCamera. The camera and
 * isCameraReady fields gate each step.
 */
package com.example.module_lzq_chuandahome3122.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;
import android.view.WindowManager;

public class CameraUtils {
    private static final String TAG = "CameraUtils";
    /**
     * Null before openCamera succeeds and after releaseCamera; every public method checks it
     * before touching the device.
     */
    private Camera camera;
    private Context context;
    private boolean isCameraReady = false;
    /**
     * Set only when the camera opens, so if the screen turns afterwards, preview and captured
     * bitmaps keep the old angle until the camera is reopened.
     */
    private int cameraRotation = 0; // 记录当前相机的旋转角度

    public CameraUtils(Context context) {
        this.context = context;
    }

    // 打开相机并配置参数
    public boolean openCamera() {
        try {
            // Camera.open() throws a RuntimeException when the camera is busy or unavailable,
            // which the catch turns into false; a null return also yields false.
            camera = Camera.open();
            if (camera != null) {
                isCameraReady = true;
                setCameraDisplayOrientation(); // 设置相机显示方向
                return true;
            }
        } catch (Exception e) {
            Log.e(TAG, "打开相机失败: " + e.getMessage());
        }
        return false;
    }

    // 设置相机的显示方向
    private void setCameraDisplayOrientation() {
        if (camera == null) return;

        Camera.CameraInfo info = new Camera.CameraInfo();
        // Facing and sensor orientation are read from the camera that Camera.open() opened: the
        // first back-facing one.
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) break;
        }

        // 获取屏幕旋转角度
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int screenRotation = windowManager.getDefaultDisplay().getRotation();
        int degrees = 0;

        switch (screenRotation) {
            case Surface.ROTATION_0:   degrees = 0;   break;
            case Surface.ROTATION_90:  degrees = 90;  break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
        }

        // 计算最终旋转角度
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // 前置摄像头需要镜像处理
            cameraRotation = (info.orientation + degrees) % 360;
            // Front camera example: sensor 270 with the screen at ROTATION_0 gives 270 from the
            // line above, then (360 - 270) % 360 = 90.
            cameraRotation = (360 - cameraRotation) % 360;
        } else { // 后置摄像头
            // Back camera example: sensor orientation 90 with the screen at ROTATION_90 gives (90
            // - 90 + 360) % 360 = 0; adding 360 keeps the result non-negative when degrees exceeds
            // the sensor angle.
            cameraRotation = (info.orientation - degrees + 360) % 360;
        }

        // 设置相机方向
        camera.setDisplayOrientation(cameraRotation);

        // 同步调整拍照结果方向
        Camera.Parameters params = camera.getParameters();
        params.setRotation(cameraRotation);
        camera.setParameters(params);
    }

    // 开始预览（需要传入SurfaceTexture）
    public void startPreview(SurfaceTexture surfaceTexture) {
        if (camera != null && isCameraReady) {
            try {
                // setPreviewTexture can throw an IOException; that and any startPreview failure
                // are only logged, so the caller gets no sign that the preview did not start.
                camera.setPreviewTexture(surfaceTexture);
                camera.startPreview();
            } catch (Exception e) {
                Log.e(TAG, "开始预览失败: " + e.getMessage());
            }
        }
    }

    // 拍照并返回方向正确的Bitmap
    public void captureImage(final CameraCallback callback) {
        if (camera != null && isCameraReady) {
            // Only the JPEG callback is supplied, with no shutter or raw callback; the lambda's
            // camera parameter shadows the field.
            camera.takePicture(null, null, (imageBytes, camera) -> {
                if (imageBytes != null) {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                    if (bitmap != null) {
                        // The bitmap is turned by the angle stored at open time; for 90 or 270 the
                        // width and height swap.
                        Bitmap rotatedBitmap = rotateBitmap(bitmap, cameraRotation);
                        callback.onSuccess(rotatedBitmap);
                    } else {
                        callback.onError("Bitmap 解码失败");
                    }
                } else {
                    callback.onError("拍照失败，数据为空");
                }
                // The legacy API stops the preview after takePicture, so it is restarted on every
                // outcome, error or success, to keep the viewfinder live.
                restartPreview(); // 重启预览
            });
        } else {
            // This error is delivered at once on the caller's thread, while the other outcomes
            // arrive later from the camera callback.
            callback.onError("相机未准备好");
        }
    }

    // 根据角度旋转Bitmap
    private Bitmap rotateBitmap(Bitmap bitmap, int rotation) {
        if (bitmap == null) return null;

        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    // 拍照后重启预览
    private void restartPreview() {
        if (camera != null) {
            try {
                camera.startPreview();
            } catch (Exception e) {
                Log.e(TAG, "重启预览失败: " + e.getMessage());
            }
        }
    }

    // 释放相机资源
    public void releaseCamera() {
        if (camera != null) {
            // Preview is stopped before release, and clearing both fields turns later startPreview
            // calls into no-ops and makes captureImage report an error.
            camera.stopPreview();
            camera.release();
            camera = null;
            isCameraReady = false;
        }
    }

    // 拍照回调接口
    public interface CameraCallback {
        void onSuccess(Bitmap bitmap);
        void onError(String message);
    }
}
