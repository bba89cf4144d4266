// Stand-in for the material dialogs library's dialog (not served), on android.app.AlertDialog.
package com.a.a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

public class c {
	final AlertDialog dialog;
	final View customView;
	final int color;

	c(final g builder) {
		customView = builder.customView;
		color = builder.color;
		AlertDialog.Builder alert = new AlertDialog.Builder(builder.context).setTitle(builder.title);
		if (builder.items != null) {
			alert.setItems(builder.items, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface d, int which) {
					if (builder.itemCallback != null) {
						// The item view passed here is the ListView's visible child at that index,
						// so it is the tapped row only while the list is unscrolled. The material
						// dialogs library passes the tapped row itself.
						builder.itemCallback.a(c.this, dialog.getListView().getChildAt(which), which, builder.items[which]);
					}
				}
			});
		}
		if (customView != null) {
			alert.setView(customView);
		}
		if (builder.positiveText != null) {
			alert.setPositiveButton(builder.positiveText, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface d, int which) {
					if (builder.buttonCallback != null) {
						builder.buttonCallback.a(c.this);
					}
				}
			});
		}
		if (builder.negativeText != null) {
			alert.setNegativeButton(builder.negativeText, null);
		}
		dialog = alert.create();
	}

	/** The custom view. */
	public View a() {
		return customView;
	}

	public void show() {
		dialog.show();
		if (color != 0) {
			for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
				Button button = dialog.getButton(which);
				if (button != null) {
					button.setTextColor(color);
				}
			}
		}
	}
}
