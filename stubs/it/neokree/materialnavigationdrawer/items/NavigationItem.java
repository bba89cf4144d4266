// Stand-in for the navigation drawer library (not served): one drawer section, its title and fragment.
package it.neokree.materialnavigationdrawer.items;

import android.app.Fragment;

public class NavigationItem {
	final String title;
	final Fragment fragment;

	public NavigationItem(String title, Fragment fragment) {
		this.title = title;
		this.fragment = fragment;
	}

	public String getTitle() {
		return title;
	}

	public Fragment getFragment() {
		return fragment;
	}

	@Override
	public String toString() {
		return title;
	}
}
