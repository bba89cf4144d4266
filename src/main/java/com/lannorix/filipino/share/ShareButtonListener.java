/*
 * Click handler that sends a fixed plain-text message, including the app link, through the system
 * chooser.
 */
package com.lannorix.filipino.share;

import android.content.Intent;
import android.view.View;

/**
 * Offers the app's link to any app that takes shared text.
 */
class ShareButtonListener implements View.OnClickListener {
    final ShareAppFragment fragment;

    ShareButtonListener(ShareAppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "Read the Filipino Bible: http://share.example/app");
        // createChooser shows the app picker on every tap instead of reusing a default app.
        fragment.startActivity(Intent.createChooser(share, "Share With it"));
    }
}
