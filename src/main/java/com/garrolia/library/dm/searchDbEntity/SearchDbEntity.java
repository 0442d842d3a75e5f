package com.garrolia.library.dm.searchDbEntity;

/**
 * One saved supply-square search term. id is null until the row is inserted; SQLite then assigns
 * the next row id, so a larger id is a later search.
 */
public class SearchDbEntity {
    private Long id;
    private String content;
    private String creat_time;

    public SearchDbEntity() {
    }

    public SearchDbEntity(Long id, String content, String creat_time) {
        this.id = id;
        this.content = content;
        this.creat_time = creat_time;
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

    public String getCreat_time() {
        return creat_time;
    }

    public void setCreat_time(String creat_time) {
        this.creat_time = creat_time;
    }

}
