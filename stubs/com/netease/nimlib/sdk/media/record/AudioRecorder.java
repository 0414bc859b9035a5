// Stand-in for the NetEase NIM IM SDK's AudioRecorder (not served by any registry). The host has
// no microphone: a recording is timed from startRecord to completeRecord on the system clock, and
// its file holds that much silence as a WAV file (8 kHz, 8-bit mono PCM) in the app's cache.
// Reaching the longest allowed time is told to the callback, which completes the recording.
package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.UUID;

public class AudioRecorder {
    private static final int SAMPLE_RATE = 8000;

    private final Context context;
    private final RecordType recordType;
    private final int maxDuration;
    private final IAudioRecordCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable reachedMax;
    private File audioFile;
    private long startedAt;
    private boolean recording;

    /** maxDuration: the longest recording in seconds. */
    public AudioRecorder(Context context, RecordType recordType, int maxDuration, IAudioRecordCallback callback) {
        this.context = context.getApplicationContext();
        this.recordType = recordType;
        this.maxDuration = maxDuration;
        this.callback = callback;
        this.reachedMax = () -> callback.onRecordReachedMaxTime(maxDuration);
    }

    public boolean isRecording() {
        return recording;
    }

    public void startRecord() {
        if (recording) {
            return;
        }
        callback.onRecordReady();
        File dir = new File(context.getCacheDir(), "audio");
        dir.mkdirs();
        audioFile = new File(dir, UUID.randomUUID() + ".wav");
        startedAt = SystemClock.elapsedRealtime();
        recording = true;
        handler.postDelayed(reachedMax, maxDuration * 1000L);
        callback.onRecordStart(audioFile, recordType);
    }

    /** Ends the recording: kept and handed on, or dropped when cancel is true. */
    public void completeRecord(boolean cancel) {
        if (!recording) {
            return;
        }
        recording = false;
        handler.removeCallbacks(reachedMax);
        long length = Math.min(SystemClock.elapsedRealtime() - startedAt, maxDuration * 1000L);
        if (cancel) {
            audioFile.delete();
            callback.onRecordCancel();
            return;
        }
        try {
            writeSilence(audioFile, length);
        } catch (IOException e) {
            callback.onRecordFail();
            return;
        }
        callback.onRecordSuccess(audioFile, length, recordType);
    }

    private static void writeSilence(File file, long millis) throws IOException {
        int samples = (int) (millis * SAMPLE_RATE / 1000);
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + samples).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(samples);
        byte[] pcm = new byte[samples];
        Arrays.fill(pcm, (byte) 0x80);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
            out.write(pcm);
        }
    }
}
