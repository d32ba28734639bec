package com.appeasysmart.ekodmr.eko;

import android.app.Activity;

/** A screen of another part of the app, opened from the home screen. */
public class MoneyActivity extends Activity {
}
