/*
 * Shows the second intro page by inflating the intro2 layout without attaching it, so the fragment
 * host adds the view itself.
 */
package com.lannorix.filipino.intro;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lannorix.filipino.R;

public class IntroFragment2 extends Fragment {
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.intro2, container, false);
	}
}
