// Stand-in for the navigation drawer library (not served): the activity's content area, where
// fragments are opened as a child of the current section (a) or in its place (b). When the back
// stack goes back, the title becomes that of the screen now shown.
package it.neokree.materialnavigationdrawer;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

public abstract class a_2 extends Activity {
	protected FrameLayout root;
	protected FrameLayout content;
	/** The title of the section, shown again when Back leaves nothing opened inside it. */
	private CharSequence sectionTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		root = new FrameLayout(this);
		content = new FrameLayout(this);
		content.setId(View.generateViewId());
		root.addView(content);
		setContentView(root);
		getFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
			@Override
			public void onBackStackChanged() {
				FragmentManager manager = getFragmentManager();
				int count = manager.getBackStackEntryCount();
				setTitle(count > 0 ? manager.getBackStackEntryAt(count - 1).getName() : sectionTitle);
			}
		});
	}

	/** Opens the fragment as a child of the current one; Back returns to it. */
	public void a(Fragment fragment, String title) {
		getFragmentManager().beginTransaction().replace(content.getId(), fragment).addToBackStack(title).commit();
		setTitle(title);
	}

	/** Replaces the current content with the fragment; a child stays a child, so Back still leaves it. */
	public void b(Fragment fragment, String title) {
		FragmentManager manager = getFragmentManager();
		boolean child = manager.getBackStackEntryCount() > 0;
		if (child) {
			manager.popBackStackImmediate();
		}
		FragmentTransaction transaction = manager.beginTransaction().replace(content.getId(), fragment);
		if (child) {
			transaction.addToBackStack(title);
		} else {
			sectionTitle = title;
		}
		transaction.commit();
		setTitle(title);
	}
}
