package com.garrolia.library.dm.searchDbEntity;

/**
 * One saved reward-square search term. id is null until the row is inserted; SQLite then assigns
 * the next row id, so a larger id is a later search.
 */
public class SraechRewadDbEntry {
    private Long id;
    private String content;

    public SraechRewadDbEntry() {
    }

    public SraechRewadDbEntry(Long id, String content) {
        this.id = id;
        this.content = content;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
