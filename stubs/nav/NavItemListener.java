// Stand-in for Material's NavigationView.OnNavigationItemSelectedListener: the listener a NavigationView
// holds; its menu callback handles the selection for it.
package nav;

public interface NavItemListener {
}
