/*
 * Tests MainActivity's tabs, the folder picker flow and the storage-listing fragments under
 * Robolectric, on a temp root that StatusFolders lays out. Each test starts the activity with
 * start(), taps views and checks the outcome through the shadows: started intents, toasts, shared
 * preferences and card counts from cards(). The picker is answered by feeding a tree Uri back as
 * the activity result, and the stored Uri is then listed through StatusFolders' documents
 * provider. setUp writes statuses of every kind into both .Statuses folders so the type filters
 * show in the counts; tearDown resets the static state.
 */
package app.media;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selviro.medi_status_downloader.R;
import com.selviro.medi_status_downloader.activity.ChatActivity;
import com.selviro.medi_status_downloader.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.media.ui.SaverActivity;
import storage.Folders;

/** The status screen: tabs and pager, the picked .Statuses folder per mode, and the storage listing at Android 10 and below. */
@RunWith(RobolectricTestRunner.class)
public class StatusScreenTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        StatusFolders.setUp(tmp.getRoot());
        // Four images (png, jpg, jpeg, gif); e.mp4 belongs to the videos tab and .nomedia and
        // f.txt are not listed, so the images tab shows 4.
        StatusFolders.files(StatusFolders.WA, "a.png", "b.jpg", "c.jpeg", "d.gif", "e.mp4", ".nomedia", "f.txt");
        // For Business, one image and three videos, so the Business videos tab shows 3.
        StatusFolders.files(StatusFolders.WB, "g.png", "h.mp4", "i.mp4", "o.mp4");
    }

    @After
    public void tearDown() {
        StatusFolders.reset();
    }

    static MainActivity start() {
        // setup takes the activity through create, start and resume; idle then runs the work the
        // pages posted to the main looper.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Runs every task already due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the page's folder card and the help dialog's button; the folder picker it started, if any. */
    static Intent pick(MainActivity activity, View card) {
        card.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.allow_access_button).performClick();
        // Null when the click started nothing for a result, as when the WhatsApp folder is
        // missing.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        return started == null ? null : started.intent;
    }

    static int cards(RecyclerView list) {
        idle();
        // Width exactly 720; a height spec of 0 is UNSPECIFIED, so the list lays out every row
        // instead of one screenful, and the child count equals the number of cards.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.getChildCount();
    }

    @Test
    public void tabsShowTheirPagesAndButtonsAct() {
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.toolbar.getVisibility());
        String[] titles = {"Images", "Videos", "Saved"};
        Class<?>[] pages = {StatusesFragment.class, DocumentVideoFragment.class, MediaFilesFragment.class};
        // Runs from the last tab back to the first, so every click changes the current page;
        // clicking tab 0 first would leave the pager where it started.
        for (int tab = 2; tab >= 0; tab--) {
            assertEquals(titles[tab], activity.tabLayout.getTabAt(tab).getText().toString());
            activity.tabLayout.getTabAt(tab).view.performClick();
            idle();
            assertEquals(tab, activity.viewPager.getCurrentItem());
            assertTrue(pages[tab].isInstance(activity.viewPager.pages.get(tab)));
            assertEquals(View.VISIBLE, activity.viewPager.pages.get(tab).getView().getVisibility());
        }

        activity.helpButton.performClick();
        assertEquals(activity.getString(R.string.whatsapp_business_not_installed), ShadowToast.getTextOfLatestToast());
        activity.menuButton.performClick();
        assertEquals(ChatActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.toolbar.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickedImagesFolderIsStoredListedAndRefreshed() throws Exception {
        MainActivity activity = start();
        StatusesFragment page = (StatusesFragment) activity.viewPager.pages.get(0);
        assertEquals(View.VISIBLE, page.pickCard.getVisibility());

        // With the WhatsApp folder moved away the card shows a not-found toast instead of starting
        // the picker; the folder is moved back before the real picks.
        Folders.whatsAppDir.renameTo(new File(StatusFolders.root, "moved"));
        assertNull(pick(activity, page.pickCard));
        assertEquals(activity.getString(R.string.whatsapp_folder_not_found), ShadowToast.getTextOfLatestToast());
        new File(StatusFolders.root, "moved").renameTo(Folders.whatsAppDir);

        Intent picker = pick(activity, page.pickCard);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // The picker opens at the document Uri of the WhatsApp .Statuses folder, its id encoded
        // with %3A and %2F.
        Uri initial = picker.getParcelableExtra("android.provider.extra.INITIAL_URI");
        assertEquals("content://" + StatusFolders.AUTHORITY + "/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses",
                initial.toString());

        // A tree that is not the .Statuses folder is rejected with a toast and nothing is stored,
        // so getString returns its empty default.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(StatusFolders.tree("Download")));
        assertEquals(activity.getString(R.string.pick_valid_statuses), ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.getSharedPreferences("DATA_PATH", 0).getString("PATH", ""));

        Uri statuses = StatusFolders.tree(StatusFolders.WA);
        picker = pick(activity, page.pickCard);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(statuses));
        // The accepted tree Uri is stored as a string under DATA_PATH/PATH, which the next start
        // reads back.
        assertEquals(statuses.toString(), activity.getSharedPreferences("DATA_PATH", 0).getString("PATH", ""));
        assertEquals(View.GONE, page.pickCard.getVisibility());
        assertEquals(4, cards(page.recyclerView));

        StatusFolders.files(StatusFolders.WA, "j.png");
        SwipeRefreshLayout swipe = page.getView().findViewById(R.id.swipe_refresh);
        // Calls the refresh listener directly, as a swipe would, after a fifth image was added.
        swipe.listener.onRefresh();
        assertEquals(5, cards(page.recyclerView));

        // A fresh activity reads the stored Uri, so there is no picker card and the same five
        // images show.
        StatusesFragment next = (StatusesFragment) start().viewPager.pages.get(0);
        assertEquals(View.GONE, next.pickCard.getVisibility());
        assertEquals(5, cards(next.recyclerView));

        // statusesDir is root/WA, the picked folder, so this empties it; the refresh then shows
        // the empty view, whose close button hides it.
        for (File file : Folders.statusesDir.listFiles()) file.delete();
        ((SwipeRefreshLayout) next.getView().findViewById(R.id.swipe_refresh)).listener.onRefresh();
        assertEquals(0, cards(next.recyclerView));
        assertEquals(View.VISIBLE, next.emptyView.getVisibility());
        next.emptyView.findViewById(R.id.close).performClick();
        assertEquals(View.GONE, next.emptyView.getVisibility());
    }

    @Test
    public void businessVideosTabStoresItsOwnFolder() {
        // Set before start so the activity opens in Business mode.
        SaverActivity.businessMode = true;
        MainActivity activity = start();
        activity.tabLayout.getTabAt(1).view.performClick();
        DocumentVideoFragment page = (DocumentVideoFragment) activity.viewPager.pages.get(1);
        Intent picker = pick(activity, page.pickFolderCard);
        // In Business mode the picker starts at the w4b .Statuses folder.
        assertTrue(picker.getParcelableExtra("android.provider.extra.INITIAL_URI").toString()
                .endsWith("primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp Business%2FMedia%2F.Statuses"));

        Uri statuses = StatusFolders.tree(StatusFolders.WB);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(statuses));
        // Business picks go to DATA_PATH_B/PATH_B and leave the regular key empty.
        assertEquals(statuses.toString(), activity.getSharedPreferences("DATA_PATH_B", 0).getString("PATH_B", ""));
        assertEquals("", activity.getSharedPreferences("DATA_PATH", 0).getString("PATH", ""));
        // h.mp4, i.mp4 and o.mp4; g.png is not a video.
        assertEquals(3, cards(page.recyclerView));
    }

    @Test
    public void storageFoldersAreListedAtAndroid10AndBelow() throws Exception {
        MainActivity activity = start();
        FrameLayout container = new FrameLayout(activity);
        // These fragments are created straight on a container, outside the pager.
        ImageFilesFragment images = new ImageFilesFragment();
        LocalVideoFragment videos = new LocalVideoFragment();

        // The Android/media folder is missing: each falls back to the old folder, empty at first,
        // then with statuses, subfolders included, that hide the empty views.
        Folders.statusesDir = new File(StatusFolders.root, "none");
        // statusesDir now names a missing folder, and the fallback exists but is empty, so both
        // pages start with their empty views.
        Folders.fallbackDir.mkdirs();
        images.performCreateView(activity, container);
        videos.performCreateView(activity, container);
        assertEquals(View.VISIBLE, images.emptyView.getVisibility());
        assertEquals(View.VISIBLE, videos.emptyView.getVisibility());
        // Statuses in the fallback, two of them in a subfolder; .nomedia is skipped, which gives
        // two images (k.jpg, old/l.png) and two videos (m.mp4, old/n.mp4).
        StatusFolders.files("WhatsApp/Media/.Statuses", "k.jpg", "old/l.png", "m.mp4", "old/n.mp4", ".nomedia");
        // Resuming reloads the lists from disk.
        images.performResume();
        videos.performResume();
        assertEquals(2, images.images.size());
        assertEquals(2, videos.videos.size());
        assertEquals(View.GONE, images.emptyView.getVisibility());
        assertEquals(View.GONE, videos.emptyView.getVisibility());
        assertEquals(2, cards(images.getView().findViewById(R.id.recyclerView)));

        // In Business mode the videos page reads businessStatusesDir, root/WB, whose three videos
        // setUp wrote; pausing and resuming reloads it.
        SaverActivity.businessMode = true;
        videos.performPause();
        videos.performResume();
        assertEquals(3, videos.videos.size());
        // Neither the Business folder nor its fallback exists.
        Folders.businessStatusesDir = Folders.statusesDir;
        // statusesDir was pointed at the missing none folder and the Business fallback was never
        // created, so creating the view shows the not-found toast.
        new LocalVideoFragment().performCreateView(activity, container);
        assertEquals(activity.getString(R.string.status_not_found_desc), ShadowToast.getTextOfLatestToast());
    }
}
