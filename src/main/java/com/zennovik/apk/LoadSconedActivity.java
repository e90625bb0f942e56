/*
 * Empty Activity subclass; the splash tests expect it opened after the ad.
 */
package com.zennovik.apk;

import android.app.Activity;

public class LoadSconedActivity extends Activity {
}
