/*
 * Exercises the saved tab of MainActivity over three entries in the save folder: a long press
 * enters selection mode, taps tick and untick cards, select all ticks everything, and both the
 * selected files and a single file can be deleted. Touches are real motion events dispatched to
 * the list, with the main looper's clock advanced so the long-press timeout fires. A second test
 * calls the tab's static StatusAdapter directly to pin down how it counts ticks, rebinds holders
 * and handles a file that is already gone.
 */
package app.media;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selviro.medi_status_downloader.R;
import com.selviro.medi_status_downloader.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import app.status.MediaViewHolder;
import app.status.StatusAdapter;

/** The saved tab: listing, selection mode, select all, delete selected and delete one. */
@RunWith(RobolectricTestRunner.class)
public class SavedFilesTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File saved;

    @Before
    public void setUp() throws Exception {
        StatusFolders.setUp(tmp.getRoot());
        // Three entries in the save folder, one file inside a subfolder; files() returns the
        // folder.
        saved = StatusFolders.files("Download/Status Saver", "x.jpg", "y.mp4", "old/z.png");
    }

    @After
    public void tearDown() {
        StatusFolders.reset();
    }

    private static void longPress(RecyclerView list, int index) {
        View card = list.getChildAt(index);
        // Centre of the card in the list's coordinates, so the list routes the press to that card.
        float x = card.getLeft() + card.getWidth() / 2f;
        float y = card.getTop() + card.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advances the main looper's clock by twice the long-press timeout, so the pending
        // long-press callback has run before the release.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2L * ViewConfiguration.getLongPressTimeout()));
        // Reusing down as the down time and the same position keeps both events in one gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        StatusScreenTest.idle();
    }

    private static void tap(RecyclerView list, int index, int id) {
        list.getChildAt(index).findViewById(id).performClick();
        StatusScreenTest.idle();
    }

    @Test
    public void selectAndDeleteSavedFiles() {
        MainActivity activity = StatusScreenTest.start();
        activity.tabLayout.getTabAt(2).view.performClick();
        MediaFilesFragment page = (MediaFilesFragment) activity.viewPager.pages.get(2);
        RecyclerView list = page.recyclerView;
        TextView count = page.getView().findViewById(R.id.selection_count);
        assertEquals(3, StatusScreenTest.cards(list));

        // The press enters selection mode, and its release ticks the pressed card.
        longPress(list, 0);
        assertEquals("1 Selected", count.getText().toString());
        assertEquals(View.VISIBLE, activity.selectionToolbar.getVisibility());
        assertEquals(View.INVISIBLE, activity.toolbar.getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.select_checkbox).getVisibility());
        tap(list, 1, R.id.item_card);
        assertEquals("2 Selected", count.getText().toString());
        // The selection toolbar's first child leaves selection mode: the toolbars swap back, and
        // the checkboxes and the count hide.
        activity.selectionToolbar.getChildAt(0).performClick();
        StatusScreenTest.idle();
        assertEquals(View.VISIBLE, activity.toolbar.getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.select_checkbox).getVisibility());
        assertEquals(View.GONE, count.getVisibility());

        longPress(list, 0);
        // Select all ticks every file; tapping card 2 then unticks it, leaving two.
        page.selectAllView.performClick();
        StatusScreenTest.idle();
        assertEquals("3 Selected", count.getText().toString());
        tap(list, 2, R.id.item_card);
        assertEquals("2 Selected", count.getText().toString());
        // The file behind card 2, the unticked one, which must survive the delete.
        File kept = (File) page.files.get(2);
        activity.actionButton.performClick();
        assertEquals(activity.getString(R.string.toast_deleted_successfully), ShadowToast.getTextOfLatestToast());
        // Two toasts, one per deleted file, with the success message last.
        assertEquals(2, ShadowToast.shownToastCount());
        // Each delete reloaded the list; one touch listener stays.
        assertEquals(1, list.mOnItemTouchListeners.size());
        assertTrue(kept.exists());
        assertEquals(1, StatusScreenTest.cards(list));
        assertEquals(View.VISIBLE, activity.toolbar.getVisibility());
        assertEquals(View.GONE, activity.selectionToolbar.getVisibility());

        // With nothing ticked, the action button only asks the user to pick files.
        activity.actionButton.performClick();
        assertEquals(activity.getString(R.string.pick_files), ShadowToast.getTextOfLatestToast());
        assertTrue(kept.exists());

        // The card's own delete_button removes its file without selection mode, and the list
        // becomes empty.
        tap(list, 0, R.id.delete_button);
        assertFalse(kept.exists());
        assertEquals(View.VISIBLE, page.emptyView.getVisibility());
    }

    @Test
    public void selectionCountAndMissingFileRules() {
        MainActivity activity = StatusScreenTest.start();
        activity.tabLayout.getTabAt(2).view.performClick();
        // selectionAdapter is static, present once the saved tab is shown, and cleared by
        // StatusFolders.reset.
        StatusAdapter adapter = MediaFilesFragment.selectionAdapter;
        adapter.selected.put(1, true);
        adapter.selected.put(7, true);
        // Rows 1 and 7 are ticked, but there are only three files, so only row 1 counts.
        assertEquals(1, adapter.countSelected());
        // A holder rebound to another row leaves the row it showed before unticked.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        // Binds row 0 and then row 1 to the same holder; row 1 is ticked, so the checkbox ends
        // checked.
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        assertFalse(adapter.selected.get(0));
        assertTrue(((MediaViewHolder) holder).checkBox.isChecked());

        File missing = adapter.files.get(0);
        missing.delete();
        // deleteItem checks the file first: it is gone from disk, so the not-found toast shows and
        // all three entries stay in the list.
        adapter.deleteItem(activity, missing.getAbsolutePath(), 0);
        assertEquals(activity.getString(R.string.toast_file_not_found), ShadowToast.getTextOfLatestToast());
        assertEquals(3, adapter.files.size());
    }
}
