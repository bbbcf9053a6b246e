/*
 * Wraps a Song so it can travel in a Parcel. writeToParcel serializes the song, and CREATOR reads
 * it back into a new wrapper, so the receiver gets a deserialized copy rather than the sender's
 * object.
 */
package com.alpha.stream.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.alpha.stream.data.I.Song;

/**
 * Carries a song in an intent to the playback service.
 */
public class SongParcelable implements Parcelable {
    private Song song;

    public SongParcelable() {
    }

    public void setSong(Song song) {
        this.song = song;
    }

    public Song getSong() {
        return song;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses Java serialization, so the song's concrete class must be serializable. A null song
        // is written as null and read back as null.
        dest.writeSerializable(song);
    }

    public static final Creator<SongParcelable> CREATOR = new Creator<SongParcelable>() {
        @Override
        public SongParcelable createFromParcel(Parcel source) {
            SongParcelable parcelable = new SongParcelable();
            parcelable.setSong((Song) source.readSerializable());
            return parcelable;
        }

        @Override
        public SongParcelable[] newArray(int size) {
            return new SongParcelable[size];
        }
    };
}
