/*
 * Static wrappers, each forwarding to one Android framework or Material component call and
 * returning its result. Each wrapper takes the receiver as its first argument, named $this. The
 * class is abstract and has only static members, so it serves purely as a holder. writeAudioTrack
 * is the one wrapper that supplies an argument of its own instead of passing every value through.
 */
package app.shim;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaDescription;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.media.PlaybackParams;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.Uri;
import android.os.StrictMode;
import android.provider.Settings;
import android.security.NetworkSecurityPolicy;
import android.view.View;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;
import android.widget.TextView;

import android.media.MediaDataSource;

import com.google.android.material.appbar.AppBarLayout;
import com.melsafen.diymakemzad.splKankudiActivity;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class CompatApi {
   /**
    * Looks up a service by class rather than by name and returns whatever Context.getSystemService
    * returns, which can be null.
    */
   public static Object getSystemService(Context context, Class cls) { return context.getSystemService(cls); }

   /**
    * This getter and the ones below return the matching AccessibilityAction constant unchanged.
    */
   public static AccessibilityAction getActionShowOnScreen() { return AccessibilityAction.ACTION_SHOW_ON_SCREEN; }

   public static AccessibilityAction getActionScrollToPosition() { return AccessibilityAction.ACTION_SCROLL_TO_POSITION; }

   public static AccessibilityAction getActionScrollUp() { return AccessibilityAction.ACTION_SCROLL_UP; }

   public static AccessibilityAction getActionScrollLeft() { return AccessibilityAction.ACTION_SCROLL_LEFT; }

   public static AccessibilityAction getActionScrollDown() { return AccessibilityAction.ACTION_SCROLL_DOWN; }

   public static AccessibilityAction getActionScrollRight() { return AccessibilityAction.ACTION_SCROLL_RIGHT; }
   public static AccessibilityAction getActionContextClick() { return AccessibilityAction.ACTION_CONTEXT_CLICK; }

   /**
    * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the media-location
    * permission.
    */
   public static int checkMediaLocationPermission(Context $this) { return $this.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION"); }

   public static boolean isContextClickable(AccessibilityNodeInfo $this) { return $this.isContextClickable(); }

   public static void setTextAppearance(TextView $this, int resId) { $this.setTextAppearance(resId); }

   /**
    * True only when the app is allowed to modify system settings.
    */
   public static boolean canWriteSystemSettings(Context $this) { return Settings.System.canWrite($this); }

   public static Network getActiveNetwork(ConnectivityManager $this) { return $this.getActiveNetwork(); }

   public static boolean isStreamMute(AudioManager $this, int streamType) { return $this.isStreamMute(streamType); }

   /**
    * Returns false both when the notification permission was never requested and when the user
    * chose not to be asked again.
    */
   public static boolean shouldShowPostNotificationRationale(splKankudiActivity $this) { return $this.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS"); }

   public static int checkPermission(Context $this, String permission) { return $this.checkSelfPermission(permission); }

   public static NetworkSecurityPolicy getNetworkSecurityPolicy() { return NetworkSecurityPolicy.getInstance(); }

   public static boolean isCleartextTrafficPermitted(NetworkSecurityPolicy $this) { return $this.isCleartextTrafficPermitted(); }

   /**
    * Changes the builder in place; the builder that the platform call returns is discarded.
    */
   public static void detectResourceMismatches(StrictMode.ThreadPolicy.Builder $this) { $this.detectResourceMismatches(); }

   public static void setRetrieverDataSource(MediaMetadataRetriever $this, MediaDataSource source) {
      $this.setDataSource(source);
   }

   public static Uri getMediaUri(MediaDescription $this) { return $this.getMediaUri(); }

   public static void setMediaUri(MediaDescription.Builder $this, Uri uri) { $this.setMediaUri(uri); }

   /**
    * An IOException from the extractor propagates to the caller.
    */
   public static void setExtractorDataSource(MediaExtractor $this, MediaDataSource source) throws IOException {
      $this.setDataSource(source);
   }

   public static WindowInsets getRootWindowInsets(View $this) { return $this.getRootWindowInsets(); }

   public static Drawable getForeground(AppBarLayout $this) { return $this.getForeground(); }

   /**
    * Writes i bytes from byteBuffer in write mode 1 (AudioTrack.WRITE_NON_BLOCKING) with
    * presentation timestamp j in nanoseconds. It returns the number of bytes written or a negative
    * error code.
    */
   public static int writeAudioTrack(AudioTrack $this, ByteBuffer byteBuffer, int i, long j) {
      return $this.write(byteBuffer, i, 1, j);
   }

   /**
    * PlaybackParams are built by chaining, since each platform setter returns the same params
    * object.
    */
   public static PlaybackParams newPlaybackParams() { return new PlaybackParams(); }

   /**
    * Returns the params with defaults allowed for properties that were not set.
    */
   public static PlaybackParams allowDefaults(PlaybackParams $this) { return $this.allowDefaults(); }

   /**
    * No range check is done here; the platform setter rejects a negative speed with
    * IllegalArgumentException.
    */
   public static PlaybackParams setPlaybackSpeed(PlaybackParams $this, float speed) {

      return $this.setSpeed(speed);
   }

   public static PlaybackParams setPlaybackPitch(PlaybackParams $this, float pitch) {

      return $this.setPitch(pitch);
   }
}
