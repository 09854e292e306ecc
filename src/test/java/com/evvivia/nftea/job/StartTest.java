/*
 * Starts the app the way a user would, from splash to guide, consent dialog and main tabs. The
 * state left by the first run makes a second splash go straight to the main screen. The test
 * switches tabs by bottom navigation and by a fragment_index in a new intent. It also checks that
 * back must be pressed twice to exit.
 */
package com.evvivia.nftea.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evvivia.nftea.AppTest;
import com.evvivia.nftea.R;
import com.evvivia.nftea.mvp.view.activity.LGuideActivity;
import com.evvivia.nftea.mvp.view.activity.LSplashActivity;
import com.evvivia.nftea.mvp.view.activity.MMainActivity;
import com.evvivia.nftea.mvp.view.fragment.MCategoryFragment;
import com.evvivia.nftea.mvp.view.fragment.MMeFragment;
import com.evvivia.nftea.mvp.view.fragment.shop.NFTShopHomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** First run shows the guide and consent, the start button opens the main tabs; later starts skip the guide. */
public class StartTest extends AppTest {

    @Test
    public void firstRunGuideThenTabs() {
        LSplashActivity splash = launch(LSplashActivity.class);
        LGuideActivity guide = next(splash, LGuideActivity.class);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        click(guide, R.id.btn_start_up);
        // The main screen is built from the guide's started intent with a controller, so newIntent
        // can later deliver tab switches to the same instance.
        ActivityController<MMainActivity> controller = Robolectric.buildActivity(MMainActivity.class, started(guide, MMainActivity.class)).setup();
        MMainActivity main = controller.get();
        settle();
        assertTrue(shown(main, "mHomeFragment") instanceof NFTShopHomeFragment);

        ((ViewGroup) main.findViewById(R.id.tab_bottom_nav)).getChildAt(2).performClick();
        settle();
        assertTrue(shown(main, "mMeFragment") instanceof MMeFragment);
        controller.newIntent(new Intent(main, MMainActivity.class).putExtra("fragment_index", 1));
        settle();
        assertTrue(shown(main, "mCategoryFragment") instanceof MCategoryFragment);
        // Index 7 matches no tab, so the category tab stays shown.
        controller.newIntent(new Intent(main, MMainActivity.class).putExtra("fragment_index", 7));
        assertTrue(shown(main, "mCategoryFragment") instanceof MCategoryFragment);

        // The first back press only toasts; a second press finishes the activity.
        main.onBackPressed();
        assertEquals("再按一次退出程序", toast());
        main.onBackPressed();
        assertTrue(main.isFinishing());

        LSplashActivity again = launch(LSplashActivity.class);
        // The guide run before has been recorded, so splash must now start the main screen
        // directly.
        started(again, MMainActivity.class);
    }

    /**
     * Returns null unless the tagged fragment is visible, so the instanceof checks also prove
     * which tab is on screen.
     */
    private static Fragment shown(MMainActivity main, String tag) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(tag);
        return f != null && f.isVisible() ? f : null;
    }
}
