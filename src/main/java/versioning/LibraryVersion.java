/*
 * Value pair of a library name and a version string, compared and hashed on both fields and
 * printed starting with a LibraryVersion{libraryName= prefix.
 */
package versioning;

import measurement.Strings;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // A null version throws NullPointerException with the message "Null version".
        if (version != null) {
            this.version = version;
        } else {
            throw new NullPointerException("Null version");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) obj;
            return libraryName.equals(other.libraryName)
                && version.equals(other.version);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The name hash is XORed with 1000003 and multiplied by it before the version hash is
        // XORed in, so name and version do not contribute symmetrically.
        int hash = (libraryName.hashCode() ^ 1000003) * 1000003;
        return hash ^ version.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.appendAndBuild(new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="), version, "}");
    }
}
