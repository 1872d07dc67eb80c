/*
 * Holds the feedback text and the image list as plain strings, with no checks, so both stay null
 * until they are set.
 */
package com.daldaria.module_comm.entity.request.mine;

/**
 * 意见反馈；pics 为以 ";;" 分隔的图片地址
 */
public class FeedbackRequest {
    private String content;
    private String pics;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }
}
