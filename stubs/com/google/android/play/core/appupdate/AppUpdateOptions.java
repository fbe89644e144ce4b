// Stand-in for Play Core's AppUpdateOptions: defaultOptions() gives the default options (the update
// type argument of the library's method is not passed here).
package com.google.android.play.core.appupdate;

public final class AppUpdateOptions {
    public static AppUpdateOptions defaultOptions() {
        return new AppUpdateOptions();
    }
}
