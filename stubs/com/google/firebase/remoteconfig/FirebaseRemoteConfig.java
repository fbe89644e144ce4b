// Stand-in for FirebaseRemoteConfig: it fetches nothing and keeps its defaults; it only holds the
// settings applied to it and the executor they are applied on.
package com.google.firebase.remoteconfig;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FirebaseRemoteConfig {
    public final Executor executor = Executors.newSingleThreadExecutor();
    public FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(new FirebaseRemoteConfigSettings.Builder(0));
}
