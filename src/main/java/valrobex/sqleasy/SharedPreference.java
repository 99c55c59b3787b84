/*
 * Stores two lists as JSON strings under two keys in one private preferences file: favourite
 * StoryLi objects, and the titles marked Read. Each public method loads the whole list through
 * read, changes it, and saves it whole through write. Nothing is cached between calls, so every
 * call sees the latest stored value.
 */
package valrobex.sqleasy;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the favourites (a JSON list of StoryLi) and the titles marked Read (a JSON list of
 * strings) in the app's SharedPreferences.
 */
public class SharedPreference {
    /**
     * These names locate the stored data; if one is changed, values saved under the old name are
     * no longer found.
     */
    public static final String PREFS_NAME = "SQLEASY_APP";
    public static final String FAVORITES = "Favorite_Topics";
    public static final String STATUS = "Read_Status";

    private Gson gson = new Gson();

    public List<StoryLi> getFavorites(Context context) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds StoryLi
        // objects rather than plain maps.
        return read(context, FAVORITES, new TypeToken<List<StoryLi>>(){});
    }

    /**
     * A toggle: removes the stored favourite of the same name, else appends the story.
     */
    public void addFavorite(Context context, StoryLi story) {
        List<StoryLi> favorites = getFavorites(context);
        StoryLi stored = null;
        for (StoryLi favorite : favorites) {
            // Matches by name alone. Adding a story named "SQL IN" twice appends it the first time
            // and removes it the second time.
            if (favorite.getName().equals(story.getName())) {
                stored = favorite;
                break;
            }
        }
        if (stored != null)
            favorites.remove(stored);
        else
            favorites.add(story);
        write(context, FAVORITES, favorites);
    }

    public List<String> fetchStatusOfItem(Context context) {
        return read(context, STATUS, new TypeToken<List<String>>(){});
    }

    /**
     * Marks the title Read, once.
     */
    public void addStatus(Context context, String title) {
        List<String> status = fetchStatusOfItem(context);
        // A title already present causes no change and no write.
        if (!status.contains(title)) {
            status.add(title);
            write(context, STATUS, status);
        }
    }

    /**
     * Switches the title between Read and Unread.
     */
    public void updateStatus(Context context, String title) {
        List<String> status = fetchStatusOfItem(context);
        // remove drops the first equal title and reports whether it found one. Starting from ["SQL
        // IN"], a call with "SQL IN" leaves [], and a second call gives ["SQL IN"] again.
        if (!status.remove(title))
            status.add(title);
        write(context, STATUS, status);
    }

    private <T> List<T> read(Context context, String key, TypeToken<List<T>> type) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String json = settings.getString(key, null);
        // A key that was never written reads as an empty list, so first use needs no setup.
        if (json == null)
            return new ArrayList<>();
        // The copy is an ArrayList, so callers can add to it and remove from it.
        return new ArrayList<>(gson.fromJson(json, type));
    }

    private void write(Context context, String key, List<?> list) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, gson.toJson(list));
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the next read already sees the change.
        editor.apply();
    }
}
