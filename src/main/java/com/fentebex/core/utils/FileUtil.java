/*
 * File helpers for recursive deletion, zip extraction and copying a file into the public Downloads
 * folder. Extraction and copying share one loop that streams bytes until the end of the input.
 */
package com.fentebex.core.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtil {

    /**
     * 删除文件夹下的文件
     *
     * @param deleteThisPath 是否同时删除该文件夹本身
     */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        // A null path or a path that does not exist does nothing.
        if (filePath == null) return;
        File file = new File(filePath);
        if (!file.exists()) return;
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    // Children are always removed, so with deleteThisPath false the folder remains
                    // but is emptied.
                    deleteFolderFile(f.getAbsolutePath(), true);
                }
            }
            if (deleteThisPath) file.delete();
        } else {
            file.delete();
        }
    }

    /**
     * 解压 zip 到 outDir
     */
    public static void unZip(String zipPath, String outDir) throws IOException {
        File out = new File(outDir);
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                // Each entry name is resolved under outDir. Directory entries are created, and
                // file entries are written after their parent folders exist.
                File target = new File(out, entry.getName());
                if (entry.isDirectory()) {
                    target.mkdirs();
                } else {
                    target.getParentFile().mkdirs();
                    // An existing file at the target is overwritten.
                    try (OutputStream os = new FileOutputStream(target)) {
                        copy(zis, os);
                    }
                }
            }
        }
    }

    /**
     * 复制到公共下载目录 Download/sdy/fileName，返回保存路径
     */
    public static String handleWriteExternalStorage(String srcPath, String fileName) throws IOException {
        // The folder is created on demand, and an existing file with the same name is replaced.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "sdy");
        if (!dir.exists()) dir.mkdirs();
        File dest = new File(dir, fileName);
        try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(dest)) {
            copy(in, out);
        }
        // Returns the absolute destination, for example the file report.pdf inside Download/sdy
        // under external storage.
        return dest.getAbsolutePath();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Reads in 8 KB chunks and writes only the len bytes actually read in each pass.
        byte[] buf = new byte[8192];
        int len;
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
    }
}
