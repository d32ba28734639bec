package com.appeasysmart.activity;

import android.app.Activity;

/** A screen of another part of the app, opened from the home screen. */
public class ScanPayActivity extends Activity {
}
