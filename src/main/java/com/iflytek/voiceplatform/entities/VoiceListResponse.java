/*
 * Mutable page of user voices with a total count and a more-results flag; hasMore starts true, so
 * a response whose setter is never called reports that more results exist.
 */
package com.iflytek.voiceplatform.entities;

import java.util.List;

public class VoiceListResponse {

    private List<UserVoice> voiceList;
    private boolean hasMore = true;
    private int total;

    public int getTotal() {
        return total;
    }

    public List<UserVoice> getVoiceList() {
        return voiceList;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setVoiceList(List<UserVoice> voiceList) {
        this.voiceList = voiceList;
    }

    /**
     * Prints only the list size, counting a null list as 0, rather than each voice.
     */
    @Override
    public String toString() {
        return "VoiceListResponse{" +
                "voiceList.len=" + (null == voiceList ? 0 : voiceList.size()) +
                ", hasMore=" + hasMore +
                ", total=" + total +
                '}';
    }
}
