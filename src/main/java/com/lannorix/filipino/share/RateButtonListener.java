/*
 * Click handler that opens the store listing for this app. The URI is built from the running
 * package name, so it follows whatever id the app is installed under.
 */
package com.lannorix.filipino.share;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the app's page in the store.
 */
class RateButtonListener implements View.OnClickListener {
    final FeedbackFragment fragment;

    RateButtonListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // getActivity() supplies the package name, so the fragment must still be attached.
        fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + fragment.getActivity().getPackageName())));
    }
}
