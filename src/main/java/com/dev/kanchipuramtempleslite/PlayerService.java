/*
 * Started service that plays one raw audio resource through a single MediaPlayer and drives
 * controls held in Audio_VideoActivity's static fields. onStartCommand wires those controls to
 * itself, resets the player, broadcasts buffering "1" and prepares asynchronously. onPrepared then
 * starts playback, broadcasts "0" and posts a refresh task that repeats every 100 ms. The
 * activity's views must exist before any start command arrives.
 */
package com.dev.kanchipuramtempleslite;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.widget.SeekBar;

import java.io.IOException;

// Plays the raw track that Audio_VideoActivity names in "songLink" and drives its player views

public class PlayerService extends Service implements MediaPlayer.OnPreparedListener,
		View.OnClickListener, SeekBar.OnSeekBarChangeListener {

	private static final int SEEK_TIME = 5000; // ms that forward and backward skip
	/**
	 * One player serves the whole service life; each start command resets and reuses it.
	 */
	private final MediaPlayer mp = new MediaPlayer();
	private final Handler mHandler = new Handler();
	private final Utilities utils = new Utilities();

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The controls are rewired on every start, so clicks and drags reach this player.
		Audio_VideoActivity.btnPlay.setOnClickListener(this);
		Audio_VideoActivity.btnForward.setOnClickListener(this);
		Audio_VideoActivity.btnBackward.setOnClickListener(this);
		Audio_VideoActivity.songProgressBar.setOnSeekBarChangeListener(this);

		int songLink = intent.getIntExtra("songLink", 0);
		// Any earlier refresh loop is removed before reset, so the task never queries a player
		// that has been reset to idle.
		mHandler.removeCallbacks(mUpdateTimeTask);
		mp.reset();
		mp.setOnPreparedListener(this);
		sendBufferBroadcast("1");
		try {
			// songLink is a raw resource id, turned into an android.resource URI under this
			// package.
			mp.setDataSource(this, Uri.parse("android.resource://" + getPackageName() + "/" + songLink));
			mp.prepareAsync();
		} catch (IOException e) {
			// On failure "0" is sent first, so the waiting UI is released, and then the service
			// stops itself.
			sendBufferBroadcast("0");
			stopSelf();
		}
		return START_NOT_STICKY;
	}

	@Override
	public void onPrepared(MediaPlayer player) {
		player.start();
		Audio_VideoActivity.btnPlay.setImageResource(R.drawable.ic_media_pause);
		sendBufferBroadcast("0");
		// Posting without delay fills the labels at once; the task then reposts itself.
		mHandler.post(mUpdateTimeTask);
	}

	private void sendBufferBroadcast(String state) {
		// Listeners match on this action string. The state travels in "Buffering": "1" while
		// loading, "0" when done or failed.
		Intent bufferIntent = new Intent("com.dev.broadcastbuffer");
		bufferIntent.putExtra("Buffering", state);
		sendBroadcast(bufferIntent);
	}

	//Refreshes the labels and the progress bar while the track plays
	private Runnable mUpdateTimeTask = new Runnable() {
		public void run() {
			// Example: 30000 of 125000 ms shows 0:30 and 2:05 with progress 24.
			long totalDuration = mp.getDuration();
			long currentDuration = mp.getCurrentPosition();
			Audio_VideoActivity.songTotalDurationLabel.setText(utils.milliSecondsToTimer(totalDuration));
			Audio_VideoActivity.songCurrentDurationLabel.setText(utils.milliSecondsToTimer(currentDuration));
			Audio_VideoActivity.songProgressBar.setProgress(utils.getProgressPercentage(currentDuration, totalDuration));
			// The loop keeps running even while paused, until removeCallbacks in onStartCommand or
			// onDestroy.
			mHandler.postDelayed(this, 100);
		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_play:
			if (mp.isPlaying()) {
				mp.pause();
				Audio_VideoActivity.btnPlay.setImageResource(R.drawable.ic_media_play);
			} else {
				mp.start();
				Audio_VideoActivity.btnPlay.setImageResource(R.drawable.ic_media_pause);
			}
			break;
		case R.id.btn_forward:
			// Clamped to the end: at 122000 of 125000 ms a skip lands on 125000, not 127000.
			mp.seekTo(Math.min(mp.getCurrentPosition() + SEEK_TIME, mp.getDuration()));
			break;
		case R.id.btn_backward:
			// Clamped at zero: from 3000 ms a backward skip lands on 0, not -2000.
			mp.seekTo(Math.max(mp.getCurrentPosition() - SEEK_TIME, 0));
			break;
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// The refresh task's own setProgress also fires this callback with fromUser false, and
		// seeking on that would fight playback.
		if (fromUser) {
			mp.seekTo(utils.progressToTimer(progress, mp.getDuration()));
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onDestroy() {
		// The loop is removed before release, since a later run would query a released player.
		mHandler.removeCallbacks(mUpdateTimeTask);
		mp.release();
		super.onDestroy();
	}

}
