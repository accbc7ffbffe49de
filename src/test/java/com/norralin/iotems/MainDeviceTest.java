/*
 * Checks the bridge methods of MainActivity that reach device features: QR scanning through the
 * zxing CaptureActivity, NFC tags, map navigation, push aliases and the WebView file chooser. Each
 * test starts the page screen with Host.startMain and triggers a bridge call or a system callback.
 * It then plays the other side by hand with Robolectric shadows: the launched intent is read with
 * getNextStartedActivity and its result is fed back with receiveResult. Finally it asserts on the
 * dscbN callback script, a toast, the log, or the value delivered to the chooser callback.
 */
package com.norralin.iotems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainDeviceTest {

    @Test
    public void scannedTextGoesToThePage() {
        MainActivity activity = Host.startMain(true);
        Host.call(activity, "acs_camera_qrscan", "null", 0);
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        // The capture screen is built from the very intent MainActivity started. Its content view
        // is expected to hold an EditText at child 0 and a submit view at child 1, so the scan
        // result is typed in rather than read from a camera.
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        ViewGroup content = capture.findViewById(android.R.id.content);
        LinearLayout screen = (LinearLayout) content.getChildAt(0);
        ((EditText) screen.getChildAt(0)).setText("METER-0042");
        screen.getChildAt(1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());

        // The capture result intent is delivered back to MainActivity by hand, as the system would
        // do once the capture screen finishes; the answer reaches the page asynchronously as
        // callback 0.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, shadowOf(capture).getResultIntent());
        Host.waitUntil(() -> Host.lastScript(activity).startsWith("dscb0("));
        assertTrue(Host.lastScript(activity).contains("{\"scan\":\"METER-0042\"}"));
    }

    @Test
    public void cancelledScanAnswersNothing() {
        MainActivity activity = Host.startMain(true);
        Host.call(activity, "acs_camera_qrscan", "null", 0);
        Intent scan = shadowOf(activity).getNextStartedActivity();
        // A cancelled scan with no result intent must produce no callback 0.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_CANCELED, null);
        Host.waitUntil(() -> true);
        assertTrue(!Host.lastScript(activity).contains("dscb0"));
    }

    @Test
    public void nfcTagIdGoesToThePageOnlyAfterNfcScan() {
        MainActivity activity = Host.startMain(true);
        // The three id bytes 04, A2 and 1B must reach the page as the uppercase hex string
        // "04A21B", two digits per byte.
        Intent tag = new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_ID, new byte[]{0x04, (byte) 0xA2, 0x1B});
        // Before nfcScan is called, the tag is rejected with a toast and nothing is sent to the
        // page.
        activity.onNewIntent(tag);
        assertEquals("先选择打卡类型", ShadowToast.getTextOfLatestToast());

        // The shadow package manager must report NFC and the adapter must be enabled before
        // nfcScan, which then enables dispatch for this activity. Only after that does the same
        // tag produce callback 0, with the id inside an escaped JSON string.
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        shadowOf(adapter).setEnabled(true);
        Host.call(activity, "nfcScan", "null", 0);
        Host.waitUntil(() -> true);
        assertEquals("扫码或NFC进行打卡", ShadowToast.getTextOfLatestToast());
        assertEquals(activity, shadowOf(adapter).getEnabledActivity());
        activity.onNewIntent(tag);
        assertTrue(Host.lastScript(activity).startsWith("dscb0("));
        assertTrue(Host.lastScript(activity).contains("\"nfcId\\\":\\\"04A21B\\\""));
    }

    @Test
    public void navigationOpensAnInstalledMapOrAsksToInstallIt() {
        MainActivity activity = Host.startMain(true);
        // Only the map app for the first call is installed, so that mapNavi call opens a route
        // intent aimed at its package. The address "Gate 1" is URL-encoded, and the target is
        // written latitude first, then longitude.
        PackageInfo tencent = new PackageInfo();
        tencent.packageName = "com.tencent.map";
        shadowOf(activity.getPackageManager()).installPackage(tencent);
        Host.call(activity, "mapNavi", "{\"mapType\":\"TENCENT\",\"latitude\":22.5,\"longitude\":113.9,\"address\":\"Gate 1\"}", 0);
        Intent navigation = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.map", navigation.getPackage());
        assertTrue(navigation.getDataString().startsWith("qqmap://map/routeplan?"));
        assertTrue(navigation.getDataString().contains("&to=Gate%201&tocoord=22.5,113.9"));

        // The second map type's app is not installed, so the call shows a toast and starts
        // nothing.
        Host.call(activity, "mapNavi", "{\"mapType\":\"BAI_DU\",\"latitude\":22.5,\"longitude\":113.9,\"address\":\"Gate 1\"}", 1);
        assertEquals("请先安装百度地图", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aliasesAreHandedToThePushService() {
        MainActivity activity = Host.startMain(true);
        // Adding the alias and then removing it both succeed and are logged under the tag "bxp"
        // with the alias appended; the second removal of the same alias must log a failure
        // instead.
        Host.call(activity, "addAlias", "{\"alias\":\"meter-7\"}", 0);
        Host.call(activity, "removeAlias", "{\"alias\":\"meter-7\"}", 1);
        Host.call(activity, "removeAlias", "{\"alias\":\"meter-7\"}", 2);
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("bxp")) {
            messages.add(item.msg);
        }
        assertTrue(messages.contains("添加别名成功meter-7"));
        assertTrue(messages.contains("移除别名成功meter-7"));
        assertTrue(messages.stream().anyMatch(m -> m.startsWith("移除别名失败")));
    }

    /**
     * Calls the WebView's chrome client the way a page's file input would, waits for the chooser
     * dialog, clicks the given row and returns a list that collects every value passed to the
     * ValueCallback. The tests use row 0 for the camera, row 1 for the album and row 2 to cancel.
     */
    private static List<Uri[]> openChooser(MainActivity activity, int item) {
        List<Uri[]> answers = new ArrayList<>();
        WebView webView = activity.binding.webView;
        WebChromeClient client = shadowOf(webView).getWebChromeClient();
        ValueCallback<Uri[]> callback = answers::add;
        client.onShowFileChooser(webView, callback, new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        });
        // The chooser may appear after the call returns, so the helper waits for a dialog. Callers
        // must reset ShadowDialog between calls, or this wait returns at once with the previous
        // dialog.
        Host.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        chooser.getListView().performItemClick(null, item, item);
        return answers;
    }

    @Test
    public void chooserGivesTheAlbumPickOrNullWhenCancelled() {
        MainActivity activity = Host.startMain(true);
        // Cancelling must still answer the callback exactly once, with null.
        List<Uri[]> cancelled = openChooser(activity, 2);
        assertEquals(1, cancelled.size());
        assertNull(cancelled.get(0));

        ShadowDialog.reset();
        List<Uri[]> picked = openChooser(activity, 1);
        // The album row starts ACTION_GET_CONTENT, and the picked content URI is passed on
        // unchanged as the single element of the answer.
        Intent album = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/7")));
        assertEquals("content://media/external/images/7", picked.get(0)[0].toString());
    }

    @Test
    public void cameraPhotoIsCompressedBeforeItGoesToThePage() throws Exception {
        MainActivity activity = Host.startMain(true);
        List<Uri[]> answers = openChooser(activity, 0);
        // The camera row starts ACTION_IMAGE_CAPTURE with an output URI under the app's
        // FileProvider authority.
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.norralin.iotems.FileProvider", output.getAuthority());

        // The test writes the camera's output itself, at the path the app reads: output_image.jpg
        // in the external cache dir. A 3000 x 2000 JPEG at quality 95 gives a photo larger than
        // the size limit.
        File photo = new File(activity.getExternalCacheDir(), "output_image.jpg");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // Some camera apps answer with an empty intent rather than none.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent());
        // The answer points to a new file, not the original photo. Its longest side is scaled to
        // 1280, so 3000 x 2000 becomes about 1280 x 853.
        File compressed = new File(answers.get(0)[0].getPath());
        assertNotNull(compressed);
        assertTrue(compressed.exists() && !compressed.equals(photo));
        // inJustDecodeBounds makes decodeFile fill in only the width and height, without decoding
        // the pixels.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(compressed.getPath(), bounds);
        assertEquals(1280, Math.max(bounds.outWidth, bounds.outHeight));
    }
}
