/*
 * Its constructor takes a Context and keeps nothing; the class has no other members.
 */
package config;

import android.content.Context;

/** The app's data helper; the home screen only creates it. */
public class AppDataHelper {

    public AppDataHelper(Context context) {
    }
}
