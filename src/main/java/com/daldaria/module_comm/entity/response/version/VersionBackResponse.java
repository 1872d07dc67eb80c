/*
 * Read-only view of the latest-version reply: a download URL and a nested version record. Having
 * no setters, its fields are filled by a deserializer that writes them directly.
 */
package com.daldaria.module_comm.entity.response.version;

/**
 * 应用最新版本
 */
public class VersionBackResponse {
    private String androidUrl;
    private VersionDTO version;

    public String getAndroidUrl() {
        return androidUrl;
    }

    public VersionDTO getVersion() {
        return version;
    }

    /**
     * A reply without coerce leaves the flag false, so the update is treated as optional.
     */
    public static class VersionDTO {
        private String version;
        private String content;
        /**
         * 是否强制更新
         */
        private boolean coerce;

        public String getVersion() {
            return version;
        }

        public String getContent() {
            return content;
        }

        public boolean isCoerce() {
            return coerce;
        }
    }
}
