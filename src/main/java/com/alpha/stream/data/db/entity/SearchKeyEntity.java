package com.alpha.stream.data.db.entity;

/**
 * A keyword the user searched for; a keyword is kept once, newest row last.
 */
public class SearchKeyEntity {

    private Long id;
    private String keyword;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
