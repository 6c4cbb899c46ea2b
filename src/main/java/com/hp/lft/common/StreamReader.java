/*
 * Call start, then join, then getResult. Join makes the unsynchronized StringBuilder's contents
 * visible to the caller, and reading before join may return partial text.
 */
package com.hp.lft.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Reads a stream to its end on its own thread. After join, getResult returns the whole text.
 */
class StreamReader extends Thread {

	private final InputStream inputStream;
	private final StringBuilder result = new StringBuilder();

	StreamReader(InputStream inputStream) {
		this.inputStream = inputStream;
	}

	@Override
	public void run() {
		// Bytes are decoded with the platform default charset, and closing the reader also closes
		// the stream.
		try (Reader reader = new InputStreamReader(inputStream)) {
			char[] buffer = new char[4096];
			int count;
			while ((count = reader.read(buffer)) != -1) {
				result.append(buffer, 0, count);
			}
		} catch (IOException e) {
			// the text read so far is kept
		}
	}

	String getResult() {
		return result.toString();
	}
}
