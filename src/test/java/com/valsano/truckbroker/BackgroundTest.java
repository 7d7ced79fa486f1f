/*
 * Robolectric tests for app parts that run in the background or that no navigation opens. They
 * cover main-screen waybill tracking driven by the event bus, the offline banner, and the looping
 * location service reporting to the test backend. They also cover the file provider, push-notice
 * counts, the exception-report form checks, and several screens launched directly. Tests use
 * AppTest helpers (launch, settle, waitFor, lastToast, click, type, signIn) and the shared
 * backend, whose messages store records positions and notices. Most steps post work to the main
 * looper, then idle or poll it until the asserted condition holds.
 */
package com.valsano.truckbroker;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.valsano.truckbroker.moudle.main.MainActivity;
import com.valsano.truckbroker.moudle.main.activity.BankCardActivity;
import com.valsano.truckbroker.moudle.main.activity.CarToGoodsActivity;
import com.valsano.truckbroker.moudle.main.activity.DetailSearchActivity;
import com.valsano.truckbroker.moudle.main.activity.ExceptionReportActivity;
import com.valsano.truckbroker.moudle.main.activity.MapActivity;
import com.valsano.truckbroker.moudle.main.activity.MsgOfDriverActivity;
import com.valsano.truckbroker.moudle.main.activity.PayActivity;
import com.valsano.truckbroker.moudle.main.activity.StudyLawActivity;
import com.valsano.truckbroker.moudle.main.service.SendLocationServiceLoop;
import com.valsano.truckbroker.moudle.setting.SettingService;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.RefreshEvent;
import com.valsano.truckbroker.utils.RxBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.Messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The background parts and the screens nothing starts. */
public class BackgroundTest extends AppTest {

    /** The waybills the freight-monitoring SDK is tracking (what auth reports). */
    private static List<ShippingNoteInfo> tracked() {
        // The list is returned as soon as auth returns. It holds waybills only if onSuccess has
        // already run by then, so a failure or a later callback leaves the caller with an empty
        // list.
        List<ShippingNoteInfo> running = new ArrayList<>();
        LocationOpenApi.auth(RuntimeEnvironment.getApplication(), "", "", "", "release", new OnResultListener() {
            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                running.addAll(list);
            }

            // Failures are swallowed, so a failed auth reads as "nothing tracked" to the contains
            // checks in the test.
            @Override
            public void onFailure(String errorCode, String errorMsg) {
            }
        });
        return running;
    }

    /**
     * Builds a RefreshEvent with the given text and waybill and posts it on the app-wide RxBus. It
     * then idles the main looper so subscribers have handled the event before the caller asserts.
     */
    private static void post(String text, ShippingNoteInfo info) {
        RefreshEvent event = new RefreshEvent();
        event.setText(text);
        event.setInfo(info);
        RxBus.getDefault().post(event);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void waybillTrackingFollowsTheBus() {
        // The main screen must be live first, because it is the subscriber that reacts to the bus
        // events below.
        launch(MainActivity.class);
        ShippingNoteInfo note = new ShippingNoteInfo();
        note.setShippingNoteNumber("T202401");
        // The three posts show the rules the screen keeps: "send" starts tracking the note, an
        // unknown text such as "other" leaves it tracked, and "stop" with a null info ends it.
        post("send", note);
        assertTrue(tracked().contains(note));
        post("other", null);
        assertTrue(tracked().contains(note));
        post("stop", null);
        assertFalse(tracked().contains(note));
    }

    @Test
    public void homeShowsWhenTheNetworkIsGone() {
        // Networks are cleared before launch, so the screen's first connectivity check already
        // finds nothing.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).clearAllNetworks();
        MainActivity main = launch(MainActivity.class);
        settle();
        ArrayList<View> shown = new ArrayList<>();
        // Searches the whole window for the offline text. Exactly one view must match, and it must
        // be actually shown, not just inflated.
        main.getWindow().getDecorView().findViewsWithText(shown, "没网了", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        assertTrue(shown.get(0).isShown());
        assertEquals("网速不给力，请稍后重试", lastToast());
    }

    @Test
    public void locationLoopReportsPositionsAndStops() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before the service starts, so its location requests are not
        // refused.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(34.75);
        here.setLongitude(113.62);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        // The host's media player knows no files: the silent keep-alive track is declared to it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/"
                + R.raw.audio), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The vehicle number travels as an intent extra, and it is what the backend later records
        // with each position.
        ServiceController<SendLocationServiceLoop> loop = Robolectric.buildService(SendLocationServiceLoop.class,
                new Intent(app, SendLocationServiceLoop.class).putExtra("vehicleNumber", "豫A12345")).create();
        loop.startCommand(0, 1);
        // It reports at once, then every 15 s. Its first report registers the listener that keeps
        // the fixes, so the fix is given after it; a later report (or that one, if still on its
        // way) carries the position.
        waitFor("first report", () -> !ShadowLog.getLogsForTag("==========发送location").isEmpty());
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);
        // Up to two periods (a fix that beats the listener waits for the next tick), plus 10 s.
        long end = System.currentTimeMillis() + 40000;
        // Each settle runs pending main-looper work, letting the next timed report go out while
        // the loop polls the backend.
        while (backend.messages.positions.isEmpty() && System.currentTimeMillis() < end) {
            settle();
        }
        assertFalse("no position reported", backend.messages.positions.isEmpty());
        Messages.Position position = backend.messages.positions.get(0);
        assertEquals("豫A12345", position.vehicleNumber);
        assertEquals(1, position.source);
        // The latitude arrives as a string on the backend, so it is parsed and compared within
        // 0.02 degrees of the simulated 34.75.
        assertEquals(34.75, Double.parseDouble(position.latitude), 0.02);

        // Destroying the controller must also take the service out of the foreground, which the
        // shadow records.
        loop.destroy();
        assertTrue(shadowOf(loop.get()).isForegroundStopped());
    }

    @Test
    public void fileProviderSharesAppFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getFilesDir(), "proof.jpg");
        Files.write(photo.toPath(), "jpeg".getBytes(StandardCharsets.UTF_8));
        // The authority must match the provider declared by the app. The expected URI shows that
        // the app's files directory is published under the "files" path segment.
        Uri uri = FileProvider.getUriForFile(app, "com.valsano.truckbroker.fileprovider", photo);
        assertEquals("content://com.valsano.truckbroker.fileprovider/files/proof.jpg", uri.toString());
        // The MIME type comes from the .jpg extension, not from the file's contents.
        assertEquals("image/jpeg", app.getContentResolver().getType(uri));
    }

    @Test
    public void pushMessagesOfAMember() {
        // Two notices share the arguments 5 and 4, while the third differs in its second argument
        // and its type. The query ending in 5 counts 2 of them, and the one ending in 6 counts
        // none.
        backend.messages.notify(5, 4, "系统升级", 0, 0);
        backend.messages.notify(5, 4, "新功能上线", 0, 0);
        backend.messages.notify(5, 3, "余额变动", Messages.BILL, 2);
        SettingService settings = RetrofitProvider.getService(SettingService.class);
        assertEquals(2, settings.getNotification(1, 4, 10, 5).blockingGet().getResult());
        assertEquals(0, settings.getNotification(1, 4, 10, 6).blockingGet().getResult());
    }

    @Test
    public void exceptionReportChecks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The report screen needs a signed-in user before it is built.
        signIn("13900000001");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The "ton" extra is the limit the entered tonnage is checked against. For example, 31
        // exceeds 30 and is refused, while 29.5 passes.
        ActivityController<ExceptionReportActivity> shown = Robolectric.buildActivity(ExceptionReportActivity.class,
                new Intent(app, ExceptionReportActivity.class).putExtra("gId", "3").putExtra("step", 1)
                        .putExtra("ton", "30")).setup();
        ExceptionReportActivity report = shown.get();
        settle();
        // The checks run in a fixed order: tonnage missing, tonnage over the limit, no photo, no
        // description. Each click stops at the first failing check.
        click(report, R.id.tv_report);
        assertEquals("请输入实际吨位", lastToast());
        type(report, R.id.et_ton, "31");
        click(report, R.id.tv_report);
        assertEquals("请输入实际承运总量，不允许超载", lastToast());
        type(report, R.id.et_ton, "29.5");
        click(report, R.id.tv_report);
        assertEquals("请先上传照片", lastToast());
        // Storage permissions are granted just before the photo pick, which needs them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MessageTest.pickPhoto(report, R.id.iv_exception_report, "load.jpg");
        click(report, R.id.tv_report);
        assertEquals("请输入问题情况", lastToast());
        // The order's details never loaded (no such waybill): the refusal is shown, without a crash.
        type(report, R.id.et_exception_report, "货物短少半吨");
        click(report, R.id.tv_report);
        // The submit runs asynchronously, so the test polls until the refusal toast shows.
        waitFor("the refusal", () -> "上传失败".equals(lastToast()));
        // The screen locates while open, and stops when it closes.
        assertFalse(shadowOf(locations).getLocationUpdateListeners().isEmpty());
        shown.destroy();
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void screensNothingStartsRun() {
        // The stored user id is appended to the web page URL as the userId query parameter, as the
        // assertion below checks.
        PrefGetter.setUserId("7");
        StudyLawActivity law = launch(StudyLawActivity.class);
        assertTrue(shadowOf((WebView) law.findViewById(R.id.web_study)).getLastLoadedUrl().endsWith("?userId=7"));
        assertEquals("法律法规安全教育", law.tv_title.getText().toString());
        // The WeChat pay demo opens; its pay request is never built (tv_pay only fetches a page).
        Activity pay = launch(PayActivity.class);
        assertEquals("支付", ((TextView) pay.findViewById(R.id.tv_pay)).getText().toString());
        assertEquals("备注", ((TextView) launch(CarToGoodsActivity.class).findViewById(R.id.tv_mark)).getText().toString());
        assertEquals("搜索", launch(DetailSearchActivity.class).tv_title.getText().toString());
        assertEquals("司机信息", launch(MsgOfDriverActivity.class).tv_title.getText().toString());
        // BankCardActivity and MapActivity are only checked to open without finishing at once.
        for (Activity screen : new Activity[]{law, pay, launch(BankCardActivity.class), launch(MapActivity.class)}) {
            assertFalse(screen.isFinishing());
        }
    }
}
