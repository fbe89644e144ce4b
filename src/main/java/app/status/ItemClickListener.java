/*
 * One click handler serves two adapters, and the constructor used fixes kind. For a
 * LanguageAdapter row (kind 0) it asks for the list to redraw, maps the clicked position to a
 * language code, hands that code to LanguageActivity.saveLanguageAndContinue, and then logs the
 * holder's current adapter position. For a MediaAdapter download dialog (kind 1) it closes the
 * dialog, logs an event, raises SaverActivity.statusCount, may post a delayed TaskRunnable, and
 * saves the file at the bound position through SaverActivity.saveStatus.
 */
package app.status;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selviro.medi_status_downloader.activity.LanguageActivity;

import analytics.EventLogger;

import app.measurement.TaskRunnable;

import app.media.ui.SaverActivity;

import java.io.File;

import config.DebugConfig;

import androidx.recyclerview.widget.RecyclerView.Adapter;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Holds either a LanguageViewHolder or a Dialog; kind says which, and onClick casts according
     * to kind.
     */
    public final Object target;
    /**
     * 0 for the language list and 1 for the media dialog; onClick treats every value other than 0
     * as the media case.
     */
    public final int kind;
    public final Adapter owner;
    /**
     * Captured at bind time, not read from the holder at click time.
     */
    public final int position;

    public ItemClickListener(LanguageAdapter adapter, int i, LanguageViewHolder viewHolder) {
        this.kind = 0;
        this.owner = adapter;
        this.position = i;
        this.target = viewHolder;
    }

    /**
     * kind 1 sends every click to the download branch, which saves the item at this position.
     */
    public ItemClickListener(MediaAdapter adapter, final Dialog dialog, final int i) {
        this.kind = 1;
        this.owner = adapter;
        this.target = dialog;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // These casts rely on the constructor pairing: kind 0 always comes with a
                // LanguageAdapter and a LanguageViewHolder.
                LanguageAdapter languageAdapter = (LanguageAdapter) this.owner;
                final LanguageViewHolder viewHolder = (LanguageViewHolder) this.target;
                final int i = this.position;
                Log.d("Adapter", "Item clicked at position: " + i);
                // Asks for all rows to be rebound; onBindViewHolder then attaches a fresh listener
                // to each row.
                languageAdapter.notifyDataSetChanged();
                // The activity comes out of the adapter's ObjectHolder and is cast to
                // LanguageActivity; any other type stored there throws ClassCastException.
                LanguageActivity languageActivity = (LanguageActivity) languageAdapter.activity.value;
                // Only the click position picks the code, not the item's contents. Positions 0 to
                // 28 each map to one code; for example, position 8 passes "fr" and position 20
                // passes "ru". A position above 28 matches no case, so nothing is saved, but the
                // log below still runs.
                switch (i) {
                    case 0:
                        LanguageActivity.saveLanguageAndContinue(languageActivity, "");
                        break;
                    case 1:
                        LanguageActivity.saveLanguageAndContinue(languageActivity, "ar");
                        break;
                    case 2:
                        LanguageActivity.saveLanguageAndContinue(languageActivity, "bn");
                        break;
                    case 3:
                        LanguageActivity.saveLanguageAndContinue(languageActivity, "bg");
                        break;
                    case 4:
                        LanguageActivity.saveLanguageAndContinue(languageActivity, "zh");
                        break;
                    case 5:
                        LanguageActivity.saveLanguageAndContinue(languageActivity, "da");
                        break;
                    case 6:
                        LanguageActivity.saveLanguageAndContinue(languageActivity, "nl");
                        break;
                    case 7:
                        LanguageActivity.saveLanguageAndContinue(languageActivity, "fi");
                        break;
                    case 8:
                        LanguageActivity.saveLanguageAndContinue(languageActivity, "fr");
                        break;
                    case 9:
                        LanguageActivity.saveLanguageAndContinue(languageActivity, "de");
                        break;
                    case 10:
                        LanguageActivity.saveLanguageAndContinue(languageActivity, "hi");
                        break;
                    case 11:
                        LanguageActivity.saveLanguageAndContinue(languageActivity, "id");
                        break;
                    case 12:
                        LanguageActivity.saveLanguageAndContinue(languageActivity, "it");
                        break;
                    case 13:
                        LanguageActivity.saveLanguageAndContinue(languageActivity, "ja");
                        break;
                    case 14:
                        LanguageActivity.saveLanguageAndContinue(languageActivity, "ko");
                        break;
                    case 15:
                        LanguageActivity.saveLanguageAndContinue(languageActivity, "ms");
                        break;
                    case 16:
                        LanguageActivity.saveLanguageAndContinue(languageActivity, "fa");
                        break;
                    case 17:
                        LanguageActivity.saveLanguageAndContinue(languageActivity, "pl");
                        break;
                    case 18:
                        LanguageActivity.saveLanguageAndContinue(languageActivity, "pt");
                        break;
                    case 19:
                        LanguageActivity.saveLanguageAndContinue(languageActivity, "ro");
                        break;
                    case 20:
                        LanguageActivity.saveLanguageAndContinue(languageActivity, "ru");
                        break;
                    case 21:
                        LanguageActivity.saveLanguageAndContinue(languageActivity, "es");
                        break;
                    case 22:
                        LanguageActivity.saveLanguageAndContinue(languageActivity, "sw");
                        break;
                    case 23:
                        LanguageActivity.saveLanguageAndContinue(languageActivity, "sv");
                        break;
                    case 24:
                        LanguageActivity.saveLanguageAndContinue(languageActivity, "th");
                        break;
                    case 25:
                        LanguageActivity.saveLanguageAndContinue(languageActivity, "tr");
                        break;
                    case 26:
                        LanguageActivity.saveLanguageAndContinue(languageActivity, "uk");
                        break;
                    case 27:
                        LanguageActivity.saveLanguageAndContinue(languageActivity, "ur");
                        break;
                    case 28:
                        LanguageActivity.saveLanguageAndContinue(languageActivity, "vi");
                        break;
                }
                // With no owning RecyclerView the log prints -1. Otherwise it prints the position
                // the RecyclerView reports now, which can differ from the bound i after the data
                // change above.
                RecyclerView recyclerView = viewHolder.mOwnerRecyclerView;
                Log.d("Adapter", "Item clicked at get adapter position : " + (recyclerView == null ? -1 : recyclerView.getAdapterPositionInRecyclerView(viewHolder)));
                break;
            // The dialog is closed first, so it goes away even if the save below throws.
            default:
                ((Dialog) this.target).dismiss();
                MediaAdapter adapter = (MediaAdapter) this.owner;
                // A new EventLogger is built from the adapter's context on every click.
                new EventLogger(adapter.context).logEvent("whatsapp_screen_download_status");
                // This static counter is shared across the app and goes up before the save runs,
                // whether or not the save succeeds.
                SaverActivity.statusCount += 1;
                // When DebugConfig.postAfterDownload is set, a TaskRunnable holding code 20 and
                // this listener is posted to the main thread after 1 ms, so it runs only after
                // this click handler returns.
                if (DebugConfig.postAfterDownload)
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 20), (long) Integer.parseInt(String.valueOf(1)));
                SaverActivity saver = adapter.utils;
                // The item at the bound position must be a File; its toString path is what gets
                // saved.
                String temp = ((File) adapter.items.get(this.position)).toString();
                // getClass only forces a null check on utils, since saveStatus is static and takes
                // the context directly.
                saver.getClass();
                SaverActivity.saveStatus(adapter.context, temp);
                break;
        }
    }
}
