// Stand-in for AndroidLame (not served, native LAME): builds the encoder.
package com.naman14.androidlame;

public class LameBuilder {
    public LameBuilder setInSampleRate(int inSampleRate) {
        return this;
    }

    public LameBuilder setQuality(int quality) {
        return this;
    }

    public LameBuilder setOutChannels(int outChannels) {
        return this;
    }

    public LameBuilder setOutBitrate(int outBitrate) {
        return this;
    }

    public AndroidLame build() {
        return new AndroidLame();
    }
}
