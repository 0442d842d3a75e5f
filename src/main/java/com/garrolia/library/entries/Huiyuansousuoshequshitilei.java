package com.garrolia.library.entries;

public class Huiyuansousuoshequshitilei {
    public static class ListBean {
    }
}
