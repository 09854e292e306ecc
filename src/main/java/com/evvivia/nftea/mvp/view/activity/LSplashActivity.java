/*
 * Routes each launch without showing a screen of its own. If the guide was completed before, it
 * opens MMainActivity, otherwise LGuideActivity. It then finishes so it never stays on the back
 * stack.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evvivia.nftea.R;
import com.white.easysp.EasySP;

public class LSplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_Launcher);

        // The key is set to true by LGuideActivity's start button.
        if (EasySP.init(this).getBoolean("is_first_start_up")) {
            startActivity(new Intent(this, MMainActivity.class));
        } else {
            startActivity(new Intent(this, LGuideActivity.class));
        }

        finish();
    }
}
