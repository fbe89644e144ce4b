// Stand-in for AndroidX Fragment under its obfuscated member names (k0.q_2): v = onCreateView,
// B = onResume (sets X, the called flag), s = onActivityResult, g = getActivity, i = getContext,
// I = requireContext, l = getString. It is a fragment.Fragment, so hosts and pagers treat both alike.
package k0;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class q_2 extends fragment.Fragment {
    public boolean X;

    public View v(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void B() {
        X = true;
    }

    public void s(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return v(inflater, container);
    }

    @Override
    public final void onResume() {
        B();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        s(requestCode, resultCode, data);
    }

    public final h.i g() {
        return getActivity();
    }

    public final Context i() {
        return getContext();
    }

    public final Context I() {
        return requireContext();
    }

    public final String l(int resId) {
        return getString(resId);
    }
}
