package com.garrolia.library.entries.aplan;

public class TeachingGamesEntry {
    public String gamelist;

    public String getGamelist() {
        return gamelist;
    }
}
