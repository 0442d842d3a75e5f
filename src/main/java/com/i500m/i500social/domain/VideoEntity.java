/*
 * Mutable record of one video's ID, title, size, duration and file path.
 */
package com.i500m.i500social.domain;

public class VideoEntity {
    public int ID;
    public String title;
    public int size;
    public int duration;
    public String filePath;
}
