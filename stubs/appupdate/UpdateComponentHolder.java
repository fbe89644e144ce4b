// Stand-in for Play Core's holder of the shared app update component.
package appupdate;

import component.UpdateComponent;

public final class UpdateComponentHolder {
    public static UpdateComponent instance;
}
