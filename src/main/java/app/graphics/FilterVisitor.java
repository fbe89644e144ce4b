package app.graphics;

import android.graphics.ColorFilter;

import app.analytics.EventLogger;

import java.util.ArrayList;

/**
 * Implemented by visitors that expand a path's children and receive a color filter.
 */
public interface FilterVisitor {
    void applyChildren(LookupPath path, int index, ArrayList results, LookupPath currentPath);

    void applyColorFilter(ColorFilter colorFilter, EventLogger callback);
}
