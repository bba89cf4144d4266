/*
 * Shows the daily reading notification setting as a checkbox with a Roboto-styled label. The box's
 * starting state comes from setting 1 in SettingsDatabase, and later toggles go to
 * NotificationToggleListener along with the checkbox.
 */
package com.lannorix.filipino.share;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.b.a.a.s;
import com.lannorix.filipino.R;
import com.lannorix.filipino.database.SettingsDatabase;

/**
 * Toggle Daily Readings notification
 */
public class SettingsFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.b.a.a.a_2.c().a(new s().b("Viewing Settings").c("Tabs").a("Settings"));

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.settings, container, false);

        CheckBox checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);
        TextView textView = (TextView) rootView.findViewById(R.id.notification);
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf");
        textView.setTypeface(typeface);

        SettingsDatabase settingsDatabase = new SettingsDatabase(getActivity());
        int notificationSetting = settingsDatabase.getSetting(1);
        // Only the stored value 1 checks the box; 0 or any other value leaves it unchecked.
        if (notificationSetting == 1) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        // The listener is attached after the starting state is set, so loading the stored value
        // does not subscribe or unsubscribe again.
        checkBox.setOnCheckedChangeListener(new NotificationToggleListener(SettingsFragment.this, checkBox));


        return rootView;
    }


}
