/*
 * Click handler for media rows, with the caller choosing kind. Kinds 0 to 3 act on a
 * StatusAdapter's saved files. In selection mode each one only flips the row's checkbox. Otherwise
 * each records an analytics event and then views, shares, reposts through
 * SaverActivity.shareToWhatsApp, or deletes the file at the bound position. Any other kind serves
 * a MediaAdapter: it logs an event, may post a delayed TaskRunnable, and opens ViewMediaActivity
 * for the path held in data.
 */
package app.status;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.r0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.selviro.medi_status_downloader.activity.ViewMediaActivity;

import analytics.EventLogger;

import app.measurement.TaskRunnable;

import app.media.ui.SaverActivity;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

import config.DebugConfig;

import androidx.recyclerview.widget.RecyclerView.Adapter;

public final class MediaActionListener implements View.OnClickListener {
    public final int kind;
    public final Adapter owner;
    /**
     * A MediaViewHolder for kinds 0 to 3 and a MediaPath for any other kind.
     */
    public final Object data;
    public final int position;

    /**
     * The argument order is (owner, data, position, kind). The types of owner and data must match
     * kind, because onClick casts them without checks.
     */
    public MediaActionListener(Adapter owner, Object data, int i, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        switch (this.kind) {
            case 0:
                StatusAdapter adapter = (StatusAdapter) this.owner;
                // In selection mode a tap only inverts the checkbox and returns, so no event is
                // logged and nothing opens; any checked-change listener on that box still runs.
                if (adapter.selectionMode) {
                    MediaViewHolder viewHolder = (MediaViewHolder) this.data;
                    CompoundButton checkBox = viewHolder.checkBox;
                      if (checkBox.isChecked())
                        checkBox.setChecked(false);
                    else
                        checkBox.setChecked(true);
                    return;
                }
                else {
                    Context context2 = adapter.activity;
                    // A missing activity throws before any event is logged or any intent is built.
                    if (context2 == null)
                        throw new IllegalArgumentException("Context must not be null");
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context2);
                    Bundle bundle = new Bundle();
                    // The Bundle is left empty, so the event carries only its name.
                    bundle.clear();
                    j0_2 v = instance.a;
                    v.getClass();
                    v.f(new r0_2(v, null, "whatsapp_screen_saved_status_view", bundle, false));
                    // The viewer gets the file path and the tag "saved"; unlike the default case,
                    // no position extra is sent.
                    Intent intent = new Intent(context2, ViewMediaActivity.class);
                    intent.putExtra("filePath", (adapter.files.get(this.position)).toString());
                    intent.putExtra("whichFrag", "saved");
                    context2.startActivity(intent);
                }
                return;
            case 1:
                // Same selection guard as kind 0; outside selection mode the file is shared
                // through SaverActivity.shareStatus with the share event.
                StatusAdapter adapter2 = (StatusAdapter) this.owner;
                if (adapter2.selectionMode) {
                    MediaViewHolder viewHolder2 = (MediaViewHolder) this.data;
                    CompoundButton checkBox2 = viewHolder2.checkBox;
                    if (checkBox2.isChecked())
                        checkBox2.setChecked(false);
                    else
                        checkBox2.setChecked(true);
                    return;
                }
                else {
                    FragmentActivity activity2 = adapter2.activity;
                    if (activity2 == null)
                        throw new IllegalArgumentException("Context must not be null");
                    FirebaseAnalytics instance2 = FirebaseAnalytics.getInstance(activity2);
                    Bundle bundle2 = new Bundle();
                    bundle2.clear();
                    j0_2 v2 = instance2.a;

                    v2.getClass();
                    v2.f(new r0_2(v2, null, "whatsapp_screen_saved_status_share", bundle2, false));
                    SaverActivity saverActivity = adapter2.utils;
                    String temp = (adapter2.files.get(this.position)).toString();
                    // getClass only forces a null check on utils, since shareStatus is static.
                    saverActivity.getClass();
                    SaverActivity.shareStatus(activity2, temp);
                }
                return;
            case 2:
                // Same flow again, ending in SaverActivity.shareToWhatsApp and logged with the
                // repost event.
                StatusAdapter adapter3 = (StatusAdapter) this.owner;
                if (adapter3.selectionMode) {
                    MediaViewHolder viewHolder3 = (MediaViewHolder) this.data;
                    CompoundButton checkBox3 = viewHolder3.checkBox;
                    if (checkBox3.isChecked())
                        checkBox3.setChecked(false);
                    else
                        checkBox3.setChecked(true);
                    return;
                }
                else {
                    FragmentActivity activity3 = adapter3.activity;
                    if (activity3 == null)
                        throw new IllegalArgumentException("Context must not be null");
                    FirebaseAnalytics instance3 = FirebaseAnalytics.getInstance(activity3);
                    Bundle bundle3 = new Bundle();
                    bundle3.clear();
                    j0_2 v3 = instance3.a;
                    v3.getClass();
                    v3.f(new r0_2(v3, null, "whatsapp_screen_saved_status_repost", bundle3, false));
                    SaverActivity saverActivity2 = adapter3.utils;
                    String temp2 = (adapter3.files.get(this.position)).toString();
                    saverActivity2.getClass();
                    SaverActivity.shareToWhatsApp(activity3, temp2);
                }
                return;
            case 3:
                StatusAdapter adapter4 = (StatusAdapter) this.owner;
                // Unlike kinds 0 to 2, this toggle branch reaches the shared return below instead
                // of returning at once; the outcome is the same.
                if (adapter4.selectionMode) {
                    MediaViewHolder viewHolder4 = (MediaViewHolder) this.data;
                    CompoundButton checkBox4 = viewHolder4.checkBox;
                    if (checkBox4.isChecked())
                        checkBox4.setChecked(false);
                    else
                        checkBox4.setChecked(true);
                }

                else {
                    AppCompatActivity context3 = adapter4.activity;
                    if (context3 == null)
                        throw new IllegalArgumentException("Context must not be null");
                    FirebaseAnalytics instance4 = FirebaseAnalytics.getInstance(context3);
                    Bundle bundle4 = new Bundle();
                    bundle4.clear();
                    j0_2 v4 = instance4.a;
                    String def = "whatsapp_screen_saved_status_delete";

                    v4.getClass();
                    v4.f(new r0_2(v4, null, def, bundle4, false));
                    // The event is logged before the delete runs. deleteItem gets the activity as
                    // its context, the absolute path and the position, so the adapter can drop
                    // that row.
                    adapter4.deleteItem(context3, ((File) adapter4.files.get(this.position)).getAbsolutePath(), this.position);
                }

                return;
            default:
                // Any kind outside 0 to 3 lands here and needs a MediaAdapter owner with a
                // MediaPath in data.
                MediaAdapter adapter5 = (MediaAdapter) this.owner;
                new EventLogger(adapter5.context).logEvent("whatsapp_business_screen_view_status");
                // When DebugConfig.postAfterView is set, a TaskRunnable holding code 21 and the
                // adapter is posted to the main thread after 1 ms, so it runs after the viewer has
                // already been requested below.
                if (DebugConfig.postAfterView)
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(adapter5, 21), (long) Integer.parseInt(String.valueOf(1)));
                context = adapter5.context;
                Intent intent2 = new Intent(context, ViewMediaActivity.class);
                intent2.putExtra("filePath", ((MediaPath) this.data).path);
                intent2.putExtra("position", this.position);
                // whichFrag is "videos" when SaverActivity.isVideo accepts the path and "images"
                // otherwise; the position extra is sent as well.
                intent2.putExtra("whichFrag", SaverActivity.isVideo(((MediaPath) this.data).path) ? "videos" : "images");
                context.startActivity(intent2);
                return;
        }
    }
}
