/*
 * Records mono 16-bit PCM from the microphone at 16000 Hz and encodes it to an MP3 file under the
 * app's files directory with AndroidLame. startRecording runs the whole session on the calling
 * thread: it sets up the recorder, encoder and file stream, then loops reading, measuring volume
 * and encoding until another thread calls stopRecording, which clears the volatile isRecording
 * flag. After the loop it flushes the encoder, closes everything and passes the file path to the
 * status listener. getVolumeLevel and isRecording can be polled from other threads while the loop
 * runs.
 */
package com.zc.RecordDemo;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.naman14.androidlame.AndroidLame;
import com.naman14.androidlame.LameBuilder;
import com.fentebex.core.app.BaseApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * 使用 AndroidLame 制作 mp3 文件
 *
 */

public class AndroidLameRecorder {
    private int inSamplerate = 16000;
    /**
     * Resolved when the class loads, so the application context must already be available then;
     * files go to a wav subfolder of internal storage.
     */
    public static final String AUDIO_WAV_BASEPATH = BaseApplication.getAppContext().getFilesDir().getPath() + File.separator+"wav"+ File.separator;

    private AndroidLame androidLame;
    private AudioRecord audioRecord;
    private FileOutputStream outputStream;
    private short[] buffer;
    private byte[] mp3buffer;
    private OnLogLameListener onLogLameListener;
    private OnRecordStatusLameListener onRecordStatusLameListener;
    private String filePath;
    private int mVolumeLevel = 1;
    /**
     * Volatile because stopRecording writes it from a different thread than the one looping in
     * startRecording.
     */
    private volatile boolean isRecording = false;
    private int minBuffer;

    public interface OnLogLameListener {

        public void onLogLame(String msg);

    }

    public interface OnRecordStatusLameListener {

        public void onStartRecording();

        public void onStopRecording(String wavPath);
    }

    public void setOnLogLameListener(OnLogLameListener onLogLameListener) {
        this.onLogLameListener = onLogLameListener;
    }

    public void setOnRecordStatusLameListener(OnRecordStatusLameListener onRecordStatusLameListener) {
        this.onRecordStatusLameListener = onRecordStatusLameListener;
    }

    public void startRecording(String mp3Name) {
        File dirFile = new File(AUDIO_WAV_BASEPATH);
        if (!dirFile.exists()) {
            dirFile.mkdirs(); //创建文件夹
        }
        filePath = AUDIO_WAV_BASEPATH + mp3Name + ".mp3";

        // Set before setup, so a stopRecording call arriving during setup makes the loop exit at
        // once while teardown and the stop callback still run.
        isRecording = true;
        minBuffer = AudioRecord.getMinBufferSize(inSamplerate,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);

        printLog("Initialising audio recorder..");
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                inSamplerate, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, minBuffer * 2);

        printLog("creating short buffer array");
        // 16000 * 2 * 5 = 160000 shorts; each read fills at most minBuffer of them.
        buffer = new short[inSamplerate * 2 * 5]; // SAMPLE_RATE * NUMBER_OF_CHANNELS * SECONDS_TO_RECORD

        printLog("creating mp3 buffer");
        // With 160000 shorts this is 7200 + 160000 * 2 * 1.25 = 407200 bytes of room for each
        // encode or flush call.
        mp3buffer = new byte[(int) (7200 + (buffer.length * 2 * 1.25))];

        try {
            outputStream = new FileOutputStream(new File(filePath));
        } catch (FileNotFoundException e) {
            // Also reached when mkdirs could not create the folder; the recorder is released and
            // the method returns without any listener callback.
            e.printStackTrace();
            audioRecord.release();
            isRecording = false;
            return;
        }

        printLog("Initialising Andorid Lame");
        androidLame = new LameBuilder()
                .setInSampleRate(inSamplerate)
                .setQuality(8)
                .setOutChannels(1)
                .setOutBitrate(16)
                .build();

        printLog("started audio recording");

        if (onRecordStatusLameListener != null){
            onRecordStatusLameListener.onStartRecording();
        }

        audioRecord.startRecording();

        while (isRecording) {

            printLog("reading to short array buffer, buffer sze- " + minBuffer);
            // minBuffer is passed here as a count of shorts, and the return value is the number of
            // shorts actually read.
            int bufferReadResult = audioRecord.read(buffer, 0, minBuffer);
            printLog("bytes read=" + bufferReadResult);
            if (bufferReadResult > 0) {
                // Only the filled part of the buffer is measured, so samples left over from
                // earlier, longer reads do not affect the level.
                calculateVolume(Arrays.copyOf(buffer, bufferReadResult));
                printLog("encoding bytes to mp3 buffer..");
                // The same array is given as both left and right input; the encoder was built for
                // one output channel.
                int bytesEncoded = androidLame.encode(buffer, buffer,
                        bufferReadResult, mp3buffer);
                printLog("bytes encoded=" + bytesEncoded);

                if (bytesEncoded > 0) {
                    try {
                        printLog("writing mp3 buffer to outputstream with "
                                + bytesEncoded + " bytes");
                        outputStream.write(mp3buffer, 0, bytesEncoded);
                    } catch (IOException e) {


                        // A failed write is only logged and the loop keeps recording, so that
                        // chunk is missing from the file.
                        e.printStackTrace();
                    }
                }
            }
        }
        printLog("stopped recording");

        printLog("flushing final mp3buffer");
        // Drains the last frames held inside the encoder; this must follow the loop and come
        // before the stream is closed.
        int outputMp3buf = androidLame.flush(mp3buffer);
        printLog("flushed " + outputMp3buf + " bytes");

        if (outputMp3buf > 0) {
            try {
                printLog("writing final mp3buffer to outputstream");
                outputStream.write(mp3buffer, 0, outputMp3buf);
            } catch (IOException e) {


                e.printStackTrace();
            }
        }
        try {
            printLog("closing output stream");
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        printLog("releasing audio recorder");
        audioRecord.stop();
        audioRecord.release();

        printLog("closing android lame");
        androidLame.close();

        isRecording = false;
        // The level goes back to its initial value so a poll after stopping does not show the last
        // reading.
        mVolumeLevel = 1;
        if (onRecordStatusLameListener != null){
            onRecordStatusLameListener.onStopRecording(filePath);
        }
    }

    public void stopRecording() {
        // Only requests the stop; the file is finished later on the recording thread, which then
        // calls onStopRecording.
        this.isRecording = false;
    }

    public int getVolumeLevel() {
        return this.mVolumeLevel;
    }

    public boolean isRecording(){
        return this.isRecording;
    }

    private void printLog(String msg) {
        if (onLogLameListener != null) {
            onLogLameListener.onLogLame(msg);
        }
    }

    public String getWavFileAbsolutePath() {
        // Path of the .mp3 from the latest startRecording call, or null before the first one.
        return filePath;
    }

    private void calculateVolume(short[] rawData) {
        double sum = 0;

        for (short rawDatum : rawData) {
            sum += Math.abs(rawDatum);
        }

        // rawData is never empty here, because the caller only passes reads with a positive count.
        double amplitude = sum / rawData.length;
        // Mean absolute amplitude on a log scale: 0 gives 0, 999 gives ceil(log10(1000) * 10) =
        // 30, and the largest magnitude 32768 gives ceil(45.15...) = 46.
        mVolumeLevel = (int) Math.ceil(Math.log10(amplitude + 1) * 10);
    }
}
