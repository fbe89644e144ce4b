// Stand-in for AndroidX DocumentFile, for a folder picked through the system folder picker: fromTreeUri
// gives the tree's top folder, listFiles lists its children through DocumentsContract and the
// ContentResolver, getName reads a document's display name. uri is the document's Uri.
package androidx.documentfile.provider;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;

import java.util.ArrayList;

/**
 * Concrete and limited to listing children and reading names; AndroidX's DocumentFile is abstract,
 * with tree-backed subclasses that also create, delete, rename and test files.
 */
public class DocumentFile {
    public final Context context;
    public final Uri uri;

    public DocumentFile(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public static DocumentFile fromTreeUri(Context context, Uri treeUri) {
        return new DocumentFile(context, documentUriOfTree(treeUri));
    }

    /** The document Uri of a tree Uri's top folder (or of the document a tree-based Uri names). */
    public static Uri documentUriOfTree(Uri treeUri) {
        java.util.List<String> path = treeUri.getPathSegments();
        String documentId = path.size() == 4 && "document".equals(path.get(2))
                ? DocumentsContract.getDocumentId(treeUri)
                : DocumentsContract.getTreeDocumentId(treeUri);
        return DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId);
    }

    /** The document Uris of this folder's children; none if it cannot be read. */
    public final ArrayList<Uri> childUris() {
        ArrayList<Uri> children = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        try (Cursor cursor = resolver.query(childrenUri,
                new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, (Bundle) null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                children.add(DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0)));
            }
        } catch (Exception e) {
            android.util.Log.w("DocumentFile", "Failed query: " + e);
        }
        return children;
    }

    public DocumentFile[] listFiles() {
        ArrayList<Uri> children = childUris();
        DocumentFile[] files = new DocumentFile[children.size()];
        for (int index = 0; index < files.length; index++) {
            files[index] = new DocumentFile(context, children.get(index));
        }
        return files;
    }

    /** The display name, or null if it cannot be read. */
    public String getName() {
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{DocumentsContract.Document.COLUMN_DISPLAY_NAME}, (Bundle) null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (Exception e) {
            android.util.Log.w("DocumentFile", "Failed query: " + e);
            return null;
        }
    }
}
