// Stand-in for Material TabLayout.Tab (obfuscated name M3.i): one tab, shown as a TextView of its
// TabLayout; tapping it selects it.
package M3;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

public final class i {
    public final TabLayout parent;
    public final TextView view;
    public int position = -1;

    public i(TabLayout parent) {
        this.parent = parent;
        this.view = new TextView(parent.getContext());
        view.setGravity(android.view.Gravity.CENTER);
        view.setClickable(true);
        view.setOnClickListener(v -> select());
    }

    public i setText(int resId) {
        view.setText(resId);
        return this;
    }

    public CharSequence getText() {
        return view.getText();
    }

    public void select() {
        parent.selectTab(this);
    }
}
