/*
 * Shows the feedback page: a text in a bundled Roboto font and two buttons. Their clicks go to
 * FeedbackButtonListener and RateButtonListener, each given this fragment. On a configuration
 * change, the view is rebuilt in place by calling onCreateView again with the fragment's current
 * root as the container.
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

public class FeedbackFragment extends Fragment {

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewGroup viewGroup = (ViewGroup) getView();
        // The old children are removed before the new page is added, so layouts do not pile up.
        // getView must be non-null, which holds once onCreateView has run.
        viewGroup.removeAllViewsInLayout();
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = onCreateView(inflater, viewGroup, null);
        viewGroup.addView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.b.a.a.a_2.c().a(new s().b("Viewing Feedback").c("Tabs").a("Feedback"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On first creation, this clears whatever the host container already held. On a rebuild,
        // it repeats the clearing done in onConfigurationChanged.
        container.removeAllViewsInLayout();
        View rootView = inflater.inflate(R.layout.feedback, container, false);
        TextView textView = (TextView) rootView.findViewById(R.id.feedbackText);
        ButtonRectangle btnRate = (ButtonRectangle) rootView.findViewById(R.id.buttonRate);
        ButtonRectangle btnSubmit = (ButtonRectangle) rootView.findViewById(R.id.button);
        // The font is loaded from assets again each time the view is built.
        textView.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf"));


        btnSubmit.setOnClickListener(new FeedbackButtonListener(this));

        btnRate.setOnClickListener(new RateButtonListener(this));

        return rootView;
    }


}
