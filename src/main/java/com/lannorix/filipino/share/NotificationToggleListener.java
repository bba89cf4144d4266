/*
 * Handles the daily reading notification checkbox. Checking it subscribes through
 * OneSignalRegistrar and unchecking it unsubscribes. Only when that call succeeds is setting 1
 * stored as 1 or 0 and a toast shown. If the call fails, the box returns to its earlier state.
 */
package com.lannorix.filipino.share;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.lannorix.filipino.OneSignalRegistrar;
import com.lannorix.filipino.database.SettingsUpdater;

class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener  {
    final SettingsFragment fragment;
    final CheckBox checkBox;

    NotificationToggleListener(SettingsFragment settingsFragment,CheckBox cb) {
        this.fragment = settingsFragment;
        this.checkBox = cb;
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsUpdater settingsUpdater = new SettingsUpdater(fragment.getActivity());

        if (isChecked) {
            try {
                new OneSignalRegistrar(fragment.getActivity()).subscribeDailyReading();
            } catch (Exception e) {
                // A failed registration puts the box back; setChecked from inside this listener
                // fires no change event, so the stored setting stays as it was
                checkBox.setChecked(false);
                return;
            }
            Toast.makeText(fragment.getActivity(), "Daily Reading Notification Enabled",
                    Toast.LENGTH_SHORT).show();
            // Setting 1 is the value SettingsFragment reads to set the box when its view is built.
            settingsUpdater.setSetting(1, 1);
            // The box already has this state, so setChecked fires no further callback.
            checkBox.setChecked(true);
        } else {
            try {
                new OneSignalRegistrar(fragment.getActivity()).unsubscribeDailyReading();
            } catch (Exception e) {
                // Mirrors the enable branch: a failed unsubscribe puts the box back to checked.
                checkBox.setChecked(true);
                return;
            }
            Toast.makeText(fragment.getActivity(), "Daily Reading Notification Disabled",
                    Toast.LENGTH_SHORT).show();
            settingsUpdater.setSetting(1, 0);
            checkBox.setChecked(false);
        }
    }


}
