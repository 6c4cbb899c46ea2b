/*
 * Holds a video's bytes together with its format, given either as a byte array or as a file read
 * whole into memory. The format is passed in or, in the one-argument constructor, inferred from
 * the file extension. A null or unrecognized format throws IllegalArgumentException before any
 * file is read.
 */
package com.hp.lft.sdk;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class VideoData {
	
	private byte[] data;
	
	public byte[] getData() {
		return data;
	}
	
	private VideoFormat videoFormat;
	
	public VideoFormat getVideoFormat() {
		return videoFormat;
	}
	

	public VideoData(byte[] videoData, VideoFormat videoFormat){
		
		if(videoFormat == null)
			throw new IllegalArgumentException("null video file format passed");
		
		// The array is stored as given and getData returns that same array.
		data = videoData;
		this.videoFormat = videoFormat;
	}
	
	public VideoData(String filePath, VideoFormat videoFormat) throws IOException {
	
		if(videoFormat == null)
			throw new IllegalArgumentException("null video file format passed");
		
		Path path = Paths.get(filePath);	    
		// A missing or unreadable file surfaces as IOException.
		data = Files.readAllBytes(path);
		
		this.videoFormat = videoFormat;
	}
	
	public VideoData(String filePath) throws IOException {
		videoFormat = getVideoFormatFromFilePath(filePath);
		
		if(videoFormat == null) 
			throw new IllegalArgumentException("Unsupported video file videoFormat");
		
		Path path = Paths.get(filePath);	    
		data = Files.readAllBytes(path);
	}
	
	/**
	 * Matching is case-insensitive on the path suffix, e.g. "clip.MOV" becomes "clip.mov" and
	 * gives MOV; any other suffix yields null.
	 */
	private VideoFormat getVideoFormatFromFilePath(String filePath) {
		if(filePath.toLowerCase().endsWith(".mp4")){
			return VideoFormat.MP4;
		}
		else if(filePath.toLowerCase().endsWith(".3gp")){
			return VideoFormat.THREE_GP;
		}
		else if(filePath.toLowerCase().endsWith(".mov")){
			return VideoFormat.MOV;
		}
		else if(filePath.toLowerCase().endsWith(".m4v")){
			return VideoFormat.M4V;
		}
		else if(filePath.toLowerCase().endsWith(".mkv")){
			return VideoFormat.MKV;
		}
		else{
			return null;
		}
	}
}
