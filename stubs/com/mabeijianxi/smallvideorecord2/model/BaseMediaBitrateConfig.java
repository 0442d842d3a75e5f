// Stand-in for the small-video recorder's bitrate mode of an H.264 compression.
package com.mabeijianxi.smallvideorecord2.model;

public abstract class BaseMediaBitrateConfig {
}
