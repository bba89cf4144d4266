/*
 * Shows a share screen with styled text and a button whose clicks go to ShareButtonListener. When
 * the configuration changes, it rebuilds that view in place.
 */
package com.lannorix.filipino.share;

import android.app.Fragment;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.b.a.a.s;
import com.gc.materialdesign.views.ButtonRectangle;
import com.lannorix.filipino.R;

public class ShareAppFragment extends Fragment{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.b.a.a.a_2.c().a(new s().b("Viewing Share").c("Tabs").a("Share"));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The root view from the last onCreateView is kept and emptied, then a new layout is
        // inflated into it, so the screen picks up resources for the new configuration.
        ViewGroup viewGroup = (ViewGroup) getView();
        viewGroup.removeAllViewsInLayout();
        // Passing the emptied root as the container gives the new layout its layout parameters
        // without attaching it twice, because onCreateView inflates with attachToRoot set to
        // false.
        viewGroup.addView(onCreateView(getActivity().getLayoutInflater(), viewGroup, null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.share,container,false);
        TextView shareAppText = (TextView) myView.findViewById(R.id.shareText);
        ButtonRectangle shareButton = (ButtonRectangle) myView.findViewById(R.id.button);
        Typeface fontRegular = Typeface.createFromAsset(getActivity().getAssets(),"Roboto-Regular.ttf");
        shareAppText.setTypeface(fontRegular);
        shareButton.setOnClickListener(new ShareButtonListener(this));
        return myView;
    }
}
