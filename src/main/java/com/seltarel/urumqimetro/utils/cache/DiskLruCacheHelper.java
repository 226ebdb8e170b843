/*
 * Keeps strings as UTF-8 files in a diskCache folder, one file per key, with the key used
 * unchanged as the file name. put writes a temporary file, swaps it in and then trims the folder;
 * getAsString reads a file and touches its modified time. trimToSize uses that time as the measure
 * of recent use, so reads and writes both keep an entry alive. Each method is synchronized on the
 * instance, so two helpers on the same folder do not lock each other out.
 */
package com.seltarel.urumqimetro.utils.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;

/**
 * A small disk cache: one file per key under the app's cache directory. When the total size goes
 * over the limit, the least recently used entries are removed first.
 */
public class DiskLruCacheHelper {

    private static final String DIR_NAME = "diskCache";
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, counted over every file in the folder, including any
     * leftover .tmp files.
     */
    private static final long MAX_SIZE = 10 * 1024 * 1024;

    private final File cacheDir;

    /**
     * The external cache folder is used when there is one, else the internal cache folder. Throws
     * when the diskCache folder cannot be made, so no instance exists without its folder.
     */
    public DiskLruCacheHelper(Context context) throws IOException {
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        cacheDir = new File(base, DIR_NAME);
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw new IOException("cannot create cache dir " + cacheDir);
        }
    }

    /**
     * Stores value under key, replacing an older entry. Write failures are only printed.
     */
    public synchronized void put(String key, String value) {
        if (key == null || value == null) {
            return;
        }
        // Writing to a separate .tmp file first means a failed write never leaves a half-written
        // value under the real key.
        File tmp = new File(cacheDir, key + ".tmp");
        OutputStream out = null;
        try {
            out = new FileOutputStream(tmp);
            out.write(value.getBytes(StandardCharsets.UTF_8));
            out.flush();
            out.close();
            out = null;
            // The old file is deleted before the rename, which is done in this order so that
            // renameTo does not have to overwrite an existing file.
            File target = new File(cacheDir, key);
            if (target.exists()) {
                target.delete();
            }
            if (!tmp.renameTo(target)) {
                tmp.delete();
                return;
            }
            // Trimming runs only after a successful swap, so failed writes never remove other
            // entries.
            trimToSize();
        } catch (IOException e) {
            e.printStackTrace();
            tmp.delete();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * The value stored under key, or null when there is none. A read marks the entry as used.
     */
    public synchronized String getAsString(String key) {
        if (key == null) {
            return null;
        }
        File file = new File(cacheDir, key);
        if (!file.exists()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            // Setting the modified time to now marks this entry as the newest, so trimToSize
            // deletes it last.
            file.setLastModified(System.currentTimeMillis());
            return new String(bos.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Adds up the file sizes; if the total is over MAX_SIZE, sorts the files oldest first and
     * deletes them until the total fits. For example, files of 2, 4 and 5 MiB (11 MiB) lose the
     * oldest one, the 2 MiB file, leaving 9 MiB.
     */
    private void trimToSize() {
        File[] files = cacheDir.listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        if (total <= MAX_SIZE) {
            return;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (File f : files) {
            if (total <= MAX_SIZE) {
                break;
            }
            total -= f.length();
            f.delete();
        }
    }
}
