package app.common;

/** Told when an interstitial-ad step is over (no ad is shown) and the screen can go on. */
public interface AdCallback {
    void onFinished();
}
