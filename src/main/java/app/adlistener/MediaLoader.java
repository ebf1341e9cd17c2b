/*
 * Gathers the device's pictures, videos or both from the media store into one list, ordered by
 * modification time. load runs query once for each chosen collection, and every query appends Item
 * pairs of an entity and its date to one shared list. load then sorts that list by date and
 * unwraps the entities. Rows without a file path are skipped, and a collection whose query returns
 * no cursor adds nothing.
 */
package app.adlistener;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Reads pictures and/or videos from the device's media store, newest first.
 */
public final class MediaLoader {

    /**
     * Kinds are matched by equality in load. KIND_ALL passes both checks and runs both queries,
     * while any other value runs neither and gives an empty list.
     */
    public static final int KIND_PICTURE = 1;
    public static final int KIND_VIDEO = 2;
    public static final int KIND_ALL = 3;

    private MediaLoader() {
    }

    /**
     * kind 1 = pictures, 2 = videos, 3 = both. Never returns null; a failed query gives an empty
     * list.
     */
    public static ArrayList<SelectMediaEntity> load(Context context, int kind) {
        ArrayList<Item> items = new ArrayList<>();
        if (kind == KIND_PICTURE || kind == KIND_ALL) {
            query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, items);
        }
        if (kind == KIND_VIDEO || kind == KIND_ALL) {
            query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, items);
        }
        // Each query is already newest first; the sort merges pictures and videos by date.
        Collections.sort(items, new Comparator<Item>() {
            @Override
            public int compare(Item a, Item b) {
                // b is compared before a, so the order is reversed: for a dated 100 and b dated
                // 200 the result is positive and a sorts after b. Collections.sort is stable, so
                // pictures keep their place ahead of videos with the same date.
                return Long.compare(b.date, a.date);
            }
        });
        ArrayList<SelectMediaEntity> list = new ArrayList<>();
        for (Item item : items) {
            list.add(item.entity);
        }
        return list;
    }

    private static void query(Context context, Uri contentUri, ArrayList<Item> out) {
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DATE_MODIFIED};
        // There is no selection, so every row of the collection is read, already ordered by date
        // descending in the query itself.
        Cursor cursor = context.getContentResolver().query(contentUri, projection, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            // The id and path columns are required, and getColumnIndexOrThrow throws if either is
            // absent. The finally block still closes the cursor.
            int idCol = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);
            int dataCol = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            // A cursor without the date column keeps its own order.
            int dateCol = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED);
            while (cursor.moveToNext()) {
                String path = cursor.getString(dataCol);
                if (path == null) {
                    continue;
                }
                long id = cursor.getLong(idCol);
                // The item URI is the collection URI with the row id appended as a last path
                // segment, for example /42 for id 42.
                String uri = ContentUris.withAppendedId(contentUri, id).toString();
                // Date 0 makes such rows sort after every dated item once pictures and videos are
                // merged.
                long date = dateCol >= 0 ? cursor.getLong(dateCol) : 0;
                out.add(new Item(new SelectMediaEntity(path, uri), date));
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Holds an entity together with its modification date only for the sort; load drops the date
     * afterwards.
     */
    private static final class Item {
        final SelectMediaEntity entity;
        final long date;

        Item(SelectMediaEntity entity, long date) {
            this.entity = entity;
            this.date = date;
        }
    }
}
