/*
 * Routes every click by the type fixed at construction. The owner must be the class that the type
 * expects, because each branch casts it without a check and a mismatch throws ClassCastException.
 */
package toggle;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selviro.medi_status_downloader.activity.HomeActivity;
import com.selviro.medi_status_downloader.activity.LanguageActivity;
import com.selviro.medi_status_downloader.activity.OnBoarding;

import app.media.DocumentVideoFragment;
import app.media.ImageFilesFragment;
import app.media.LocalVideoFragment;
import app.media.MediaFilesFragment;
import app.media.StatusesFragment;

/**
 * The toggle and navigation buttons; type picks the branch. 4: ChatActivity's toolbar navigation
 * closes the screen. 5: home's language button opens the language screen and closes home, which
 * the language screen opens again after a choice. 6: onboarding's retry button loads the native ad
 * again. The buttons of the status tabs' empty views, by the tab owner belongs to: 7
 * StatusesFragment, 8 ImageFilesFragment and 9 MediaFilesFragment close the empty view, 10
 * LocalVideoFragment asks again for storage access, any other type (DocumentVideoFragment) picks
 * the statuses folder again as its pick card does.
 */
public class ToggleClickListener implements View.OnClickListener {
    public final Object owner;
    public final int type;

    public ToggleClickListener(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 4:
                ((Activity) owner).finish();
                return;
            case 5:
                HomeActivity homeActivity = (HomeActivity) owner;
                homeActivity.startActivity(new Intent(homeActivity, LanguageActivity.class));
                // Home is finished after the language screen is started, so it is not left
                // underneath, and the start is made while home is still alive.
                homeActivity.finish();
                return;
            case 6:
                ((OnBoarding) owner).loadNativeAd();
                return;
            // Types 7 to 9 only hide the empty view; nothing is reloaded.
            case 7:
                ((StatusesFragment) owner).emptyView.setVisibility(View.GONE);
                return;
            case 8:
                ((ImageFilesFragment) owner).emptyView.setVisibility(View.GONE);
                return;
            case 9:
                ((MediaFilesFragment) owner).emptyView.setVisibility(View.GONE);
                return;
            case 10:
                // The tab lists the folder again when its activity resumes after the request.
                LocalVideoFragment fragment = (LocalVideoFragment) owner;
                fragment.emptyView.setVisibility(View.GONE);
                // Request code 9 identifies this request in the activity's permission result
                // callback.
                fragment.requireActivity().requestPermissions(new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
                return;
            default:
                ((DocumentVideoFragment) owner).pickFolderCard.performClick();
        }
    }
}
