package com.lannorix.filipino;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as the launcher does and walks what it shows. Tests that extend it start with the
 * launcher open and AsyncTasks run inline.
 */
public abstract class AppDriver {
	protected Activity activity;

	@Before
	public void startApp() throws Exception {
		runTasksInline();
		activity = launch();
	}

	/** Starts the manifest's launcher activity and runs the main looper until idle. */
	public static Activity launch() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		idle();
		return activity;
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs AsyncTasks at once on the calling thread, so a test sees their result after idle(). */
	public static void runTasksInline() {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/** Taps a row as a person would, then lets what it started run. */
	public static void clickRow(ListView list, int position) {
		list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position,
				list.getItemIdAtPosition(position));
		idle();
	}

	/** From the start: a testament button, a book row and a chapter row, to that chapter's verses. */
	public static ListView openChapter(Activity activity, int testamentButton, int book, int chapter) {
		activity.findViewById(testamentButton).performClick();
		idle();
		clickRow((ListView) activity.findViewById(R.id.bookslist), book);
		clickRow((ListView) activity.findViewById(R.id.bookslist), chapter);
		return (ListView) activity.findViewById(R.id.bookslist);
	}

	/** Opens a drawer section by its title, as a pick in the drawer does. */
	public static void openSection(Activity activity, String title) {
		ListView drawer = drawer(activity);
		for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
			if (drawer.getAdapter().getItem(i).toString().equals(title)) {
				clickRow(drawer, i);
				return;
			}
		}
		throw new AssertionError("no section " + title);
	}

	/** The fragment shown in the content area. */
	public static Fragment shown(Activity activity) {
		List<Fragment> fragments = activity.getFragmentManager().getFragments();
		return fragments.get(fragments.size() - 1);
	}

	/** A list adapter's items, as text. */
	public static List<String> items(ListView list) {
		List<String> items = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			items.add(list.getAdapter().getItem(i).toString());
		}
		return items;
	}

	/** The texts of a list's rows, as its adapter binds them. */
	public static List<String> rowTexts(ListView list, int textViewId) {
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			TextView text = textViewId == 0 ? (TextView) row : (TextView) row.findViewById(textViewId);
			texts.add(text.getText().toString());
		}
		return texts;
	}

	/** The drawer's section list: the last list drawn, over the content. */
	public static ListView drawer(Activity activity) {
		List<ListView> lists = find(activity.getWindow().getDecorView(), ListView.class);
		return lists.get(lists.size() - 1);
	}

	/** Every view of the given type under root, in drawing order. */
	public static <T extends View> List<T> find(View root, Class<T> type) {
		List<T> found = new ArrayList<>();
		if (type.isInstance(root)) {
			found.add(type.cast(root));
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				found.addAll(find(((ViewGroup) root).getChildAt(i), type));
			}
		}
		return found;
	}
}
