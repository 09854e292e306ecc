package com.evvivia.nftea;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvivia.go.common.utils.UserSP;
import com.evvivia.nftea.mvp.view.activity.MMainActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTLoginActivity;
import com.evvivia.nftea.server.Server;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Runs the app against the stubs/ server, which it reaches through the nftea.api setting (and nftea.qr for QR codes). */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static Server server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = new Server().start(0);
            System.setProperty("nftea.api", server.url());
            System.setProperty("nftea.qr", server.url());
        }
    }

    private static final List<ActivityController<?>> launched = new ArrayList<>();

    /**
     * A device's state at each test's start: shared storage mounted, no local broadcast receivers
     * left over, and no file-provider roots kept from an earlier test's storage folders.
     */
    @Before
    public void freshDevice() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Closes the screens a test opened, as leaving the app would. */
    @After
    public void closeScreens() {
        for (int i = launched.size() - 1; i >= 0; i--) {
            try {
                launched.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyClosed) {
                // finished or destroyed by the test itself
            }
        }
        launched.clear();
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets pending network calls finish and their replies run. */
    public static void settle() {
        long end = System.currentTimeMillis() + 300;
        until(() -> System.currentTimeMillis() > end);
    }

    public static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent());
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), cls);
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        launched.add(controller);
        settle();
        return controller.get();
    }

    /** The intent the given activity (or the app) started last, checked against the expected screen. */
    public static Intent started(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but started " + intent);
        }
        return intent;
    }

    /** Opens the activity that the given one started, as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        return launch(expected, started(from, expected));
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Logs in (and, for a new phone, signs up) through NFTLoginActivity's SMS-code login; returns the screen. */
    public static NFTLoginActivity nftLogin(String phone) {
        NFTLoginActivity login = launch(NFTLoginActivity.class);
        click(login, R.id.txt_code_login);
        type(login, R.id.edt_username, phone);
        click(login, R.id.txt_get_code);
        until(() -> server.smsCode(phone, "login") != null);
        type(login, R.id.edt_code, server.smsCode(phone, "login"));
        click(login, R.id.txt_login);
        until(() -> !UserSP.get().getToken().isEmpty());
        return login;
    }

    public static String txt(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Lays out a list as a screen would and returns its row. */
    public static RecyclerView.ViewHolder row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(i);
    }

    /** The main screen with the Me tab shown. */
    public static MMainActivity me() {
        MMainActivity main = launch(MMainActivity.class);
        ((ViewGroup) main.findViewById(R.id.tab_bottom_nav)).getChildAt(2).performClick();
        settle();
        return main;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
