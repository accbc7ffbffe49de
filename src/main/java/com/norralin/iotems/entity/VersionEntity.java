package com.norralin.iotems.entity;

/**
 * A newer version on the server: whether the update is forced ("true"), where to download it, and
 * what changed.
 */
public class VersionEntity {
    private final String force;
    private final String downloadUrl;
    private final String description;

    public VersionEntity(String force, String downloadUrl, String description) {
        this.force = force;
        this.downloadUrl = downloadUrl;
        this.description = description;
    }

    public String getForce() {
        return force;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getDescription() {
        return description;
    }
}
