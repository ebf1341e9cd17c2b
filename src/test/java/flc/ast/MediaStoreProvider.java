/*
 * Keeps an in-memory MediaStore under Robolectric. install registers it for MediaStore.AUTHORITY
 * with external storage marked mounted. add and insert append Rows that share one id counter, and
 * query, openFile, update and delete find a row by rebuilding each row's table-plus-id URI and
 * comparing it with the one given. Tests read rows and deleteRequests directly. A URI placed in
 * otherApps makes delete throw a RecoverableSecurityException for as long as it stays there, and
 * call records the URIs of a delete request.
 */
package flc.ast;

import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.app.RemoteAction;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Test helper: the host's media store, which Robolectric lacks. Rows live in memory, their bytes in
 * files; it answers the queries, inserts, writes and deletes the app makes, and the delete request.
 */
public class MediaStoreProvider extends ContentProvider {
    /**
     * One stored item, whose id is unique across all tables because every table draws from the
     * single nextId counter.
     */
    public static final class Row {
        public long id;
        public Uri table;
        public String path;
        public String name;
    }

    /**
     * Kept in insertion order; query walks it backwards so the newest row comes first.
     */
    public final List<Row> rows = new ArrayList<>();
    /**
     * Filled only by call, in the order of the request's clip items, and never cleared here.
     */
    public final List<Uri> deleteRequests = new ArrayList<>();
    /** Items another app made, which Android 10 lets this app delete only after the user agrees. */
    public final List<Uri> otherApps = new ArrayList<>();
    /**
     * Starts at 1 and only grows, so the id of a removed row is never handed to a later add.
     */
    private long nextId = 1;

    public static MediaStoreProvider install() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Robolectric creates and attaches the provider for MediaStore.AUTHORITY, so resolver
        // calls on MediaStore URIs reach this instance, which is returned for the test to inspect.
        return Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    /** Adds a file of the device to the store, as the system would after a scan. */
    public Uri add(Uri table, File file) {
        Row row = new Row();
        row.id = nextId++;
        row.table = table;
        row.path = file.getPath();
        row.name = file.getName();
        rows.add(row);
        // For a table URI ending in /media and id 3, this returns that URI ending in /media/3, the
        // same form find rebuilds when matching.
        return ContentUris.withAppendedId(table, row.id);
    }

    public Row find(Uri uri) {
        for (Row row : rows) {
            // A URI from another table, or one with no id appended, matches nothing and gives
            // null.
            if (ContentUris.withAppendedId(row.table, row.id).equals(uri)) return row;
        }
        return null;
    }

    public List<Row> rowsOf(Uri table) {
        List<Row> list = new ArrayList<>();
        // Compares whole URIs with equals, so a query URI with extra segments or a query string
        // finds no rows.
        for (Row row : rows) if (row.table.equals(table)) list.add(row);
        return list;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // These four columns are always returned; the projection, selection, arguments and sort
        // order passed in are all ignored.
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.DISPLAY_NAME};
        MatrixCursor cursor = new MatrixCursor(columns);
        List<Row> list = rowsOf(uri);
        // newest first, as the app asks
        for (int i = list.size() - 1; i >= 0; i--) {
            Row row = list.get(i);
            // The id also fills DATE_MODIFIED, so later rows count as newer: rows with ids 1, 2
            // and 3 come out as 3, 2, 1 with dates 3, 2, 1.
            cursor.addRow(new Object[]{row.id, row.path, row.id, row.name});
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        try {
            // The display name becomes the temp file's suffix, so the file keeps its extension; a
            // null name gives Java's default .tmp suffix.
            File file = File.createTempFile("media", values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            Uri added = add(uri, file);
            // add records the temp file's name, which has generated characters before the suffix;
            // the requested display name replaces it so queries report what the app asked for.
            find(added).name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
            return added;
        } catch (IOException e) {
            // Wrapped in an unchecked exception because insert cannot declare IOException.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Row row = find(uri);
        if (row == null) throw new FileNotFoundException(uri.toString());
        // The mode string, such as "w" or "rw", is turned into open flags, so anything the app
        // writes goes straight into the row's file.
        return ParcelFileDescriptor.open(new File(row.path), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        if (otherApps.contains(uri)) {
            // Android 10's answer for another app's item: the user's consent comes first
            throw new RecoverableSecurityException(new SecurityException(), uri + " belongs to another app",
                    new RemoteAction(Icon.createWithData(new byte[1], 0, 1), "Allow", "Allow", prompt()));
        }
        Row row = find(uri);
        // 1 when a matching row was removed and 0 for an unknown URI; the file on disk stays in
        // place.
        return row != null && rows.remove(row) ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Changes nothing; it only reports 1 for a known URI and 0 otherwise.
        return find(uri) == null ? 0 : 1;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** The system's delete request: records the URIs and hands back the prompt to start. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // The requested URIs arrive as ClipData under the "clip_data" key, and the prompt goes
        // back under "result".
        ClipData uris = extras.getParcelable("clip_data");
        for (int i = 0; i < uris.getItemCount(); i++) deleteRequests.add(uris.getItemAt(i).getUri());
        Bundle result = new Bundle();
        result.putParcelable("result", prompt());
        return result;
    }

    private static PendingIntent prompt() {
        // Gives the same immutable activity PendingIntent to both the delete exception and call,
        // so either path leads the app to start the DELETE_MEDIA action.
        return PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                new Intent("android.intent.action.DELETE_MEDIA"), PendingIntent.FLAG_IMMUTABLE);
    }
}
