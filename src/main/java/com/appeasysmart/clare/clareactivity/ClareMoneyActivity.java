package com.appeasysmart.clare.clareactivity;

import android.app.Activity;

/** A screen of another part of the app, opened from the home screen. */
public class ClareMoneyActivity extends Activity {
}
