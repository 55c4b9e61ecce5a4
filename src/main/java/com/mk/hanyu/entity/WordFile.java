/*
 * Immutable pair of an attachment's address and its file name, both strings set once. Nothing here
 * checks that fileName matches the end of fileUrl.
 */
package com.mk.hanyu.entity;

/**
 * 公告附件：文件地址与文件名，由 AsyncHttpClicentWord 解析后构造。
 */
public class WordFile {
    private String fileUrl;
    private String fileName;

    public WordFile(String fileUrl, String fileName) {
        this.fileUrl = fileUrl;
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileName() {
        return fileName;
    }
}
