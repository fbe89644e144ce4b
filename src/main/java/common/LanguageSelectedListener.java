/*
 * Wraps the language screen in an ObjectHolder; readers cast value back to LanguageActivity, so
 * only that activity may be stored here.
 */
package common;

import com.selviro.medi_status_downloader.activity.LanguageActivity;

/**
 * LanguageAdapter's holder of the language screen: a tapped row (ItemClickListener) saves its
 * language code through it and moves on.
 */
public final class LanguageSelectedListener extends ObjectHolder {
    public LanguageSelectedListener(LanguageActivity activity) {
        this.value = activity;
    }
}
