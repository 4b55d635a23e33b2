/*
 * Shows three notification switches, a master switch plus sound and vibration, and keeps each in
 * sync with a boolean in the app's private SharedPreferences. onCreate loads the saved values into
 * the switches before attaching listeners, so the load writes nothing back. After that the
 * listeners cascade: turning sound or vibration on also turns the master on, and toggling the
 * master forces the other two and rewrites all three keys.
 */
package com.alnoza.crux.electronicsFree.utils;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnoza.crux.electronicsFree.R;

public class SettingsActivity extends AppCompatActivity {

    private static final String TAG = "SettingsActivity";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.switchNotificationAll)
    SwitchCompat switchEnableNotification;
    @BindView(R.id.switchNotificationSound)
    SwitchCompat switchNotificationSound;
    @BindView(R.id.switchNotificationVibration)
    SwitchCompat switchNotificationVibration;

    Unbinder unbinder;

    SharedPreferences prefs;
    /**
     * One editor is shared by all handlers, and each handler commits synchronously right after its
     * puts.
     */
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        unbinder = ButterKnife.bind(this);
        //Toolbar
        setSupportActionBar(toolbar);
        toolbar.setTitle(getString(R.string.Settings));
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        prefs = getSharedPreferences(StaticValue.MY_SHARED_PREFERENCE,MODE_PRIVATE);
        editor = prefs.edit();

        // Must run before setNotificationSetting. If the listeners were attached first, setting
        // the loaded values would fire them and rewrite the preferences, and a checked master
        // would force sound and vibration on.
        getNotificationSettings();

        setNotificationSetting();


    }

    private void setNotificationSetting() {
        // setChecked calls inside these handlers fire the listeners again only when a switch's
        // state actually changes, which is what lets the cascade stop.
        switchEnableNotification.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                enableNotification();
            } else {
                disableNotification();
            }
        });

        switchNotificationSound.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                enableNotificationSound();
            } else {
                disableNotificationSound();
            }
        });

        switchNotificationVibration.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                enableNotificationVibrate();
            } else {
                disableNotificationVibrate();

            }
        });
    }

    private void getNotificationSettings() {

        // A key that was never saved reads as true, so on first launch all three switches start
        // checked.
        boolean isNotificationEnabled = prefs.getBoolean(StaticValue.ENABLE_NOTIFICATION,true);//default is true
        boolean isNotificationSoundEnabled = prefs.getBoolean(StaticValue.NOTIFICATION_SOUND,true);
        boolean isNotificationVibrationEnabled = prefs.getBoolean(StaticValue.NOTIFICATION_VIBRATION,true);

        Log.d(TAG, "getNotificationSettings isNotificationEnabled: "+isNotificationEnabled);
        Log.d(TAG, "getNotificationSettings isNotificationSoundEnabled: "+isNotificationSoundEnabled);
        Log.d(TAG, "getNotificationSettings isNotificationVibrationEnabled: "+isNotificationVibrationEnabled);

        switchEnableNotification.setChecked(isNotificationEnabled);
        switchNotificationSound.setChecked(isNotificationSoundEnabled);
        switchNotificationVibration.setChecked(isNotificationVibrationEnabled);
    }

    /**
     * Runs when the master is checked. Checking a switch that was off fires that switch's own
     * listener too. For example, with vibration off, checking it runs enableNotificationVibrate,
     * which writes its keys before this method writes all three as true.
     */
    private void enableNotification() {
        switchEnableNotification.setChecked(true);
        switchNotificationSound.setChecked(true);
        switchNotificationVibration.setChecked(true);

        editor.putBoolean(StaticValue.ENABLE_NOTIFICATION,true);
        editor.putBoolean(StaticValue.NOTIFICATION_SOUND,true);
        editor.putBoolean(StaticValue.NOTIFICATION_VIBRATION,true);
        editor.commit();
    }

    /**
     * Leaves the master switch alone because it is already unchecked when this runs. Unchecking
     * the other two fires their disable handlers, and all three keys end up false.
     */
    private void disableNotification() {
        switchNotificationVibration.setChecked(false);
        switchNotificationSound.setChecked(false);

        editor.putBoolean(StaticValue.ENABLE_NOTIFICATION,false);
        editor.putBoolean(StaticValue.NOTIFICATION_SOUND,false);
        editor.putBoolean(StaticValue.NOTIFICATION_VIBRATION,false);
        editor.commit();
    }

    private void enableNotificationSound() {
        // If the master was off, this fires enableNotification, which checks vibration too. With
        // everything off, turning sound on ends with all three switches and keys set to true.
        switchEnableNotification.setChecked(true);

        editor.putBoolean(StaticValue.ENABLE_NOTIFICATION,true);
        editor.putBoolean(StaticValue.NOTIFICATION_SOUND,true);
        editor.commit();
    }

    private void disableNotificationSound() {
        // Turning sound off leaves the master switch and its key on, even when vibration is also
        // off.
        editor.putBoolean(StaticValue.NOTIFICATION_SOUND,false);
        editor.commit();
    }

    private void enableNotificationVibrate() {
        switchEnableNotification.setChecked(true);

        editor.putBoolean(StaticValue.ENABLE_NOTIFICATION,true);
        editor.putBoolean(StaticValue.NOTIFICATION_VIBRATION,true);
        editor.commit();
    }

    private void disableNotificationVibrate() {
        editor.putBoolean(StaticValue.NOTIFICATION_VIBRATION,false);
        editor.commit();
    }
}
