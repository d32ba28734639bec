/*
 * The launcher activity; its only work is to inflate activity_main, the layout that holds the home
 * screen.
 */
package com.appeasysmart.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.appeasysmart.R;

/** The launcher: hosts the home screen. */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
