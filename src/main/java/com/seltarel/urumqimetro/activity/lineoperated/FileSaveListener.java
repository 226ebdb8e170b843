/*
 * Single callback signalled after a file is saved; it has no failure method.
 */
package com.seltarel.urumqimetro.activity.lineoperated;

/**
 * 文件保存完成回调
 */
public interface FileSaveListener {
    void saveSuccess();
}
