// Stand-in for the parallax image library's view (not served): a plain ImageView, without the parallax.
package com.fmsirvent.ParallaxEverywhere;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PEWImageView extends ImageView {
	public PEWImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
