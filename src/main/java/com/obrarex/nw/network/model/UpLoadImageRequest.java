/*
 * Stores a file path string given at construction and returns it unchanged from its getter.
 */
package com.obrarex.nw.network.model;

public class UpLoadImageRequest {

    private String pathFile;

    public UpLoadImageRequest(String pathFile) {
        this.pathFile = pathFile;
    }

    public String getPathFile() {
        return pathFile;
    }
}
