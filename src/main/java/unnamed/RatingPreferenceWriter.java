/*
 * Saves a server reply in preferences: Status becomes 1 and the body, read as an integer, becomes
 * ForceRattingPopup.
 */
package unnamed;

import android.content.SharedPreferences;

public final class RatingPreferenceWriter implements ResponseListener {
    private SharedPreferences preferences;


    public RatingPreferenceWriter(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public final void onResponse(Object response) {
        String body = (String) response;

        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("Status",1);
        // If the body is not numeric, Integer.valueOf throws NumberFormatException before commit,
        // so neither value is saved.
        editor.putInt("ForceRattingPopup",Integer.valueOf(body));
        editor.commit();
    }
}
