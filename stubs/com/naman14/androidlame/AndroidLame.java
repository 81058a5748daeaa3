// Stand-in for AndroidLame (not served, native LAME): no MP3 encoder here, so encode() writes the left
// channel as 16-bit little-endian PCM; nothing is held back, so flush() writes nothing.
package com.naman14.androidlame;

public class AndroidLame {
    AndroidLame() {
    }

    public int encode(short[] bufferLeft, short[] bufferRight, int samples, byte[] mp3buf) {
        int n = Math.min(samples, mp3buf.length / 2);
        for (int i = 0; i < n; i++) {
            mp3buf[2 * i] = (byte) bufferLeft[i];
            mp3buf[2 * i + 1] = (byte) (bufferLeft[i] >> 8);
        }
        return n * 2;
    }

    public int flush(byte[] mp3buf) {
        return 0;
    }

    public void close() {
    }
}
