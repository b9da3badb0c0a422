/*
 * Static pass-through wrappers over Android framework calls for notification channels, audio
 * focus, picture-in-picture, instant-app checks, receiver registration, foreground service start,
 * configuration color mode, fragment listing and canvas clipping. Each method forwards its
 * arguments to one framework call or constructor and returns that result unchanged, with no checks
 * of its own. The audio-focus methods chain: newAudioFocusBuilder or newAudioFocusBuilderFrom
 * starts a builder, the setters return that same builder, buildAudioFocusRequest produces the
 * request, and requestAudioFocus and abandonAudioFocus both take that request. The class holds no
 * state.
 */
package app.player;

import android.app.FragmentManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PictureInPictureParams;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import com.fenrivik.MasterPlayerActivity;

import java.util.List;

import app.receiver.DynamicReceiver;

/**
 * Abstract and made only of static members, so it is used without creating instances.
 */
public abstract class ApiCompat {
    /**
     * Pass the same request object that was given to requestAudioFocus so the framework can match
     * it and release the focus.
     */
    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    /**
     * Builds a channel with importance 4 (IMPORTANCE_HIGH) but does not register it; pass the
     * result to createChannel. The str argument becomes the channel's user-visible name.
     */
    public static NotificationChannel createAvailabilityChannel(String str) {
        return new NotificationChannel("com.google.android.gms.availability", str, 4);
    }

    /**
     * Creating a channel whose ID already exists updates that channel rather than adding a second
     * one.
     */
    public static void createChannel(NotificationManager notificationManager, NotificationChannel notificationChannel) {
        notificationManager.createNotificationChannel(notificationChannel);
    }

    /**
     * Like createAvailabilityChannel, but with its own fixed ID and importance 3
     * (IMPORTANCE_DEFAULT).
     */
    public static NotificationChannel createFallbackChannel(String str) {
        return new NotificationChannel("fcm_fallback_notification_channel", str, 3);
    }

    public static void enterPictureInPicture(MasterPlayerActivity masterPlayerActivity, PictureInPictureParams pictureInPictureParams) {
        masterPlayerActivity.enterPictureInPictureMode(pictureInPictureParams);
    }

    /**
     * Returns null until a channel with this fixed ID has been created, so callers can test the
     * result before calling createChannel.
     */
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    /**
     * General form of the two fixed-ID lookups; null when no channel has that ID.
     */
    public static NotificationChannel getChannelById(NotificationManager notificationManager, String str) {
        return notificationManager.getNotificationChannel(str);
    }

    /**
     * Returns the raw field with no masking; setColorMode writes it back the same way.
     */
    public static int getColorMode(Configuration configuration) {
        return configuration.colorMode;
    }

    public static CharSequence getChannelName(NotificationChannel notificationChannel) {
        return notificationChannel.getName();
    }

    /**
     * Returns a raw List, so callers must cast the elements themselves.
     */
    public static List getFragments(FragmentManager fragmentManager) {
        return fragmentManager.getFragments();
    }

    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    /**
     * False for null as well as for any non-adaptive drawable.
     */
    public static boolean isAdaptiveIcon(Drawable drawable) {
        return drawable instanceof AdaptiveIconDrawable;
    }

    /**
     * Checks the calling app itself, while isInstantAppPackage checks the named package.
     */
    public static boolean isInstantApp(PackageManager packageManager) {
        return packageManager.isInstantApp();
    }

    public static boolean isInstantAppPackage(PackageManager packageManager, String str) {
        return packageManager.isInstantApp(str);
    }

    /**
     * The int is the registration flags value, passed through unchanged; the result is the first
     * matching sticky intent, or null if there is none.
     */
    public static Intent registerReceiverCompat(Context context, DynamicReceiver receiver, IntentFilter intentFilter, int i) {
        return context.registerReceiver(receiver, intentFilter, i);
    }

    /**
     * A service started this way has to call startForeground shortly after it starts.
     */
    public static ComponentName startForegroundServiceCompat(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }

    public static void setColorMode(Configuration configuration, int i) {
        configuration.colorMode = i;
    }

    public static void setChannelName(NotificationChannel notificationChannel, String str) {
        notificationChannel.setName(str);
    }

    public static AudioFocusRequest.Builder newAudioFocusBuilder(int i) {
        return new AudioFocusRequest.Builder(i);
    }

    public static AudioFocusRequest.Builder setAudioAttributes(AudioFocusRequest.Builder builder, AudioAttributes audioAttributes) {
        return builder.setAudioAttributes(audioAttributes);
    }

    public static AudioFocusRequest.Builder setFocusChangeListener(AudioFocusRequest.Builder builder, AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener) {
        return builder.setOnAudioFocusChangeListener(onAudioFocusChangeListener);
    }

    /**
     * True means the framework does not lower the volume itself on a duck request; the listener
     * receives the loss and must handle it.
     */
    public static AudioFocusRequest.Builder setWillPauseWhenDucked(AudioFocusRequest.Builder builder, boolean z) {
        return builder.setWillPauseWhenDucked(z);
    }

    /**
     * Starts a builder that copies every setting of an existing request.
     */
    public static AudioFocusRequest.Builder newAudioFocusBuilderFrom(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    public static PictureInPictureParams buildPictureInPictureParams(PictureInPictureParams.Builder builder) {
        return builder.build();
    }

    public static AudioFocusRequest buildAudioFocusRequest(AudioFocusRequest.Builder builder) {
        return builder.build();
    }

    /**
     * Returns the framework result code: 1 granted, 0 failed, 2 delayed.
     */
    public static int requestAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        return audioManager.requestAudioFocus(audioFocusRequest);
    }

    /**
     * Later drawing on this canvas skips the rectangle, within whatever clip is already set.
     */
    public static void clipOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    /**
     * Does nothing.
     */
    public static void noop() {
    }
}
