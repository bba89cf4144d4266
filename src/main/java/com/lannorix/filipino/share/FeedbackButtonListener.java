/*
 * Click handler that starts a mail app with the address and subject filled in. ACTION_SENDTO with
 * a mailto URI limits the handlers to mail apps.
 */
package com.lannorix.filipino.share;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens an e-mail to the app's address.
 */
class FeedbackButtonListener implements View.OnClickListener {
    final FeedbackFragment fragment;

    FeedbackButtonListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@share.example"));
        mail.putExtra(Intent.EXTRA_SUBJECT, "Filipino Bible Feedback");
        // Started through the fragment, so it must be attached when tapped.
        fragment.startActivity(mail);
    }
}
