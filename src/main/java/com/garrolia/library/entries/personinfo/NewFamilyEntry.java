package com.garrolia.library.entries.personinfo;

public class NewFamilyEntry {
    public String realname;
    public String relation;
    public String status;
    public String uid;

    public String getRealname() {
        return realname;
    }

    public String getRelation() {
        return relation;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUid() {
        return uid;
    }
}
