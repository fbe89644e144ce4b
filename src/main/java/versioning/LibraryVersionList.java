/*
 * Builds a space-separated "name/version" string from a set of libraries fixed at construction. On
 * describe(), it appends whatever libraries the owner's shared set holds at call time.
 */
package versioning;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList {
    public final String summary;
    /**
     * Its value must be a HashSet of LibraryVersion; the int-only TypedHolder constructor creates
     * one for types it does not special-case.
     */
    public final TypedHolder owner;

    public LibraryVersionList(Set<LibraryVersion> libraries, TypedHolder owner) {
        this.summary = joinLibraries(libraries);
        this.owner = owner;
    }

    /**
     * For {a/1, b/2} this returns "a/1 b/2" in the set's iteration order; an empty set gives an
     * empty string.
     */
    public static String joinLibraries(Set<LibraryVersion> libraries) {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryVersion> iterator = libraries.iterator();
        while (iterator.hasNext()) {
            LibraryVersion lib = iterator.next();
            builder.append(lib.libraryName);
            builder.append('/');
            builder.append(lib.version);
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    public final String describe() {
        TypedHolder holder = owner;
        Set<LibraryVersion> extras;
        // Locks the shared set while copying it, so a writer synchronized on the same set cannot
        // change it mid-copy.
        synchronized (((HashSet) holder.value)) {
            extras = Collections.unmodifiableSet(new HashSet<>((HashSet<LibraryVersion>) holder.value));
        }

        // For example, with summary "a/1" and owner set {x/9} the result is "a/1 x/9"; with an
        // empty owner set only the summary is returned.
        if (extras.isEmpty()) {
            return summary;
        }

        StringBuilder builder = new StringBuilder();
        builder.append(summary);
        builder.append(' ');
        Set<LibraryVersion> all;
        synchronized (((HashSet) holder.value)) {
            all = Collections.unmodifiableSet(new HashSet<>((HashSet<LibraryVersion>) holder.value));
        }
        builder.append(joinLibraries(all));
        return builder.toString();
    }
}
