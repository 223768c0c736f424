/*
 * Wraps the favourites file so callers read, stage removals and save through one editor kept for
 * the manager's whole life.
 */
package howto.earnmoneyonline.smwebapps;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The favourites store: one SharedPreferences file and its editor, whose changes apply() saves.
 */
public class PrefManager {
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public PrefManager(Context context) {
        preferences = context.getSharedPreferences("favourites", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Gives null for a key never stored or whose removal has been applied.
     */
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public SharedPreferences.Editor editor() {
        return editor;
    }

    /**
     * Only stages the removal on the shared editor; it takes effect when apply() runs.
     */
    public void removeKey(String key) {
        editor.remove(key);
    }

    public void apply() {
        editor.apply();
    }
}
