/*
 * Drives the status cards, the media viewer and SaverActivity.copyFile under Robolectric, against
 * three statuses in a temp WhatsApp folder. setUp writes the files and stores that folder's tree
 * Uri as the picked path, so MainActivity lists it without going through the picker. tearDown puts
 * back the static state the screens change. Each helper clicks a view and then reads what the
 * click produced from Robolectric's shadows: the next started intent, the latest dialog, the media
 * scanner's recorded paths or the latest toast. Saving runs off the main thread, so save polls for
 * the scanner's record before it checks the copy.
 */
package app.media;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selviro.medi_status_downloader.R;
import com.selviro.medi_status_downloader.activity.MainActivity;
import com.selviro.medi_status_downloader.activity.ViewMediaActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

import app.media.ui.FileCopyTask;
import app.media.ui.SaverActivity;
import app.media.ui.ScanCompletedListener;
import app.status.MediaPath;
import storage.Folders;

/** Save, share and repost from the status cards and from the viewer. */
@RunWith(RobolectricTestRunner.class)
public class SaveShareTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // Points storage.Folders at the temp root and registers the documents provider that serves
        // the tree Uri stored below.
        StatusFolders.setUp(tmp.getRoot());
        // Two images and one video, so the images tab shows two cards and the videos tab one; each
        // file's content is its own name, which later asserts compare against paths.
        StatusFolders.files(StatusFolders.WA, "a.png", "b.png", "v.mp4");
        // commit writes synchronously, so the preference is in place before any activity reads it;
        // this key pair is the one the picker fills in the non-Business mode.
        RuntimeEnvironment.getApplication().getSharedPreferences("DATA_PATH", 0).edit()
                .putString("PATH", StatusFolders.tree(StatusFolders.WA).toString()).commit();
    }

    @After
    public void tearDown() {
        // Without this the static Folders paths, modes, counters and collected items would carry
        // into the next test.
        StatusFolders.reset();
    }

    /** The intent inside the chooser that the activity started last. */
    private static Intent sent(Activity activity) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call checks
        // the next start in order; if nothing was started, chooser is null and the next line
        // throws.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, and the tests assert on
        // that inner one.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    private static Intent shared(MainActivity activity, RecyclerView list, int id) {
        // Always uses child 0, the first laid-out card, so the list must already be measured and
        // laid out, which StatusScreenTest.cards does.
        list.getChildAt(0).findViewById(id).performClick();
        return sent(activity);
    }

    /** Taps the save dialog's save button; the copy FileCopyTask wrote, once it is done. */
    private static File save(int button) throws Exception {
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Polls up to 500 times with 10 ms sleeps, about five seconds, because the copy runs off
        // the main thread; idling the main looper between sleeps lets whatever the copy posts back
        // run, and the loop stops as soon as the scanner shadow has a path.
        for (int wait = 0; wait < 500 && ShadowMediaScannerConnection.getSavedPaths().isEmpty(); wait++) {
            Thread.sleep(10);
            StatusScreenTest.idle();
        }
        // If the wait timed out the set is empty and next() throws, which fails the test.
        File copy = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        assertEquals(Folders.saveDir, copy.getParentFile());
        // Clearing the recorded paths makes the next save's path the only one, and lets a failed
        // save be seen to scan nothing.
        ShadowMediaScannerConnection.reset();
        return copy;
    }

    private static ViewMediaActivity view(MainActivity activity, View card) {
        // The card starts ViewMediaActivity; building it from that same intent and running setup
        // gives a resumed viewer with whatever extras the card put in.
        card.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(ViewMediaActivity.class, intent).setup().get();
    }

    @Test
    public void saveShareAndRepostFromCards() throws Exception {
        MainActivity activity = StatusScreenTest.start();
        StatusesFragment images = (StatusesFragment) activity.viewPager.pages.get(0);
        // Only a.png and b.png; v.mp4 belongs to the videos tab.
        assertEquals(2, StatusScreenTest.cards(images.recyclerView));
        String path = ((MediaPath) images.items.get(0)).path;

        // The checkbox opens the save dialog; close_btn dismisses it without copying, and the
        // second tap opens it again for the real save.
        images.recyclerView.getChildAt(0).findViewById(R.id.card_checkbox).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.close_btn).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        images.recyclerView.getChildAt(0).findViewById(R.id.card_checkbox).performClick();
        File copy = save(R.id.save_btn);
        // The copy gets a Status_Saver_ name with digits and keeps the source extension, here
        // .png.
        assertTrue(copy.getName().matches("Status_Saver_\\d+\\.png"));
        // The copy holds the source file's name, for example a.png, and the status path ends with
        // that name, so this proves the copy came from the first card's file.
        assertTrue(path.endsWith(new String(Files.readAllBytes(copy.toPath()))));
        // The system calls the scan listener on its own thread; the toast comes on the main one.
        FileCopyTask task = new FileCopyTask();
        task.context = activity;
        // join makes sure the callback has finished before idle runs the main-looper task it
        // posted, where the toast is shown.
        Thread scanner = new Thread(() -> new ScanCompletedListener(task).onScanCompleted(copy.getPath(), null));
        scanner.start();
        scanner.join();
        StatusScreenTest.idle();
        assertEquals(activity.getString(R.string.saved_successfully), ShadowToast.getTextOfLatestToast());

        // The status is gone before it is saved: a failure toast, and no file kept or scanned.
        assertTrue(new File(StatusFolders.root, Uri.parse(path).getLastPathSegment().replace("primary:", "")).delete());
        // The line above turns the document Uri into a file: its last path segment decodes to
        // primary:<path under root>, and dropping primary: leaves a path relative to
        // StatusFolders.root. The list is not reloaded, so card 0 still carries the deleted path.
        images.recyclerView.getChildAt(0).findViewById(R.id.card_checkbox).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.save_btn).performClick();
        String failed = activity.getString(R.string.save_failed);
        // Polls for the failure toast the same way save() polls for the scanner, since the copy
        // attempt runs asynchronously.
        for (int wait = 0; wait < 500 && !failed.equals(ShadowToast.getTextOfLatestToast()); wait++) {
            Thread.sleep(10);
            StatusScreenTest.idle();
        }
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        // Only the first copy remains in the save folder; the failed attempt left no file behind.
        assertEquals(1, Folders.saveDir.list().length);
        // save() cleared the recorded paths, so any entry here could only come from the failed
        // attempt.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());

        // share_button sends the status Uri itself, not a copy, with a read grant so the receiving
        // app can open it.
        Intent send = shared(activity, images.recyclerView, R.id.share_button);
        assertEquals("image/*", send.getType());
        assertEquals(Uri.parse(path), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // download_button also goes through a chooser but names a package: the regular app here,
        // the Business one once businessMode is set.
        assertEquals("com.whatsapp", shared(activity, images.recyclerView, R.id.download_button).getPackage());

        // Switching tabs creates the videos page; cards() lays it out before its children are
        // read.
        activity.tabLayout.getTabAt(1).view.performClick();
        RecyclerView videos = ((DocumentVideoFragment) activity.viewPager.pages.get(1)).recyclerView;
        assertEquals(1, StatusScreenTest.cards(videos));
        assertEquals("video/*", shared(activity, videos, R.id.share_button).getType());
        // businessMode is static and put back to false in tearDown.
        SaverActivity.businessMode = true;
        assertEquals("com.whatsapp.w4b", shared(activity, videos, R.id.download_button).getPackage());
    }

    @Test
    public void viewerShowsStatusesWithTheirButtons() throws Exception {
        MainActivity activity = StatusScreenTest.start();
        RecyclerView images = ((StatusesFragment) activity.viewPager.pages.get(0)).recyclerView;
        StatusScreenTest.cards(images);
        // Binding the cards again collects each path once.
        images.getAdapter().notifyDataSetChanged();
        StatusScreenTest.cards(images);
        // Tapping the second card opens the viewer on that status among all collected image
        // statuses.
        ViewMediaActivity viewer = view(activity, images.getChildAt(1).findViewById(R.id.item_card));
        assertEquals("images", viewer.fragmentType);
        assertEquals(View.VISIBLE, viewer.imagePager.getVisibility());
        assertEquals(2, viewer.imagePager.getAdapter().getCount());
        // The pager starts at the tapped card's index.
        assertEquals(1, viewer.imagePager.getCurrentItem());
        String shown = viewer.mediaItems.get(1).path;
        // In this viewer deleteCard starts the share chooser for the shown status, moreCard the
        // repost chooser, and shareCard the save dialog, whose button is btn_save.
        viewer.deleteCard.performClick();
        assertEquals(Uri.parse(shown), sent(viewer).getParcelableExtra(Intent.EXTRA_STREAM));
        viewer.moreCard.performClick();
        assertEquals("com.whatsapp", sent(viewer).getPackage());
        viewer.shareCard.performClick();
        assertTrue(shown.endsWith(new String(Files.readAllBytes(save(R.id.btn_save).toPath()))));
        ((androidx.appcompat.widget.Toolbar) viewer.findViewById(R.id.toolbar2)).getChildAt(0).performClick();
        assertTrue(viewer.isFinishing());

        // With no statuses collected, share and repost show their toasts.
        SaverActivity.savedItems.clear();
        viewer = view(activity, images.getChildAt(0).findViewById(R.id.item_card));
        viewer.deleteCard.performClick();
        assertEquals("No media available to share.", ShadowToast.getTextOfLatestToast());
        viewer.moreCard.performClick();
        assertEquals("No media available to repost.", ShadowToast.getTextOfLatestToast());

        // A video plays in the VideoView with its controller; the third save still saves.
        activity.tabLayout.getTabAt(1).view.performClick();
        RecyclerView videos = ((DocumentVideoFragment) activity.viewPager.pages.get(1)).recyclerView;
        StatusScreenTest.cards(videos);
        viewer = view(activity, videos.getChildAt(0).findViewById(R.id.item_card));
        assertTrue(viewer.videoView.isShown());
        assertEquals(View.GONE, viewer.imagePager.getVisibility());
        assertEquals(viewer.filePath, shadowOf(viewer.videoView).getVideoURIString());
        // Reads VideoView's private mMediaController by reflection to prove a controller was
        // attached.
        assertNotNull(ReflectionHelpers.getField(viewer.videoView, "mMediaController"));
        // statusCount goes from 2 to 3 with this save, one per save.
        SaverActivity.statusCount = 2;
        viewer.shareCard.performClick();
        assertTrue(save(R.id.btn_save).getName().matches("Status_Saver_\\d+\\.mp4"));
        assertEquals(3, SaverActivity.statusCount);

        // A saved tab card opens its file alone, whose cards share and delete it.
        activity.tabLayout.getTabAt(2).view.performClick();
        RecyclerView saved = ((MediaFilesFragment) activity.viewPager.pages.get(2)).recyclerView;
        // The saved tab lists the two copies saved above, the png and the mp4.
        assertEquals(2, StatusScreenTest.cards(saved));
        // Opens card 1 and then card 0, so viewer ends up as card 0's; a video file shows in the
        // VideoView, an image shows the play button.
        for (int card = 1; card >= 0; card--) {
            viewer = view(activity, saved.getChildAt(card).findViewById(R.id.item_card));
            assertTrue((SaverActivity.isVideo(viewer.filePath) ? viewer.videoView : viewer.playButton).isShown());
        }
        assertEquals("saved", viewer.fragmentType);
        // A saved file has no save action, so shareCard is hidden; here deleteCard shares the file
        // and saveCard deletes it.
        assertEquals(View.GONE, viewer.shareCard.getVisibility());
        viewer.deleteCard.performClick();
        assertEquals(Uri.parse(viewer.filePath), sent(viewer).getParcelableExtra(Intent.EXTRA_STREAM));
        viewer.saveCard.performClick();
        assertFalse(new File(viewer.filePath).exists());
        assertEquals(viewer.getString(R.string.deleted_successfully), ShadowToast.getTextOfLatestToast());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void copyFileMakesTheTargetFolder() throws Exception {
        // files returns the folder, so the source is the file inside it.
        File source = new File(StatusFolders.files("in", "clip.mp4"), "clip.mp4");
        File target = new File(StatusFolders.root, "new/folder");
        // new/folder does not exist yet; copyFile creates it and writes the file under its source
        // name.
        SaverActivity.copyFile(source, target);
        assertEquals("clip.mp4", new String(Files.readAllBytes(new File(target, "clip.mp4").toPath())));
    }
}
