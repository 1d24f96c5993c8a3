/*
 * Simulates scanning QR codes in MipcaActivityCapture. openScanner grants the camera permission,
 * picks children and fires the preview surface's callbacks. frame paints a QR code into an NV21
 * preview frame and hands it to the camera's preview callback. confirmAfter waits for the scanner
 * to close and the ConfirmActivity list to fill. The tests expect two gate scans to flip children
 * from 在校 to 已接走 and log messages, and a blank frame or a foreign code to leave the scanner open.
 */
package com.ixvirix.kangjia.activity;

import android.Manifest;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixvirix.kangjia.R;
import com.ixvirix.kangjia.zxing.MipcaActivityCapture;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ScanTest extends AppTest {

    static final String GATE = "KANGJIA-GATE-01";

    /** From the main screen: scan, choose the given children, and bring up the camera preview. */
    static MipcaActivityCapture openScanner(MainActivity main, int... children) {
        // Granted before opening, so the capture screen finds camera access already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(main.BtScan);
        MipcaActivityCapture scanner = choose(next(main), children);
        SurfaceView preview = scanner.findViewById(R.id.Sv_preview);
        // Robolectric creates no real surface, so each callback the scanner registered is told by
        // hand that the surface exists.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        return scanner;
    }

    /** Hands the scanner's camera a preview frame (NV21) holding the QR code of text, or none. */
    static void frame(MipcaActivityCapture scanner, String text) throws Exception {
        // Reads the scanner's private camera by reflection, since the preview size and the
        // registered preview callback live on that instance.
        Camera camera = ReflectionHelpers.getField(scanner, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // NV21 is a full-size luma plane followed by chroma at a quarter of the pixels, hence
        // width*height*3/2 bytes. For example, 640x480 gives 307200 + 153600 = 460800.
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        // Luma 0xff everywhere gives a white image, and setting the chroma from width*height
        // onward to 0x80 keeps it colourless.
        Arrays.fill(nv21, (byte) 0xff);
        Arrays.fill(nv21, size.width * size.height, nv21.length, (byte) 0x80);
        if (text != null) {
            // The code is 200x200 pixels, drawn at a 20-pixel offset so a white border surrounds
            // it. This needs a preview at least 220 pixels each way.
            BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            for (int y = 0; y < 200; y++) {
                for (int x = 0; x < 200; x++) {
                    if (qr.get(x, y)) {
                        // Dark modules set luma to 0 at row y+20 and column x+20. For example,
                        // with width 640, x=y=0 lands at 20*640+20 = 12820.
                        nv21[(y + 20) * size.width + x + 20] = 0;
                    }
                }
            }
        }
        shadowOf(camera).invokePreviewCallback(nv21);
    }

    static ConfirmActivity confirmAfter(MipcaActivityCapture scanner) {
        // A recognised code closes the scanner and starts ConfirmActivity, and its list fills
        // later, so both are awaited.
        await(scanner::isFinishing);
        ConfirmActivity confirm = next(scanner);
        await(() -> confirm.LvConfirm.getChildCount() > 0);
        return confirm;
    }

    @Test
    public void gateCodeSignsChildrenInThenOut() throws Exception {
        MainActivity main = login("zhangsan", "123456");
        MipcaActivityCapture scanner = openScanner(main, 0, 1);
        frame(scanner, GATE);
        ConfirmActivity confirm = confirmAfter(scanner);
        // The toast and the confirm list name the two children in different orders, so each is
        // asserted exactly as shown.
        assertEquals("张小红在校 张小明在校", ShadowToast.getTextOfLatestToast());
        assertEquals("张三", confirm.TvUserName.getText().toString());
        assertEquals("张小明 在校", row(confirm.LvConfirm, 0));
        assertEquals("张小红 在校", row(confirm.LvConfirm, 1));

        // A second scan of the same two children must flip each one from 在校 to 已接走.
        scanner = openScanner(main, 0, 1);
        frame(scanner, GATE);
        confirm = confirmAfter(scanner);
        assertEquals("张小明 已接走", row(confirm.LvConfirm, 0));
        assertEquals("张小红 已接走", row(confirm.LvConfirm, 1));

        click(main.BtOthers);
        OthersActivity others = next(main);
        click(others.LlMessage);
        MessageActivity messages = next(others);
        await(() -> messages.LvList.getAdapter() != null);
        // Four messages come from the two scans and one more is not from them. Newest first puts
        // the pick-ups at rows 0 and 1 and an arrival at row 2.
        assertEquals(5, messages.LvList.getAdapter().getCount());
        // Both children of one scan share a timestamp, so either name may come first.
        assertTrue(row(messages.LvList, 0), row(messages.LvList, 0).matches("张小[明红]已被接走 .*"));
        assertTrue(row(messages.LvList, 2), row(messages.LvList, 2).matches("张小[明红]已入园 .*"));
    }

    @Test
    public void otherCodeShowsMessageAndKeepsScanning() throws Exception {
        MainActivity main = login("wangwu", "888888");
        MipcaActivityCapture scanner = openScanner(main, 0);
        frame(scanner, null);
        // Lets pending work run so that any toast from the blank frame would show up before the
        // check.
        idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        frame(scanner, "SOME-OTHER-CODE");
        awaitToast("无效的二维码");
        // An invalid code must leave the scanner open and launch nothing, so the next frame is
        // still decoded.
        assertFalse(scanner.isFinishing());
        assertNull(shadowOf(scanner).getNextStartedActivity());

        frame(scanner, GATE);
        assertEquals("王小刚 在校", row(confirmAfter(scanner).LvConfirm, 0));
    }
}
