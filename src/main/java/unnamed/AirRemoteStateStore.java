/*
 * getInstance builds the single store on its first call and returns that same one afterwards,
 * synchronized so two threads cannot both create it; saveAirRemoteState is its only write.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.tiqiaa.remote.entity.AirRemoteState;

/**
 * Saves the last shown state of each air conditioner remote in shared preferences, as JSON under
 * the remote's id.
 */
public class AirRemoteStateStore {
    private static final String PREFS_NAME = "air_remote_state";
    private static AirRemoteStateStore instance;

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private AirRemoteStateStore(Context context) {
        // Uses the application context so the singleton does not hold on to whichever activity
        // first asked for it.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized AirRemoteStateStore getInstance(Context context) {
        if (instance == null) {
            instance = new AirRemoteStateStore(context);
        }
        return instance;
    }

    public void saveAirRemoteState(AirRemoteState state) {
        // apply writes asynchronously; a later save for the same remote id overwrites the earlier
        // JSON.
        preferences.edit().putString(state.getRemote_id(), gson.toJson(state)).apply();
    }
}
