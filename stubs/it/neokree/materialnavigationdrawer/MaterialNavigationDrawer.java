// Stand-in for the navigation drawer library (not served): a list of sections over the content
// area, opened from the action bar's home button; picking a section opens its fragment.
package it.neokree.materialnavigationdrawer;

import android.app.FragmentManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import it.neokree.materialnavigationdrawer.items.NavigationItem;

public abstract class MaterialNavigationDrawer extends a_2 {
	protected ListView drawer;
	ArrayAdapter<NavigationItem> sections;

	/** Adds the sections; the first one opens at the start. */
	public abstract void init(Bundle savedInstanceState);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sections = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
		drawer = new ListView(this);
		drawer.setBackgroundColor(Color.WHITE);
		drawer.setAdapter(sections);
		drawer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				openSection(sections.getItem(position));
			}
		});
		drawer.setVisibility(View.GONE);
		root.addView(drawer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
		if (getActionBar() != null) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}
		init(savedInstanceState);
		if (savedInstanceState == null && sections.getCount() > 0) {
			openSection(sections.getItem(0));
		}
	}

	public void addSection(NavigationItem section) {
		sections.add(section);
	}

	/** Clears what was opened inside the current section and shows the chosen one. */
	public void openSection(NavigationItem section) {
		getFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		b(section.getFragment(), section.getTitle());
		drawer.setVisibility(View.GONE);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			drawer.setVisibility(drawer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
			drawer.bringToFront();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
