package com.garrolia.library.entries.Campaign;

public class NumberDetailEntry {
    public String score;
    public String rule_name;
    public String create_time;

    public String getScore() {
        return score;
    }

    public String getRule_name() {
        return rule_name;
    }

    public String getCreate_time() {
        return create_time;
    }
}
