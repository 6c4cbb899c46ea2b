/*
 * Formats that VideoData takes from file extensions; VideoDataTest expects .MOV to give MOV.
 */
package com.hp.lft.sdk;

/**
 * The formats of video data.
 */
public enum VideoFormat {
	MP4,
	THREE_GP,
	MOV,
	M4V,
	MKV
}
