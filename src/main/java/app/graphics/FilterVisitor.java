/*
 * Interface with two operations: one over Lottie KeyPaths, an index and a results list, and one
 * taking a ColorFilter and an EventLogger.
 */
package app.graphics;

import android.graphics.ColorFilter;

import com.airbnb.lottie.model.KeyPath;

import app.analytics.EventLogger;

import java.util.ArrayList;

public interface FilterVisitor {
    void applyChildren(KeyPath path, int index, ArrayList results, KeyPath currentPath);

    void applyColorFilter(ColorFilter colorFilter, EventLogger callback);
}
