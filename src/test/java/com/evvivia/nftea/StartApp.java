/*
 * Follows the app's start chain inside one Robolectric test. It resolves the launcher activity,
 * then keeps opening whichever activity the current screen started, accepting a showing dialog and
 * skipping past a guide pager on each, until a screen starts nothing. The last screen's visible
 * texts go to standard output, and its window is drawn into a PNG file.
 */
package com.evvivia.nftea;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The host's part of README's start command: starts the app from its launcher entry on the stubs/ server,
 * goes through the first-run guide as a user does, prints each screen it reaches and saves the last one as
 * target/start-screen.png. Not a test (surefire runs it only when named with -Dtest=StartApp).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first launcher match; an empty result list would throw here.
        ResolveInfo entry = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Activity screen = launch(Class.forName(entry.activityInfo.name).asSubclass(Activity.class), launcher);
        while (true) {
            Intent next = shadowOf(screen).getNextStartedActivity();
            // An implicit intent has no component to map to a class, so the walk stops there as
            // well.
            if (next == null || next.getComponent() == null) {
                break;
            }
            screen = launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            System.out.println("-> " + screen.getClass().getSimpleName());
            // isShowing skips a latest dialog that has already been dismissed; a showing one is
            // answered with its go_btn_right button.
            Dialog consent = ShadowDialog.getLatestDialog();
            if (consent != null && consent.isShowing()) {
                consent.findViewById(R.id.go_btn_right).performClick();
            }
            ViewPager guide = screen.findViewById(R.id.vp_guide_page);
            if (guide != null) {
                // Jumps to the last guide page before pressing btn_start_up, where a user swiping
                // through the guide would end up.
                guide.setCurrentItem(guide.getAdapter().getCount() - 1);
                click(screen, R.id.btn_start_up);
            }
        }
        print(screen);
        View root = screen.getWindow().getDecorView();
        // Needs the decor view to have been laid out: a zero width or height makes createBitmap
        // throw.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The relative path resolves against the working directory, and the target folder must
        // already exist or opening the stream fails.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/start-screen.png");
    }

    private static void print(Activity screen) {
        settle();
        StringBuilder texts = new StringBuilder();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("== " + screen.getClass().getSimpleName() + texts);
    }

    /**
     * Depth-first walk that drops a whole subtree under any view that is not VISIBLE, so texts in
     * hidden or gone containers are left out; empty texts are skipped too.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
