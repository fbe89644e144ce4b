/*
 * ViewPager2 adapter whose page count is TITLES.length. A new title adds a page, which TabStrategy
 * type 13 then labels. createFragment builds a new fragment on each call, choosing it from the
 * running Android version.
 */
package app.status;

import android.os.Build;

import com.selviro.medi_status_downloader.R;
import com.selviro.medi_status_downloader.activity.MainActivity;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import app.media.DocumentVideoFragment;
import app.media.ImageFilesFragment;
import app.media.LocalVideoFragment;
import app.media.MediaFilesFragment;
import app.media.StatusesFragment;
import androidx.fragment.app.Fragment;

/**
 * The status screen's three tabs: images, videos and saved files. Above Android 10 the statuses
 * come from the picked folder (StatusesFragment, DocumentVideoFragment); at 10 and below from
 * the WhatsApp folders on storage (ImageFilesFragment, LocalVideoFragment).
 */
public final class StatusPagerAdapter extends FragmentStateAdapter {
    /** The tabs' titles, in page order. */
    public static final int[] TITLES = {R.string.Status_images, R.string.Status_videos, R.string.Status_saved};

    /** The pages attach to the activity that holds the pager, which is activity. */
    public StatusPagerAdapter(MainActivity activity) {
    }

    @Override
    public final int getItemCount() {
        return TITLES.length;
    }

    @Override
    public final Fragment createFragment(int position) {
        // SDK_INT above Q (API 29) means API 30 or later. For example, API 30 gets
        // StatusesFragment for page 0, while API 29 gets ImageFilesFragment.
        boolean picked = Build.VERSION.SDK_INT > Build.VERSION_CODES.Q;
        switch (position) {
            case 0:
                return picked ? new StatusesFragment() : new ImageFilesFragment();
            case 1:
                return picked ? new DocumentVideoFragment() : new LocalVideoFragment();
            default:
                // Position 2, or any higher index, gives MediaFilesFragment on every Android
                // version.
                return new MediaFilesFragment();
        }
    }
}
