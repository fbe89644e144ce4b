// Stand-in for AndroidX SearchView's text field, under the binary name the code imports: A asks for the keyboard once.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.AutoCompleteTextView;

public class SearchView$SearchAutoComplete extends AutoCompleteTextView {
    public boolean A;

    public SearchView$SearchAutoComplete(Context context) {
        super(context);
    }
}
