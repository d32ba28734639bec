package com.appeasysmart.settlement.act;

import android.app.Activity;

/** A screen of another part of the app, opened from the home screen. */
public class SettlementActivity extends Activity {
}
