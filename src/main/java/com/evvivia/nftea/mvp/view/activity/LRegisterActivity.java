/*
 * Shows the activity_lregister layout and nothing else: no fields, listeners or data loading.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evvivia.nftea.R;

public class LRegisterActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lregister);
    }
}
