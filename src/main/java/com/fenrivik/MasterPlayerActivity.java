/*
 * Plays one media URL from the launching intent in ExoPlayer and wires the player screen's
 * gestures and buttons. onCreate reads the extras, caches the audio service, content resolver,
 * window and screen size, binds the views, and builds a player whose HTTP requests follow
 * cross-protocol redirects and carry an optional Referer. It then hands this activity to the
 * listener classes, which share its public fields as their state. The lock state is checked before
 * any touch reaches the gesture listener. onStop pauses and onDestroy releases the player, so
 * onCreate must have set it first.
 */
package com.fenrivik;

import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.core.dispatch.ModeDispatcher;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.melsafen.diymakemzad.R;

import java.util.Collections;

import app.content.loader.BaseActivity;
import app.player.LockMode;
import app.player.PinchZoomListener;
import app.player.PlayerEventListener;
import app.player.PlayerTouchListener;
import app.player.ResizeModeClickListener;

/**
 * The video player. It plays the "url" extra (a stream or a local file) titled by "video_title";
 * "data", when given, is the web page the stream belongs to, sent as the Referer of each request.
 * Touch gestures, pinch zoom, the resize button and the player events are handled by the
 * listeners in app.player, on the fields below.
 */
public class MasterPlayerActivity extends BaseActivity {
    /**
     * Built in onCreate; onStop pauses it and onDestroy releases it, after which it must not be
     * used.
     */
    public ExoPlayer player;
    public StyledPlayerView playerView;
    public ScaleGestureDetector scaleDetector;

    /**
     * Bound once in onCreate. These fields and the state fields below are public, so the
     * app.player listeners, each constructed with this activity, can reach them.
     */
    public View controlsLayout;
    public View seekLayout;
    public View brightnessLayout;
    public View equalizerLayout;
    public View rotateLayout;
    public View popupLayout;
    public View bottomBar;
    public TextView timeText;
    public TextView currentTimeText;
    public TextView durationText;
    public ImageView fullscreenButton;
    public ImageView playPauseButton;
    public ImageView rotateButton;
    public ProgressBar bufferBar;
    public ProgressBar loadingBar;

    // The resize button cycles FIT -> FILL -> ZOOM -> FIT
    public View.OnClickListener rotateListener;
    public View.OnClickListener nightListener;
    public View.OnClickListener popupListener;

    // LOCK keeps touches from the player until the lock button is tapped again
    public LockMode lockMode = LockMode.FULLSCREEN;
    public ImageView lockButton;

    public boolean isLandscape;
    public boolean isDragging;
    public boolean isNightMode;
    public boolean isPopupMode;
    public boolean isRepeating;
    /**
     * 1.0 is the unzoomed scale.
     */
    public float zoomFactor = 1.0f;
    public float touchStartX;
    public float touchStartY;
    public long seekStartPosition;
    public long lastTapTime;
    public int brightnessLevel;
    public int volumeLevel;
    /**
     * Pixel size of the display, read once in onCreate from the display metrics.
     */
    public int screenWidth;
    public int screenHeight;

    public AudioManager audioManager;
    public ContentResolver contentResolver;
    public Window window;
    /**
     * Null when the intent has no "url" extra; then nothing is prepared.
     */
    public String videoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_player);
        videoUrl = getIntent().getStringExtra("url");
        String referer = getIntent().getStringExtra("data");
        // Cached before any listener below is built, since each listener is given this activity.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        contentResolver = getContentResolver();
        window = getWindow();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        playerView = findViewById(R.id.playerView);
        controlsLayout = findViewById(R.id.controlsLayout);
        seekLayout = findViewById(R.id.seekLayout);
        brightnessLayout = findViewById(R.id.brightnessLayout);
        equalizerLayout = findViewById(R.id.equalizerLayout);
        rotateLayout = findViewById(R.id.rotateLayout);
        popupLayout = findViewById(R.id.popupLayout);
        bottomBar = findViewById(R.id.bottomBar);
        timeText = findViewById(R.id.timeText);
        currentTimeText = findViewById(R.id.currentTimeText);
        durationText = findViewById(R.id.durationText);
        fullscreenButton = findViewById(R.id.fullscreenButton);
        playPauseButton = findViewById(R.id.playPauseButton);
        rotateButton = findViewById(R.id.rotateButton);
        bufferBar = findViewById(R.id.bufferBar);
        loadingBar = findViewById(R.id.loadingBar);
        ((TextView) findViewById(R.id.tvVideoTitle)).setText(getIntent().getStringExtra("video_title"));

        // DefaultHttpDataSource refuses redirects between http and https unless this is enabled.
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
        // Only a non-empty "data" extra adds the header; otherwise the requests go out without a
        // Referer.
        if (referer != null && !referer.isEmpty()) {
            http.setDefaultRequestProperties(Collections.singletonMap("Referer", referer));
        }
        // DefaultDataSource wraps the HTTP factory, so the same player opens local files and
        // content URIs itself and sends network URLs through http with its Referer.
        ExoPlayer exoPlayer = new ExoPlayer.Builder(this)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(new DefaultDataSource.Factory(this, http)))
                .build();
        player = exoPlayer;
        player.addListener(new PlayerEventListener(this));
        playerView.setPlayer(exoPlayer);

        rotateListener = new ResizeModeClickListener(this, 0);
        nightListener = new ResizeModeClickListener(this, 1);
        popupListener = new ResizeModeClickListener(this, 2);
        rotateButton.setOnClickListener(rotateListener);
        scaleDetector = new ScaleGestureDetector(this, new PinchZoomListener(this));
        PlayerTouchListener touchListener = new PlayerTouchListener(this, this);
        // The || short-circuits: while locked, true consumes every touch and touchListener never
        // sees it; otherwise touchListener's own result decides.
        playerView.setOnTouchListener((view, event) -> lockMode == LockMode.LOCK || touchListener.onTouch(view, event));
        lockButton = findViewById(R.id.lockButton);
        lockButton.setOnClickListener(view -> {
            // Any mode other than LOCK goes to LOCK, and LOCK goes to FULLSCREEN. For example,
            // FULLSCREEN → tap → LOCK (controls hidden, rotate disabled) → tap → FULLSCREEN.
            lockMode = lockMode == LockMode.LOCK ? LockMode.FULLSCREEN : LockMode.LOCK;
            // With the controller off, the built-in controls are hidden and don't reappear on
            // touch.
            playerView.setUseController(lockMode != LockMode.LOCK);
            rotateButton.setEnabled(lockMode != LockMode.LOCK);
        });
        // The video tracks to choose from, labelled by height ("720p")
        findViewById(R.id.qualityButton).setOnClickListener(view -> new TrackSelectionDialogBuilder(this, "Quality", exoPlayer, C.TRACK_TYPE_VIDEO)
                .setTrackNameProvider(ModeDispatcher.INSTANCE).build().show());

        // Without a url the player stays idle and the screen shows no video.
        if (videoUrl != null) {
            exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(videoUrl)));
            exoPlayer.prepare();
            // Playback starts on its own once enough is buffered.
            exoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This only pauses: the media and position stay in the player.
        player.setPlayWhenReady(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's decoders and connections; the player can't be used afterwards.
        player.release();
    }
}
