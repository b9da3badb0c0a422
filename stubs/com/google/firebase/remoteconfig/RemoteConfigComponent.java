// Stand-in for Firebase's RemoteConfigComponent (not served here): the one remote config of the app.
package com.google.firebase.remoteconfig;

public class RemoteConfigComponent {
    private final FirebaseRemoteConfig config = new FirebaseRemoteConfig();

    public FirebaseRemoteConfig getDefault() {
        return config;
    }
}
