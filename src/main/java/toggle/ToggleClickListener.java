package toggle;

import android.Manifest;
import android.view.View;

import app.media.DocumentVideoFragment;
import app.media.ImageFilesFragment;
import app.media.LocalVideoFragment;
import app.media.MediaFilesFragment;
import app.media.StatusesFragment;

/**
 * The buttons of the status tabs' empty views; type picks the tab owner belongs to: 7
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
                fragment.requireActivity().requestPermissions(new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
                return;
            default:
                ((DocumentVideoFragment) owner).pickFolderCard.performClick();
        }
    }
}
