package com.garrolia.library.entries.Encyclopedias;

public class EncyclopediasCategoryEnity {
    public String name;
    public String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
