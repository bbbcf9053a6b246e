package com.alpha.stream.data.genres;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

/**
 * The app's own genre list, shipped as the asset genres.json (id, name and icon key of each genre).
 */
public class GenresDataSource {
    private final Context context;

    public GenresDataSource(Context context) {
        this.context = context;
    }

    public List<Genres> getGenres() throws IOException {
        try (Reader reader = new InputStreamReader(context.getAssets().open("genres.json"), "UTF-8")) {
            return new Gson().fromJson(reader, new TypeToken<List<Genres>>() {
            }.getType());
        }
    }
}
