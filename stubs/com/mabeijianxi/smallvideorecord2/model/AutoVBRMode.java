// Stand-in for the small-video recorder's automatic variable-bitrate mode.
package com.mabeijianxi.smallvideorecord2.model;

public class AutoVBRMode extends BaseMediaBitrateConfig {
}
