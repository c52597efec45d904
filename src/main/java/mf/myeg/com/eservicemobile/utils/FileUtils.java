/*
 * Moves content between base64 strings, bitmaps and storage, and the methods share no state.
 * savePdf decodes base64 and writes it under the public Downloads folder, through a MediaStore
 * Downloads row on Android 10 and later, or as a plain file exposed through FileProvider on
 * earlier versions. pathToBase64 and bitmapToBase64 go the other way. queryName resolves a picked
 * uri's display name, and persistImage stores a bitmap as a JPEG file in the cache.
 */
package mf.myeg.com.eservicemobile.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Base64;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import timber.log.Timber;

/**
 * File helpers: saving a base64 PDF to Downloads, and reading or writing picked images for attachments.
 */
public class FileUtils {

    /**
     * Saves the decoded base64 content as Downloads/folder/name+ext and returns a uri another app can read, or
     * null when it could not be saved.
     */
    public static Uri savePdf(Context context, String folder, String name, String ext, String base64) {
        // Decoding runs before the try, so malformed base64 throws IllegalArgumentException to the
        // caller instead of returning null.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        try {
            // From Android 10 (Q) the file is inserted as a MediaStore row with a relative path,
            // so the app needs no direct access to the Downloads directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, name + ext);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/" + folder);
                Uri uri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return null;
                }
                // An IOException from opening or writing the stream is caught below and turns into
                // a null result.
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    out.write(bytes);
                }
                return uri;
            }
            // Earlier versions write straight into the public Downloads directory. The subfolder
            // is created first, and a failed mkdirs with no folder present gives null.
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), folder);
            if (!dir.exists() && !dir.mkdirs()) {
                return null;
            }
            File file = new File(dir, name + ext);
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            // getUriForFile throws IllegalArgumentException when no FileProvider with this
            // authority covers the file; the catch turns that into null.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (IOException | RuntimeException e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * Reads the whole file and returns it as base64 without line breaks, or null on a read error.
     * A missing file fails when it is opened and yields null.
     */
    public static String pathToBase64(String path) {
        File file = new File(path);
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            // read may return fewer bytes than asked, so the loop runs until the buffer is full or
            // the stream ends; for example, a 10-byte file may arrive as 6 bytes and then 4.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) break;
                read += n;
            }
        } catch (IOException e) {
            Timber.e(e);
            return null;
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * The display name of a picked content uri.
     */
    public static String queryName(ContentResolver resolver, Uri uri) {
        // The last path segment is the fallback when the provider returns no cursor, no row or no
        // DISPLAY_NAME column.
        String name = uri.getLastPathSegment();
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    name = cursor.getString(index);
                }
            }
        }
        return name;
    }

    /**
     * Writes the bitmap as a JPEG named name into the app's cache and returns the file.
     */
    public static File persistImage(Context context, Bitmap bitmap, String name) throws IOException {
        // A file with the same name in the cache is overwritten. IO errors reach the caller rather
        // than being logged.
        File file = new File(context.getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Compresses in memory with the same JPEG quality of 90 as persistImage.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
