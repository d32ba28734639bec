/*
 * Titles itself with the string the caller put under EXTRA_TITLE in the starting intent; it does
 * nothing else here.
 */
package com.appeasysmart.activity;

import android.app.Activity;
import android.os.Bundle;

import config.AppConstants;

/** The operators of a recharge or bill category, another part of the app; titled by its caller. */
public class OperatorsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(AppConstants.EXTRA_TITLE));
    }
}
