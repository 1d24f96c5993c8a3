/*
 * Runs the camera preview on a surface, decodes each frame for a QR code, and on a hit posts that
 * code with the saved username and child codes to the scan endpoint. The camera exists only
 * between onResume and onPause; hasSurface tells onResume whether the surface is ready or its
 * creation must be awaited, and sending stops decoding while a request is open. A reply with
 * result 1 moves on to ConfirmActivity.
 */
package com.ixvirix.kangjia.zxing;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixvirix.kangjia.R;
import com.ixvirix.kangjia.activity.BaseActivity;
import com.ixvirix.kangjia.activity.ConfirmActivity;
import com.ixvirix.kangjia.utils.HttpConstants;
import com.ixvirix.kangjia.utils.SPutils;

import java.io.IOException;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Scans the school's QR code at the gate from the camera preview and signs the children stored
 * by ChooseActivity in or out.
 */
public class MipcaActivityCapture extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private SurfaceView SvPreview;
    private boolean hasSurface;
    private boolean sending;
    /**
     * Null whenever the activity is paused, so onPause releases it at most once.
     */
    Camera camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        SvPreview = findViewById(R.id.Sv_preview);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The permission dialog pauses this screen, so a grant comes back through here.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
        } else if (hasSurface) {
            initCamera(SvPreview.getHolder());
        } else {
            // Otherwise opening waits for surfaceCreated, because the preview needs a surface to
            // show on.
            SvPreview.getHolder().addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            // The frame callback is removed before stopping so no frame reaches a released camera;
            // releasing frees the camera for other apps.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void initCamera(SurfaceHolder holder) {
        camera = Camera.open();
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        camera.setPreviewCallback(this);
        camera.startPreview();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Guards against opening the camera twice for one surface.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    /**
     * Decodes a QR code from the frame's luminance; a frame without one keeps the preview going.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // While a request is open, frames are dropped undecoded.
        if (sending) {
            return;
        }
        // The whole width by height frame is read as luminance only, not mirrored, from the
        // leading Y bytes of the preview data.
        Camera.Size size = camera.getParameters().getPreviewSize();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        try {
            // HybridBinarizer turns luminance into black and white before QRCodeReader looks for a
            // code; getText is the text the code holds.
            scan(new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
        } catch (ReaderException e) {
            // no code in this frame
        }
    }

    private void scan(String code) {
        // Set before posting, so frames arriving during the request are skipped until onFinished
        // clears it.
        sending = true;
        RequestParams params = new RequestParams(HttpConstants.HTTP_SCAN);
        params.addBodyParameter("username", SPutils.getString(this, "username", ""));
        // The stored child codes are sent as one string; a missing setting sends an empty string.
        params.addBodyParameter("childCode", SPutils.getString(this, "childCode", ""));
        params.addBodyParameter("code", code);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                System.out.println(result);
                showToast(jsonMessage(result));
                // Any result other than 1 only shows the server's message, and the preview keeps
                // running.
                if (jsonResult(result) == 1) {
                    startActivity(ConfirmActivity.class, null, true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                showToast("网络请求失败，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // Runs after success and error alike, so after a failure the next frame with a
                // code sends again.
                sending = false;
            }
        });
    }
}
