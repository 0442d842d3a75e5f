package com.i500m.i500social.utils;

/**
 * Class for image size
 * 
 */
public class ImageSize {
	/**
	 * Plain holder with public fields that default to 0. Nothing checks the values.
	 */
	public int width;
	public int height;
}
