/*
 * Looks up child views inside the View held in the fragment's j0 field and reports whether that
 * View exists.
 */
package unnamed;

import android.view.View;

public final class FragmentViewHost extends FragmentHostBase {
    public final BaseFragment fragment;

    public FragmentViewHost(BaseFragment fragment) {
        super((byte) 18);
        this.fragment = fragment;
    }

    @Override
    public final View findViewById(int id) {
        BaseFragment host = this.fragment;
        View view = host.j0;
        if (view == null) {
            // With no View, a "Fragment ... does not have a view" message goes to
            // Preconditions2.p, and null is returned if that call comes back.
            Preconditions2.p(gl3.m("Fragment ", host, " does not have a view"));
            return null;
        }

        return view.findViewById(id);
    }

    @Override
    public final boolean hasView() {
        return this.fragment.j0 != null;
    }
}
