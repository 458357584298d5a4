/*
 * Stores ad settings in the private "settings" preferences file and mirrors the "ads" flag in
 * LiveData for observers; the pause flag is kept only in memory and is lost with the object.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class AdPreferences implements AdPrefs {
    public boolean paused;
    public final SharedPreferences prefs;
    public final MutableLiveData<Boolean> adsEnabledLD;
    public final long firstRunTime;

    @Override
    public boolean getAdsEnabled() {
        // A null value counts as enabled, matching the stored default.
        Boolean value = getObserveAdsEnabled().getValue();
        if (value == null) {
            value = Boolean.TRUE;
        }
        return value;
    }

    public AdPreferences(Context context) {
        prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        adsEnabledLD = new MutableLiveData<>(prefs.getBoolean("ads", true));
        // the first run time is stored on first access
        long firstRun = prefs.getLong("firstRun", -1L);
        // Any negative value means nothing was saved, so the wall-clock time of this first
        // construction is written and reused on later runs.
        if (firstRun < 0L) {
            firstRun = System.currentTimeMillis();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong("firstRun", firstRun);
            editor.apply();
        }
        firstRunTime = firstRun;
    }

    @Override
    public boolean getPaused() {
        return paused;
    }

    @Override
    public LiveData<Boolean> getObserveAdsEnabled() {
        return adsEnabledLD;
    }

    @Override
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    @Override
    public void setAdsEnabled(boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("ads", value);
        editor.apply();
        // postValue delivers on the main thread later, so getAdsEnabled right after this call can
        // still return the old value.
        adsEnabledLD.postValue(value);
    }

    @Override
    public long getFirstRunTime() {
        return firstRunTime;
    }
}
